/*
 * Drives the real menu with java.awt.Robot mouse and key input: click starts a Main on the event
 * thread, waits for its window and clicks one menu button at its on-screen position. The test
 * checks that the about button leaves one label listing the controls, and that the start button
 * shows the game and passes an arrow key to UniversalListner.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import painter.UniversalListner;

public class MainTest
{
	Robot robot;

	/** Opens the menu and clicks one of its buttons with the mouse, as a player does. */
	void click(Main main, int button) throws Exception {

		SwingUtilities.invokeAndWait( () -> main.start() );
		robot = new Robot();
		robot.delay( 500 );
		// Half a second after start the menu is expected on screen; the click lands 5 pixels
		// inside the button's top-left corner.
		Point at = main.menu.getComponent( button ).getLocationOnScreen();
		robot.mouseMove( at.x + 5, at.y + 5 );
		robot.mousePress( InputEvent.BUTTON1_DOWN_MASK );
		robot.mouseRelease( InputEvent.BUTTON1_DOWN_MASK );
		robot.delay( 500 );
	}

	@Test
	public void menuStartsASteerableGameAndShowsTheAbout() throws Exception {

		Main about = new Main();
		click( about, 1 );
		assertEquals( 1, about.menu.getComponentCount() );
		assertTrue( ( (JLabel) about.menu.getComponent( 0 ) ).getText().contains( "Управление:<br>стрелки" ) );
		about.window.dispose();

		Main main = new Main();
		click( main, 0 );
		assertSame( main.game, main.window.getContentPane().getComponent( 0 ) );
		// keyCode is static and may still hold a key from an earlier test, so it is cleared first;
		// the loop then polls up to 50 times 100 ms for the press to arrive.
		UniversalListner.keyCode = 0;
		robot.keyPress( KeyEvent.VK_LEFT );
		robot.keyRelease( KeyEvent.VK_LEFT );
		for ( int i = 0; i < 50 && UniversalListner.keyCode == 0; i++ ) {

			robot.delay( 100 );
		}
		// The window is disposed before the assertion so that it closes even when the key never
		// arrives.
		main.window.dispose();
		assertEquals( KeyEvent.VK_LEFT, UniversalListner.keyCode );
	}
}
