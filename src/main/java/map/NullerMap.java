/*
 * Invisible filler cell that still blocks bait placement at its coordinates.
 */
package map;

import java.awt.Graphics;

public class NullerMap extends PartMap
{
	public NullerMap(int x, int y) {

		super( x, y );
		name = "null";
	}

	@Override
	public void paintPartMap(Graphics g) {

	}
}
