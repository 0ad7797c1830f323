/*
 * Builds the Swing window for the snake game. main runs tester, which paints a 50×50 icon, creates
 * the frame and puts a Game panel in it at once. start instead shows a menu label whose Start
 * button swaps that label for a Game panel. Keys reach the game through a UniversalListner on the
 * frame. startTime is taken when the class loads, and CoreGame copies it as the first reference
 * for its step timer.
 */
package main;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import painter.Game;
import painter.UniversalListner;

public class Main
{
	public static long startTime = System.currentTimeMillis();

	//================PROPERTIES GAME======================
	JLabel menu;
	//=========================================================
	JFrame window;
	Game game;
	BufferedImage icon;
	Graphics g;

	//======= icon start ========================================
	public void paintIcon( Graphics g ) {

		// Green drops by 5 before each of the 50 rows is drawn, so row 0 gets 250 and row 49 gets
		// 5, a top-to-bottom fade behind the white letter.
		int c = 255;
		for ( int i = 0; i < 50; i++ ) {

			if ( c > 0 ) {
				c -= 5;
			}

			g.setColor( new Color( 0, c, 0 ) );
			g.drawLine( 0, i, 50, i );
		}
		g.setColor( new Color( 255, 255, 255 ) );
		g.setFont( new Font( "", 70, 70 ) );
		g.drawString( "S", 2, 50 );
		System.gc();
	}
	public void start() {

		//иниициализация окна
		icon = new BufferedImage( 50, 50, BufferedImage.TYPE_INT_RGB );
		g = icon.getGraphics();
		paintIcon( g );
		window = new JFrame();
		window.setSize( 100, 200 );
		window.setLocation( 100, 100 );
		window.setIconImage( icon );
		// menu stays null until paintMenu runs, so this call has to come before the label is added
		// to the content pane.
		paintMenu();
		window.getContentPane().add( menu );
		window.setTitle( "Snake" );
		window.addKeyListener( new UniversalListner() );
		window.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		window.setVisible( true );

	}

	//===========Window Menu=========================
	public void paintMenu() {

		// A JLabel given a FlowLayout holds the three buttons, laid out left to right in the order
		// they are added.
		menu = new JLabel( "" );
		menu.setLayout( new FlowLayout() );
		JButton start = new JButton( "Старт" );
		JButton exit = new JButton( "Выход" );
		JButton about = new JButton( "О игре" );
		menu.add( start );
		menu.add( about );
		menu.add( exit );
		start.addActionListener( new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				startGame();
			}
		} );
			
		exit.addActionListener( new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				System.exit( 0 );
			}
		} );
		about.addActionListener( new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				// Removing all children drops the three buttons before the text label goes in, so
				// the label then fills the menu alone.
				menu.removeAll();
				setAboutPanel();
			}
		} );
		menu.setVisible( true );
	}
	public void startGame() {

		// Game's constructor builds CoreGame and resizes this frame to 425×425; only after that is
		// the content pane emptied, replacing the menu.
		game = new Game( window );
		window.getContentPane().removeAll();
		window.getContentPane().add( game );
		window.setSize( 500, 500 );
		window.setLocation( 100, 100 );
		window.setVisible( true );
		// The focused button left with the menu; the window's own UniversalListner (added in
		// start) gets the keys once the window is the focus owner again.
		window.requestFocus();
	}
	public void setAboutPanel() {

		menu.add( new JLabel( "<html>Snake<br>(змейка)<br><br>Управление:<br>стрелки</html>" ) );
		menu.revalidate();
		menu.repaint();
	}

	public void tester() {

		//иниициализация окна
		icon = new BufferedImage( 50, 50, BufferedImage.TYPE_INT_RGB );
		g = icon.getGraphics();
		paintIcon( g );
		window = new JFrame();
		System.out.println( "sucess init : " + window );
		// The frame has to exist first, because Game calls setSize on the frame it receives.
		game = new Game( window );
		System.out.println( "sucess init : " + game );

		window.setSize( 425, 425 );
		window.setLocation( 100, 100 );
		window.setIconImage( icon );
		window.getContentPane().add( game );
		System.out.println( "sucess adding game in the window" );

		window.setTitle( "Snake" );
		window.addKeyListener( new UniversalListner() );
		System.out.println( "sucess adding keyListner :" + new UniversalListner() );
		window.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		window.setVisible( true );
	}

	public static void main(String[] args) {

		new Main().tester();
	}
}
