/*
 * Invisible start marker; CoreGame creates snake cells at each cell named "mesto".
 */
package map;

import java.awt.Graphics;

public class SnMesto extends PartMap
{
	public SnMesto(int x, int y) {

		super( x, y );
		name = "mesto";
	}

	@Override
	public void paintPartMap(Graphics g) {

	}
}
