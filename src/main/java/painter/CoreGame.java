package painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.Random;

import main.Main;

import map.Map;
import map.MapLoader;
import map.PartMap;

/**
 * Game state and per-frame logic, driven by Game.paint on every repaint.
 */
public class CoreGame
{
	int x, y;

	Map oneMap;

	Snake snake;

	boolean game;

	Bait bait;
	int score;

	int width, height;

	int sleep;
	long startTime = Main.startTime;
	boolean adder;

	Frame frame;
	MapLoader load;

	static long FPS;
	static long FPS_Count;
	static long FPS_Start;
	public CoreGame(int x, int y, int width, int height, Frame frame) {

		this.x = x;
		this.y = y;
		//инициализация игры
		System.out.println( "________________________________________________________" );
		load = new MapLoader( "map" );
		System.out.println( "sucess init map..." );
		this.frame = frame;
		// Milliseconds between moves. Each bait lowers it by 10 while it is above 10, so 250
		// reaches 10 after 24 baits and stays there.
		sleep = 250;
		this.width = width;
		this.height = height;
		System.out.println( "width =" + width + ", height = " + height );
		game = true;
		score = 0;
		oneMap = load.getMap();
		System.out.println( "sucess load map..." );
		snake = new Snake();

		//add part Snake ===== ===============================================
		for ( PartMap part : oneMap.map ) {

			// The map must contain at least one start marker. Otherwise the snake stays empty and
			// snake.get(0) below throws.
			if ( part.name.equals( "mesto" ) ) {

				System.out.println( "adding parts snake..." );
				snake.create( part.x, part.y );
				System.out.println( "sucess adding parts snake..." );
			}
		}
		// Must run after the snake exists, because getNewBait checks snake segments.
		bait = getNewBait();
		System.out.println( "sucess create new Bait..." );

		System.out.println( "snake coordinates (" + snake.snake.get( 0 ).x + ";" + snake.snake.get( 0 ).y + ")" );
		System.out.println( "________________________________________________________" );
	}
	/**
	 * Order per frame: collisions and wrap, then drawing, then a possible move. The offset is
	 * undone at the end so the caller's Graphics is left unshifted.
	 */
	public void paint(Graphics g) {

		//статическое построение
		g.translate( x, y );
		g.setColor( new Color( 0, 0, 0 ) );
		g.drawRect( 0, 0, width - 10, height - 30 ); //сама рамочка

		//позиция
		mapPhysics();
		//рисовака
		painterGame( g );
		//валидатор нажатий клавиш
		validator();

		//возвращаю смещение обратно
		g.translate( -x, -y );
	}

	public void painterGame(Graphics g) {

		if ( game ) {

			g.setColor( new Color( 0, 0, 0 ) );
			g.fillRect( 0, 0, width - 10, 10 ); // рамка под очки
			g.setColor( new Color( 255, 255, 255 ) );
			g.drawString( "your score :" + score + "; FPS = " + getFPS(), 10, 10 );
			//сдвигаю карту на 10 по оси y
			g.translate( 0, 10 );

			//мышонко-топион
			bait.paintBait( g );

			//змейка
			g.setColor( new Color( 33, 152, 33 ) );
			snake.paintSnake( g );

			oneMap.paintMap( g );

		} else {

			g.translate( 0, 10 );
			g.setFont( new Font( "myFont", 20, 20 ) );
			g.setColor( new Color( 0, 0, 0 ) );
			g.drawString( "You lose the game!", ( width / 2 ) - 100, height / 2 );
			g.drawString( "your score : " + score, ( width / 2 ) - 75, ( height / 2 ) + 25 );

		}
		// Undoes the 10 px shift applied in either branch.
		g.translate( 0, -10 );

	}

	public void mapPhysics() {

		if ( adder ) { //проверяю на добавку змейки

			snake.add();
		}

		//выход за пределы карты
		if ( snake.snake.get( 0 ).x > width - 20 ) {

			snake.snake.get( 0 ).x = 0;
		}
		if ( snake.snake.get( 0 ).y > height - 50 ) {

			snake.snake.get( 0 ).y = 0;
		}
		if ( snake.snake.get( 0 ).x < 0 ) {

			snake.snake.get( 0 ).x = width - 20;
		}
		if ( snake.snake.get( 0 ).y < 0 ) {

			snake.snake.get( 0 ).y = height - 50;
		}
		//====================================
		//проверка на исключение касания с самим собой

		for ( int i = 1; i < snake.snake.size(); i++ ) {

			PartSnake part = snake.snake.get( i );

			if ( snake.snake.get( 0 ).x == part.x && snake.snake.get( 0 ).y == part.y ) {

				game = false;
				System.out.println( "you lose the game!" );
			}
		}

		//==========================BAIT============================
		//проверяем на пересечение 
		if ( snake.snake.get( 0 ).x == bait.x && snake.snake.get( 0 ).y == bait.y ) {

			bait = getNewBait(); //генерация новой приманки
			//выбираю режим увеличения
			if ( sleep != 1 ) {

				score++;
				if ( sleep > 10 ) {

					sleep = sleep - 10;
				}

			}
			// Growth happens at the start of the next frame through snake.add(). The bait has
			// already moved by then, so adder drops back to false after that frame.
			adder = true; //начало добавки

		} else {

			adder = false;
		}

		for ( PartMap element : oneMap.map ) { //пробигаем по всем частям карты за исключением змейки

			if ( snake.snake.get( 0 ).x == element.x && snake.snake.get( 0 ).y == element.y && element.name.equals( "box" ) ) {

				//уничтожаем всё, кроме головы
				game = false; //если врезался в стену или коробку
				// The head is kept because later code keeps reading snake.get(0).
				while ( snake.snake.size() > 1 ) {

					snake.snake.remove( snake.snake.size() - 1 );
				}
			}

			if ( snake.snake.get( 0 ).x == element.x && snake.snake.get( 0 ).y == element.y && element.name.equals( "portal" ) && element.portal != null ) {

				//переносим голову в парный портал
				snake.snake.get( 0 ).x = element.portal.x;
				snake.snake.get( 0 ).y = element.portal.y;
			}
		}

	}

