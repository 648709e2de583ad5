/*
 * AWT menu bar with three menus: Game (New Game, Quit), Controls (Show) and Help (About). New Game
 * opens a further window through Game.start without closing the current one, and Quit ends the JVM
 * with status -1. The remaining two items show a class-path image in a 400x300 splash window, for
 * 10 and 5 seconds respectively.
 */
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Menü

class GameMenu extends MenuBar {
	
			GameMenu () {
				
				// "New Game" -------------------------
				MenuItem m1 = new MenuItem("New Game");
				MenuItem m2 = new MenuItem("Quit");
				
				Menu m3 = new Menu("Game");
				m3.add(m1);
				m3.add(m2);
				
				// "Show" ---------------------------
				MenuItem m4 = new MenuItem("Show");
				Menu m5 = new Menu("Controls");
				m5.add(m4);
				
				// "Hilfe" --------------------------
				MenuItem m6 = new MenuItem("About");
				Menu m7 = new Menu("Help");
				m7.add(m6);
				
				add(m3);
				add(m5);
				add(m7);
				
				m1.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) { new Game().start(); }});
				m2.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) { System.exit(-1);}});
				m4.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						new SplashScreen(Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("img/controls.png")), 400, 300, 10000);}});
				m6.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						new SplashScreen(Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("img/about.png")), 400, 300, 5000);}});
				
	 }
}
