/*
 * Black marker at a pixel position, drawn as the upper-left quarter of a 10×10 circle.
 */
package painter;

import java.awt.Color;
import java.awt.Graphics;

public class Bonus
{
	int x;
	int y;

	public Bonus(int x, int y) {

		this.x = x;
		this.y = y;
	}

	public void paintBonus(Graphics g) {

		g.setColor( new Color( 0, 0, 0 ) );
		g.fillArc( x, y, 10, 10, 90, 90 );
	}
}
