/*
 * Shared store for all game images and sprites, which every other part reads through the board.
 * Images are loaded from class-path resources. Four lists hold the aliens, lasers, background
 * tiles and planets, and single sprites hold the player, the med pack and the end screens. The
 * order of allPlanets matters, because Planets picks its entries by index.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

// Elemente (Listen)
public class Objects {
	
Board b;
/**
 * Field initializers run before this body, so b is still null when the sprites below are built;
 * their observer is set to the board here instead.
 */
Objects (Board b) { this.b = b; player.observer = health.observer = gameover.observer = finish.observer = b; }
  
  Image octo = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/octo(64,95).gif"));
  Image ufo = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/ufo(72,38).gif"));
  Image fire = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/laser(10,25).png"));
  Image pic = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/background.png"));
  Image medi = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/medi.png"));
  
  Image gameoverimg = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/gameover.png"));
  Image finishimg = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/finish.png"));
  
  Image moon = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/Planets/moon.png"));
  Image mars = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/Planets/mars.png"));
  Image earth = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/Planets/earth.png"));
  Image pluto = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/Planets/pluto.png"));
  Image saturn = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/Planets/saturn.png"));
  Image sun = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/Planets/sun.gif"));
  
  Image allPlanets[] = {moon, mars, earth, pluto, saturn, sun};
  
  List<MoveableImage> imgs = new ArrayList<> ();
  List<MoveableImage> laser = new ArrayList<> ();
  List<MoveableImage> back = new ArrayList<> ();
  List<MoveableImage> planets = new ArrayList<> ();
  
  /**
   * The player starts centred near the bottom: x 364 + 72/2 = 400, half the 800 px board width.
   */
  MoveableImage player = new MoveableImage (ufo, 364, 562, 0, 0, 72, 38, b);
  /**
   * The med pack starts motionless above the visible area until Health replaces it.
   */
  MoveableImage health = new MoveableImage (medi, 450, -40, 0, 0, 40, 40, b);
  
  MoveableImage gameover = new MoveableImage (gameoverimg, 0, 250, 0, 0, 250, 250, b);
  MoveableImage finish = new MoveableImage (finishimg, 0, 200, 0, 0, 200, 200, b);
  
}
