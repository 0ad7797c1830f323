/*
 * Food cell at a pixel position. Each paint draws a black rounded outline, then fills the same
 * square with a fresh random colour, each channel 0..254.
 */
package painter;

import java.awt.Color;
import java.awt.Graphics;

public class Bait
{

	int x;
	int y;

	Color black;

	//===============================

	public Bait(int x, int y) {

		this.x = x;
		this.y = y;

		black = new Color( 0, 0, 0 );

	}

	public void paintBait(Graphics g) {

		g.setColor( black );
		g.drawRoundRect( x, y, 10, 10, 90, 90 );

		g.setColor( new Color( CoreGame.random( 0, 255, 1 ), CoreGame.random( 0, 255, 1 ), CoreGame.random( 0, 255, 1 ) ) );
		g.fillRoundRect( x, y, 10, 10, 90, 90 );

	}
}
