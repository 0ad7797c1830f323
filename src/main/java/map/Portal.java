/*
 * Round map cell. With a partner it is drawn reddish and CoreGame moves the head onto the partner;
 * without one it is drawn blue.
 */
package map;

import java.awt.Color;
import java.awt.Graphics;

public class Portal extends PartMap
{
	public Portal(int x, int y) {

		super( x, y );
		name = "portal";
	}

	public Portal(int x, int y, Portal portal) {

		super( x, y );
		this.portal = portal;
		name = "portal";
	}

	public void paintPartMap(Graphics g) {

		if ( portal == null ) {

			g.setColor( new Color( 10, 10, 100 ) );
		} else {

			g.setColor( new Color( 100, 10, 10 ) );
		}
		g.fillOval( x, y, 10, 10 );
	}
}