	private void validator() {

		//==========================KEY VALIDATOR================================
		//змейка двигается не чаще, чем раз в sleep миллисекунд, и стоит после проигрыша
		if ( game && sleep( sleep ) ) {

			// 0 means no arrow key yet. The key is sampled only once per move tick, so only the
			// last key before the tick counts.
			if ( UniversalListner.keyCode != 0 ) {

				// разворот в обратную сторону запрещён
				if ( UniversalListner.keyCode == KeyEvent.VK_UP && snake.derection != snake.DOWN ) {

					snake.derection = snake.UP;
				} else if ( UniversalListner.keyCode == KeyEvent.VK_DOWN && snake.derection != snake.UP ) {

					snake.derection = snake.DOWN;
				} else if ( UniversalListner.keyCode == KeyEvent.VK_RIGHT && snake.derection != snake.LEFT ) {

					snake.derection = snake.RIGHT;
				} else if ( UniversalListner.keyCode == KeyEvent.VK_LEFT && snake.derection != snake.RIGHT ) {

					snake.derection = snake.LEFT;
				}
			}
			// derection starts at 0, which matches no arrow key code, so the snake stays still
			// until the first arrow key.
			if ( snake.derection == snake.UP ) {

				snake.moveUp();
			}
			if ( snake.derection == snake.DOWN ) {

				snake.moveDown();
			}
			if ( snake.derection == snake.LEFT ) {

				snake.moveLeft();
			}
			if ( snake.derection == snake.RIGHT ) {

				snake.moveRight();
			}
		}
	}

	public Bait getNewBait() {

		// Width 400 and height 400 give a first try of x 20..370 and y 20..350. Retries use x
		// 0..370 and y 0..350, the rows the head reaches before mapPhysics wraps it.
		int x = random( 20, width - 20, 10 );
		int y = random( 20, height - 40, 10 );

		// A reroll can land on a part already passed, so every reroll starts the check again.
		boolean clash = true;
		while ( clash ) {

			clash = false;
			for ( PartSnake part : snake.snake ) {

				for ( PartMap partMap : oneMap.map ) {

					while ( part.x == x && part.y == y || partMap.x == x && partMap.y == y ) {

						x = random( 0, width - 20, 10 );
						y = random( 0, height - 40, 10 );
						clash = true;
						System.out.println( "try create new bait in the coordinates : x = " + x + ";y = " + y );
					}
				}
			}
		}

		System.out.println( "ideal coordinates : x = " + x + "; y = " + y );
		return new Bait( x, y );
	}

	/**
	 * Does not block. It returns true at most once per mills ms and restarts the timer whenever it
	 * does.
	 */
	public boolean sleep(long mills) {

		//FUNCTION SLEEP FOR SNAKE MOTOR 
		long elapsed = System.currentTimeMillis() - startTime;
		if ( elapsed >= mills ) {

			startTime = System.currentTimeMillis();
			return true;
		} else {

			return false;
		}
	}

	public static int random(int min, int max, int dim) {

		Random random = new Random();
		// Returns min + k * dim with k from 0 to (max - min) / dim - 1, so max itself is excluded;
		// (20, 380, 10) gives 20..370. (max - min) / dim must be positive or nextInt throws
		// IllegalArgumentException.
		return min + random.nextInt( ( max - min ) / dim ) * dim;
	}

	/**
	 * Counts calls per second in static fields shared by all instances. It shows the previous
	 * second's count, which is 0 during the first second.
	 */
	public static String getFPS() {

		FPS_Count++;
		if ( FPS_Start == 0 ) {

			FPS_Start = System.currentTimeMillis();
		}
		if ( System.currentTimeMillis() - FPS_Start >= 1000 ) {

			FPS = FPS_Count;
			FPS_Count = 0;
			FPS_Start = System.currentTimeMillis();
		}

		return Long.toString( FPS );
	}
}
