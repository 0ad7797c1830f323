/*
 * Keeps the snake as a list of 10-pixel cells with the head at index 0. Each move method puts a
 * new head one step from the old head and removes the last cell, so the length stays the same. add
 * appends one extra cell after the tail to grow. The direction fields hold arrow-key codes, so
 * CoreGame compares key presses with them directly.
 */
package painter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

public class Snake
{
	/**
	 * Starts at 0, which matches no arrow code, so neither add nor any move runs until a key sets
	 * a direction.
	 */
	int derection;
	int UP, DOWN, LEFT, RIGHT;
	ArrayList <PartSnake> snake;
	
	
	public Snake() {

		snake = new ArrayList<PartSnake> ();

		//движения по карте ------ вверх  -- вниз   -вправо   - влево
		UP = KeyEvent.VK_UP;
		DOWN = KeyEvent.VK_DOWN;
		RIGHT = KeyEvent.VK_RIGHT;
		LEFT = KeyEvent.VK_LEFT;

	}
	
	public void paintSnake(Graphics g) {

		for (PartSnake pSnake : snake)
		{
			g.setColor( new Color(33,152,33) );
			g.fill3DRect( pSnake.x,pSnake.y,10,10,true );
		}
			
	}

	/**
	 * Example: create(200, 120) gives a head at (200,120) and body cells at (200,130) and
	 * (200,140).
	 */
	public void create (int x, int y){
		//голова и два сегмента под ней
		snake.add( 0,new PartSnake(x, y ));
		snake.add( new PartSnake(x, y+10 ));
		snake.add( new PartSnake(x, y+20 ));
	}
	

	 
	public void add(){
		//добавление сегмента к хвосту в зависимости от направления
		if( derection == UP) { //вверх
			
			PartSnake addElement = new PartSnake( snake.get( snake.size()-1 ).x,snake.get( snake.size()-1 ).y -10 );
			snake.add( addElement );
			
		}
		
		if ( derection == DOWN ) { // вниз
			
			PartSnake addElement = new PartSnake( snake.get( snake.size()-1 ).x,snake.get( snake.size()-1 ).y + 10 );
			snake.add( addElement );
			
		}
		if ( derection == RIGHT ) { // вправо
			
			PartSnake addElement = new PartSnake( snake.get( snake.size()-1 ).x + 10,snake.get( snake.size()-1 ).y );
			snake.add( addElement );
			
		}
		if ( derection == LEFT ) { // лево
			
			PartSnake addElement = new PartSnake( snake.get( snake.size()-1 ).x - 10,snake.get( snake.size()-1 ).y );
			snake.add( addElement );
			
		}
		//---------------------
		
	}

	/**
	 * Screen y grows downward, so up subtracts 10: [(200,120),(200,130),(200,140)] becomes
	 * [(200,110),(200,120),(200,130)].
	 */
	public void moveUp() {

		//новая голова на 10 выше текущей
		PartSnake head = new PartSnake(snake.get( 0 ).x, snake.get( 0 ).y - 10);
		//ставим голову в начало
		snake.add(0, head );
		
		//удаляем хвост
		snake.remove( snake.size()-1 );
			
		
	}

	public void moveDown() {

		PartSnake head = new PartSnake(snake.get( 0 ).x, snake.get( 0 ).y + 10);
		snake.add(0, head );
		snake.remove( snake.size()-1 );
	}

	public void moveRight() {

		
		PartSnake head = new PartSnake(snake.get( 0 ).x +10, snake.get( 0 ).y);
		snake.add(0, head );
		snake.remove( snake.size()-1 );
	}
	
	public void moveLeft() {

		PartSnake head = new PartSnake(snake.get( 0 ).x -10, snake.get( 0 ).y);
		snake.add(0, head );
		snake.remove( snake.size()-1 );
	}
	
}
