/*
 * Tests CoreGame by painting frames onto an image by hand: newGame builds a fresh Game, press
 * feeds a key through a UniversalListner, snake lays out segments, and paint runs one frame that
 * is either a move tick or not. Because the key code is static, every step sees the last key given
 * to any listener. Assertions read the head, score, sleep and game flag, or sample image pixels,
 * where a map cell at (x;y) is sampled at (x+15;y+25).
 */
package painter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import main.Main;
import map.Box;
import map.PartMap;
import map.Portal;

import org.junit.Before;
import org.junit.Test;

public class CoreGameTest
{
	CoreGame core;
	KeyListener keys = new UniversalListner();

	@Before
	public void newGame() {

		// Clears the shared static key so that a key left by an earlier test does not steer this
		// game.
		UniversalListner.keyCode = 0;
		core = new Game( new Frame() ).core;
	}

	/** Paints one frame on a white image as Game does; move lets this frame be a move tick. */
	BufferedImage paint(boolean move) {

		BufferedImage image = new BufferedImage( 425, 425, BufferedImage.TYPE_INT_RGB );
		Graphics g = image.getGraphics();
		// A white background makes any pixel the frame leaves unpainted read white, which the
		// board and bait checks rely on.
		g.setColor( Color.WHITE );
		g.fillRect( 0, 0, 425, 425 );
		core.startTime = move ? 0 : Long.MAX_VALUE;
		core.paint( g );
		return image;
	}

	void press(int key) {

		keys.keyPressed( new KeyEvent( new Frame(), KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED ) );
	}

	void snake(int... xy) {

		core.snake = new Snake();
		for ( int i = 0; i < xy.length; i += 2 ) {

			core.snake.snake.add( new PartSnake( xy[i], xy[i + 1] ) );
		}
	}

	String head() {

		return core.snake.snake.get( 0 ).x + ";" + core.snake.snake.get( 0 ).y;
	}

	/** True when every pixel of text, drawn in CoreGame's lose font at x, y, is black on the image. */
	static boolean shows(BufferedImage image, String text, int x, int y) {

		BufferedImage expected = new BufferedImage( 425, 425, BufferedImage.TYPE_INT_RGB );
		Graphics g = expected.getGraphics();
		g.setColor( Color.WHITE );
		g.setFont( new Font( "myFont", 20, 20 ) );
		g.drawString( text, x, y );
		for ( int i = 0; i < 425; i++ ) {

			for ( int j = 0; j < 425; j++ ) {

				// The expected image starts black with the text in white, so only the text's own
				// pixels are checked: each of them must be black in the painted image, while its
				// other pixels may hold anything.
				if ( expected.getRGB( i, j ) != Color.BLACK.getRGB() && image.getRGB( i, j ) != Color.BLACK.getRGB() ) {

					return false;
				}
			}
		}
		return true;
	}

	/** Starts the program as main.Main does, then takes its window off screen to drive the game here. */
	JFrame start() throws Exception {

		Main.main( new String[0] );
		JFrame window = null;
		for ( Frame frame : Frame.getFrames() ) {

			if ( frame.isShowing() ) {

				window = (JFrame) frame;
			}
		}
		// The first content component is the Game; the window's key listener replaces the test's
		// own, so press then goes through it.
		core = ( (Game) window.getContentPane().getComponent( 0 ) ).core;
		keys = window.getKeyListeners()[0];
		window.dispose();
		// Waiting for an empty task on the event thread lets events queued by startup and by
		// dispose run before the test paints by hand.
		SwingUtilities.invokeAndWait( () -> {} );
		return window;
	}

	@Test
	public void startShowsTheBoard() throws Exception {

		JFrame window = start();
		assertEquals( "Snake", window.getTitle() );
		assertEquals( 425, window.getWidth() );
		assertEquals( 425, window.getHeight() );
		assertEquals( new Color( 0, 200, 0 ).getRGB(), ( (BufferedImage) window.getIconImage() ).getRGB( 49, 10 ) );

		BufferedImage image = paint( false );
		assertEquals( Color.BLACK.getRGB(), image.getRGB( 395, 15 ) ); // score bar
		boolean text = false;
		for ( int x = 20; x < 100; x++ ) {

			text |= image.getRGB( x, 15 ) == Color.WHITE.getRGB();
		}
		assertTrue( text );
		assertEquals( new Color( 100, 0, 0 ).getRGB(), image.getRGB( 15, 25 ) ); // wall cell (0;0)
		// The samples at y 145, 155 and 165 fall on the cells at y 120, 130 and 140, so the start
		// snake covers three cells downward from (200;120).
		for ( int y = 145; y <= 165; y += 10 ) {

			assertEquals( new Color( 33, 152, 33 ).getRGB(), image.getRGB( 215, y ) ); // snake at (200;120)
		}
		// The bait must be painted over the white background at its own sample point.
		assertFalse( Color.WHITE.getRGB() == image.getRGB( core.bait.x + 15, core.bait.y + 25 ) );
	}

