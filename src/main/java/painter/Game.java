/*
 * Swing panel that runs the game loop through painting. Each paint clears the panel white, lets
 * CoreGame step and draw at offset (10,10) inside a 400×400 area, then calls repaint to queue the
 * next frame.
 */
package painter;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class Game extends JPanel
{
	Frame frame;
	CoreGame core;

	Color black;
	Color white;

	int width, height;

	BufferedImage screen;
	Graphics gi;

	public Game(Frame frame) {

		this.frame = frame;
		core = new CoreGame( 10, 10, 400, 400, frame ); //init Core game
		frame.setSize( 425, 425 );
		setSize( frame.getSize() );
		white = new Color( 255, 255, 255 );
		black = new Color( 0, 0, 0 );

		width = getWidth();
		height = getHeight();

		screen = new BufferedImage( width, height, BufferedImage.TYPE_INT_RGB );
		gi = screen.getGraphics();

	}
	public void paint(Graphics g) {

		frame.setSize( 425, 425 );
		g.setColor( white );
		g.fillRect( 0, 0, width, height );
		core.paint( g );
		repaint();
	}

	public void paintImage(Graphics g) {

	}
}
