package map;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapLoaderTest
{
	@Test
	public void cellsStandAtTenPixelsPerIndex() {

		String found = "";
		for ( PartMap part : new MapLoader( "map" ).getMap().map ) {

			if ( part.y == 0 && part.x <= 30 || part.x == 200 && part.y == 120 || part.x == 190 && part.y == 10 ) {

				found += part.name + "(" + part.x + ";" + part.y + ") ";
			}
		}
		// Row 0 starts "111_", row 12 holds the 'A' at column 20, row 1 a wall at column 19; '0' cells add nothing.
		assertEquals( "box(0;0) box(10;0) box(20;0) null(30;0) box(190;10) mesto(200;120) ", found );
	}
}
