/*
 * Ordered list of map cells, painted in insertion order; CoreGame also reads the public list
 * directly.
 */
package map;

import java.awt.Graphics;
import java.util.ArrayList;

public class Map
{
	public ArrayList<PartMap> map = new ArrayList<PartMap>();

	public void paintMap(Graphics g) {

		for ( PartMap part : map ) {

			part.paintPartMap( g );
		}
	}

	public void add(PartMap part) {

		map.add( part );
	}
}
