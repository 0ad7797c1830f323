/*
 * Wall cell drawn as a raised dark-red 10×10 square; CoreGame ends the game when the head reaches
 * a cell named "box".
 */
package map;

import java.awt.Color;
import java.awt.Graphics;

public class Box extends PartMap
{
	public Box(int x, int y) {

		super( x, y );
		name = "box";
	}

	@Override
	public void paintPartMap(Graphics g) {

		g.setColor( new Color( 100, 0, 0 ) );
		g.fill3DRect( x, y, 10, 10, true );
	}
}