	@Test
	public void arrowKeysSteerOneStepPerTickButNeverBack() throws Exception {

		start();
		press( KeyEvent.VK_LEFT );
		paint( false );
		assertEquals( "200;120", head() );
		paint( true );
		assertEquals( "190;120", head() );
		// Right reverses the leftward heading, so it is ignored and the head goes on to 180.
		press( KeyEvent.VK_RIGHT );
		paint( true );
		assertEquals( "180;120", head() );
		press( KeyEvent.VK_UP );
		paint( true );
		assertEquals( "180;110", head() );
		assertEquals( 3, core.snake.snake.size() );
	}

	@Test
	public void baitGivesScoreSpeedAndASegment() {

		press( KeyEvent.VK_LEFT );
		// The bait sits on the cell the head enters on the next move tick.
		core.bait = new Bait( 190, 120 );
		paint( true );
		// The move tick only brings the head onto the bait; this next frame counts it, giving
		// score 1 and sleep 240, and the body grows from 3 to 4 one frame later.
		paint( false );
		assertEquals( 1, core.score );
		assertEquals( 240, core.sleep );
		assertFalse( core.bait.x == 190 && core.bait.y == 120 );
		paint( false );
		assertEquals( 4, core.snake.snake.size() );

		// With sleep already at 10, a bait still scores but leaves sleep at 10.
		core.sleep = 10;
		core.bait = new Bait( 180, 120 );
		paint( true );
		paint( false );
		assertEquals( 2, core.score );
		assertEquals( 10, core.sleep );
	}

	@Test
	public void openEdgesWrapToTheOppositeSide() {

		// Each row is start x, start y, key, expected x, expected y: the board wraps between x 0
		// and 380 and between y 0 and 350.
		int[][] cases = { { 30, 0, KeyEvent.VK_UP, 30, 350 }, { 30, 350, KeyEvent.VK_DOWN, 30, 0 }, { 0, 70, KeyEvent.VK_LEFT, 380, 70 }, { 380, 70, KeyEvent.VK_RIGHT, 0, 70 } };
		for ( int[] c : cases ) {

			snake( c[0], c[1] );
			press( c[2] );
			paint( true );
			paint( false );
			assertEquals( c[3] + ";" + c[4], head() );
		}
		// None of the four wraps ends the game.
		assertTrue( core.game );
	}

	@Test
	public void wallEndsTheGame() {

		// The cell below (190;170) is a wall in the loaded map.
		snake( 190, 170 );
		press( KeyEvent.VK_DOWN );
		paint( true );
		BufferedImage image = paint( false );
		assertFalse( core.game );
		assertTrue( shows( image, "You lose the game!", 110, 220 ) );
		assertTrue( shows( image, "your score : 0", 135, 245 ) );

		// After the loss the head stays put, so a bait below it is never eaten.
		core.bait = new Bait( 190, 190 );
		paint( true );
		paint( true );
		assertEquals( 0, core.score );
	}

	@Test
	public void ownBodyEndsTheGame() {

		// The head (50;120) moving down enters (50;130), the fourth segment, so the snake runs
		// into itself.
		snake( 50, 120, 60, 120, 60, 130, 50, 130, 40, 130 );
		press( KeyEvent.VK_DOWN );
		paint( true );
		assertTrue( shows( paint( false ), "You lose the game!", 110, 220 ) );
	}

	@Test
	public void portalMovesTheHeadOnlyWhenPaired() {

		Portal far = new Portal( 300, 150 );
		// Only the portal on the head's cell is given a partner; far is made without one.
		core.oneMap.add( new Portal( 50, 120, far ) );
		core.oneMap.add( far );
		snake( 50, 120 );
		// A frame that is not a move tick still sends the head through the paired portal to
		// (300;150); the next frame leaves it there because far has no partner.
		paint( false );
		assertEquals( "300;150", head() );
		paint( false );
		assertEquals( "300;150", head() );
	}

	@Test
	public void retriedBaitStaysOnReachableFreeCells() {

		// Cover every first try so that each bait comes from the retry.
		for ( int x = 20; x < 380; x += 10 ) {

			for ( int y = 20; y < 360; y += 10 ) {

				core.oneMap.add( new Box( x, y ) );
			}
		}
		for ( int i = 0; i < 100; i++ ) {

			Bait bait = core.getNewBait();
			// A y above 350 would lie past the last row, since rows run from 0 to 350.
			assertTrue( bait.y <= 350 );
			for ( PartMap part : core.oneMap.map ) {

				assertFalse( part.x == bait.x && part.y == bait.y );
			}
		}
	}
}
