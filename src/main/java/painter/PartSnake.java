package painter;

/**
 * One snake segment at pixel x, y.
 */
public class PartSnake
{
	int x;
	int y;

	public PartSnake(int x, int y) {

		this.x = x;
		this.y = y;
	}
}
