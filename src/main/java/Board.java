/*
 * Game panel that owns all game parts and drives them from a Swing timer. Each tick reads the
 * countdown, runs planet and med-pack spawns once per change of second, applies the collision
 * rules, scrolls the background, drops lasers above the top edge, moves every object and repaints.
 * The timer stops when health or time reaches zero. Arrow keys move the player, space fires and
 * Enter toggles pause, while painting draws layers back to front and then the game-over or result
 * overlay.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.Timer;

// Hauptfenster
public class Board extends JPanel implements ActionListener {
  
  /**
   * Objects must be built first, because each part below reads b.objects in its constructor.
   */
  Objects objects = new Objects (this);
  Status status = new Status (this);
  Background background = new Background(this);
  Action action = new Action(this);
  Planets planets = new Planets(this);
  Health health = new Health (this);  
  
  long actTime = 0, oldTime = 0;
  
  /**
   * Fires actionPerformed about every millisecond and serves as the game loop.
   */
  Timer t = new Timer(1, this);
  
  // ----------- Konstruktor -----------
  
  Board() {
	 
    t.start();
    
    // Tastatur Receiver
    addKeyListener (new KeyAdapter() {
    	
    int i = 0;
    	
      public void keyPressed (KeyEvent e) {
        
    	  if (t.isRunning()) {
    		  
    	  switch (e.getKeyCode()) {
    		  case KeyEvent.VK_LEFT: // Left Arrow
        		if (objects.player.x > 15) { objects.player.x -= 15; }
	            break;    
          case KeyEvent.VK_RIGHT: // Right Arrow
        		if (objects.player.x < getWidth() - 110) { objects.player.x += 15; }
	            break;    
          case KeyEvent.VK_SPACE: // Feuer
	            objects.laser.add(new MoveableImage(objects.fire, objects.player.x + 33, objects.player.y, 0, -10, 10, 25, Board.this));
	            break;  
    	  }
    	  }
    	  
    	  // Enter schaltet Pause um
    	  switch (e.getKeyCode()) {
    	  	case KeyEvent.VK_ENTER:
    			i++;
    	  }
    	  // Enter presses are counted in i: an odd count stops the timer and an even non-zero
    	  // count restarts it. The countdown reads wall-clock time, so the remaining time keeps
    	  // falling while paused.
    	  if (i % 2 == 0 && i != 0) { t.start(); } else if (i % 2 == 1) { t.stop(); }
      };
      
      
    });
    
  };

  // ----------- Overrides -----------
  
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (MoveableImage element: objects.back) {element.paintMeTo(g);}
    for (MoveableImage element: objects.planets) {element.paintMeTo(g);}
    objects.health.paintMeTo(g);
    for (MoveableImage element: objects.imgs) {element.paintMeTo(g);}
    for (MoveableImage element: objects.laser) {element.paintMeTo(g);}
    objects.player.paintMeTo(g);
    
    if(action.healthPoints <= 0) { objects.gameover.paintMeTo(g); }
    if(status.counter.getTime() <= 0) {
    	objects.finish.paintMeTo(g);
    	
    	String str = "";
    	// Ratings come in bands of 15000 points, e.g. 32000 falls in the 30000 to 44999 band and
    	// reads Quite average.
    	if(action.points >= 0 && action.points < 15000) {str = "Stinky"; }
    	if(action.points >= 15000 && action.points < 30000) {str = "Try again"; }
    	if(action.points >= 30000 && action.points < 45000) {str = "Quite average"; }
    	if(action.points >= 45000 && action.points < 60000) {str = "Well done"; }
    	if(action.points >= 60000) {str = "Godlike"; }
    	
        Font font = g.getFont();
      	g.setFont(getFont().deriveFont(font.getSize2D()+10F));			
    	g.drawString(action.points+"", 435, 330);
    	g.drawString(str, 435, 365);
    }

  };
  
  public Dimension getPreferredSize() {
    return new Dimension (800, 600);
  };
  
  // ----------- Eventbehandlung -----------
  
  public void actionPerformed (ActionEvent e) {
	  
	oldTime = actTime;
	actTime = status.counter.getTime(); // Restzeit in Sekunden
	status.counter.painter();
    
	// actTime changes only when a whole second passes, so the spawn checks run once per second
	// rather than on every tick.
	if (actTime != oldTime) {
	    planets.test();
		health.get();
	}
	
	action.test();
	background.move();
	
	
	for(int i = 0; i < objects.laser.size(); i++) {	
		if(objects.laser.get(i).y < 0) {
			objects.laser.remove(i); 
		}
	}	
	
    for (MoveableImage element: objects.imgs) {element.move();}
    for (MoveableImage element: objects.laser) {element.move();}
    for (MoveableImage element: objects.planets) {element.move();}
    objects.player.move();
    objects.health.move();
    
    if(action.healthPoints <= 0) { t.stop(); }
    if(actTime == 0) { t.stop(); }
    
    repaint();
  };
  
  
}
