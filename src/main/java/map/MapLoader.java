/*
 * Turns a fixed grid of characters into a Map of cells for CoreGame. The constructor fills the 36
 * row strings. getMap then scans every character and creates a cell at ten pixels per column and
 * row, so grid positions line up with the 10-pixel snake step. Characters with no branch, such as
 * '0', produce no cell and stay open floor.
 */
package map;

import java.io.FileInputStream;

public class MapLoader
{
	String[] mapper = new String[36];

	FileInputStream file;

	//===================================

	/*0 -- поле движения
	 * 1 -- стена
	 * A -- координаты появления змейки
	 * E -- конечная цель
	 * _ -- пустая клетка
	 */
	public MapLoader(String file) {

		mapper[0] = "111____11111111111111111111111111000001";
		mapper[1] = "100000000000000000010000000000000000001";
		mapper[2] = "100000000000000000010000000000000000001";
		mapper[3] = "100000000000000000010000000000000000001";
		mapper[4] = "100000000000000000010000000000000000001";
		mapper[5] = "100000000000000000010000000000000000001";
		mapper[6] = "100000000000000000010000000000000000001";
		mapper[7] = "_0000000000000000001000000000000000000_";
		mapper[8] = "_0000000000000000001000000000000000000_";
		mapper[9] = "11111111111111111111____111111111111111";
		mapper[10] = "00000000000000000000_000000000000000000";
		mapper[11] = "00000000000000000000_000000000000000000";
		mapper[12] = "00000000000000000000A000000000000000000";
		mapper[13] = "000000000000000000000000000000000000000";
		mapper[14] = "000000000000000000000000000000000000000";
		mapper[15] = "000000000000000000000000000000000000000";
		mapper[16] = "000000000000000000000000000000000000000";
		mapper[17] = "000000000000000000000000000000000000000";
		mapper[18] = "111111111111111111111111111111111111111";
		mapper[19] = "000000000000000000001000000000000000000";
		mapper[20] = "000000000000000000001000000000000000000";
		mapper[21] = "000000000000000000001000000000000000000";
		mapper[22] = "000000000000000000001000000000000000000";
		mapper[23] = "000000000000000000001000000000000000000";
		mapper[24] = "000000000000000000001000000000000000000";
		mapper[25] = "000000000000000000001000000000000000000";
		mapper[26] = "000000000000000000001000000000000000000";
		mapper[27] = "000000000000000000001000000000000000000";
		mapper[28] = "000000000000000000001000000000000000000";
		mapper[29] = "000000000000000000001000000000000000000";
		mapper[30] = "000000000000000000001000000000000000000";
		mapper[31] = "000000000000000000001000000000000000000";
		mapper[32] = "000000000000000000001000000000000000000";
		mapper[33] = "000000000000000000001000000000000000000";
		mapper[34] = "000000000000000000001000000000000000000";
		mapper[35] = "____________________1__________________";

	}
	public Map getMap() {

		int x = 0;
		int y = 0;
		Map map = new Map();
		// Rows may have any length, because the inner loop reads each string's own length. getMap
		// builds a fresh Map on every call, so cells are not shared between calls.
		for ( int localY = 0; localY < mapper.length; localY++ ) {

			String stroke = mapper[localY];
			for ( int localX = 0; localX < stroke.length(); localX++ ) {

				// Example: a '1' at column 3 of row 2 becomes a Box at (30, 20), which CoreGame
				// treats as a wall that ends the game.
				if ( stroke.charAt( localX ) == '1' ) {

					map.add( new Box( localX * 10, localY * 10 ) );
				} // постройка стен
				if ( stroke.charAt( localX ) == 'E' ) {

					x = localX * 10;
					y = localY * 10;
				} //finish for label
				// Each 'A' adds one SnMesto, and CoreGame calls snake.create once per marker, so
				// each extra 'A' adds three more snake cells.
				if ( stroke.charAt( localX ) == 'A' ) {

					System.out.println( "start coordinates snake(" + localX * 10 + ";" + localY * 10 + ")" );
					map.add( new SnMesto( localX * 10, localY * 10 ) ); // place for start game
				} //start snake place
				// Empty cells draw nothing, but getNewBait rejects the coordinates of every map
				// cell, so bait never spawns on a '_' square.
				if ( stroke.charAt( localX ) == '_' ) {

					map.add( new NullerMap( localX * 10, localY * 10 ) );
				} //NULLER FIELD
			}
		}
		return map;
	}
}
