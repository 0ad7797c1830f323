package painter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key listener of the window. It keeps the code of the last key pressed, which CoreGame.validator
 * reads on each move tick; 0 until the first key.
 */
public class UniversalListner extends KeyAdapter
{
	public static int keyCode;

	public void keyPressed(KeyEvent e) {

		keyCode = e.getKeyCode();
	}
}
