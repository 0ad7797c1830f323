/*
 * Base map cell: a pixel position, a name that CoreGame compares to choose behaviour, and an
 * optional portal partner.
 */
package map;

import java.awt.Graphics;

public abstract class PartMap
{
	public int x, y;

	public String name;

	public PartMap portal;

	public PartMap(int x, int y) {

		this.x = x;
		this.y = y;
	}

	public abstract void paintPartMap(Graphics g);
	public int getX() {

		return x;
	}
	public int getY() {

		return y;
	}
}
