/*
 * Runs the per-tick game rules on the shared object lists: laser hits on aliens score points,
 * aliens bounce off the side walls, aliens touching the player cost health, aliens falling off the
 * bottom are replaced, and touching the med pack restores health. Each removed alien is replaced
 * by a new one spawned above the top edge, with position and speed from a linear congruential
 * step, so the alien count stays the same. Board calls test once per timer tick, before objects
 * are moved.
 */
import java.awt.Toolkit;

// Bewegung (Kollision, Teleport, Score-Points)
public class Action {
	Objects objects;
	Board b;
	Action (Board b) { this.b = b; objects = b.objects; }
	
	/**
	 * Switches between -1 and 1 after each spawn, so consecutive new aliens drift in opposite
	 * horizontal directions.
	 */
	double change = -1;
	/**
	 * Seeds for getRandom that each spawn feeds back in, e.g. xpos 23 gives (137153*23+17) % 600 =
	 * 336.
	 */
	double xpos = 23;
	double xspeed = 0;
	double yspeed = 1;
	double acceleration;
	int points = 0;
	int healthPoints = 100;
	
	public void test () {
		for(int i = 0; i < objects.imgs.size(); i++) {
			for(int j = 0; j < objects.laser.size(); j++) {
				if(objects.imgs.get(i).touches(objects.laser.get(j))) {
					// Score scales with the alien's fall speed, and the compound assignment
					// truncates to int, so dY 2.5 adds 250.
					points += (100 * objects.imgs.get(i).dY);
					objects.imgs.remove(i);
					objects.laser.remove(j);
					
					// getTime returns a long, so the division is integer division: 120 seconds
					// left gives 30/100 = 0 and acceleration 0.5, while 40 left gives 1.5, so
					// spawns speed up as time runs out.
					acceleration = 0.5 + ((150 - b.status.counter.getTime()) / 100);
					xpos = getRandom(xpos, 600);
					yspeed = (getRandom(yspeed, 5)) + acceleration;
					xspeed = ((getRandom(yspeed, 5)) + acceleration) * change;
					change *= -1;
					objects.imgs.add(new MoveableImage (objects.octo, xpos, -95, xspeed, yspeed, 64, 95, b));
					b.status.repaint();
				}	
			}
			
			// x Position prüfen
			
			if (objects.imgs.get(i).x <= 0) {
				objects.imgs.get(i).dX = objects.imgs.get(i).dX * -1;
			}
			// Wall bounce uses the 800 px board width; flipping the sign of dX keeps the speed.
			if (objects.imgs.get(i).x + objects.imgs.get(i).breite >= 800) {
				objects.imgs.get(i).dX = objects.imgs.get(i).dX * -1;
			}
			
			// Kollision überprüfen
			if ( (objects.imgs.get(i).y + objects.imgs.get(i).hoehe >= objects.player.y &&
					objects.imgs.get(i).y <= objects.player.y + objects.player.hoehe) &&
					( objects.imgs.get(i).x + objects.imgs.get(i).breite >= objects.player.x &&
					objects.imgs.get(i).x <= objects.player.x + objects.player.breite) ) {
				objects.imgs.remove(i);
				acceleration = 0.5 + ((150 - b.status.counter.getTime()) / 100);
				xpos = getRandom(xpos, 600);
				yspeed = ((getRandom(yspeed, 5)) + acceleration);
				xspeed = ((getRandom(yspeed, 5)) + acceleration) * change;
				change *= -1;
				objects.imgs.add(new MoveableImage (objects.octo, xpos, -95, xspeed, yspeed, 64, 95, b));
				
				objects.player.img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("img/ufo_damage(72,38).gif"));
				// Bild des beschädigten Ufos setzen
				healthPoints -= 10;
				
				// Repaints the board once health runs out, so the game-over image is drawn.
				if(healthPoints <= 0) { b.repaint(); }
				b.status.repaint();
			}	
			
			// Unten raus: neu erzeugen
			else if(objects.imgs.get(i).y > 600) {
				objects.imgs.remove(i);
				acceleration = 0.5 + ((150 - b.status.counter.getTime()) / 100);
				xpos = getRandom(xpos, 600);
				yspeed = ((getRandom(yspeed, 5)) + acceleration);
				xspeed = ((getRandom(yspeed, 5)) + acceleration) * change;
				change *= -1;
				objects.imgs.add(new MoveableImage (objects.octo, xpos, -95, xspeed, yspeed, 64, 95, b));
			}
		}	
		
		// Picking up the med pack replaces it with a motionless one above the top edge, so it
		// cannot be collected again until Health spawns a new one.
		if ( (objects.health.y + objects.health.hoehe >= objects.player.y &&
				objects.health.y <= objects.player.y + objects.player.hoehe) &&
				( objects.health.x + objects.health.breite >= objects.player.x &&
				objects.health.x <= objects.player.x + objects.player.breite) ) {
			objects.health = new MoveableImage(objects.medi, 450, -40, 0, 0, 40, 40, b);
			healthPoints += 10;
		}
		
		
	}
	
	/**
	 * Returns (137153 * seed + 17) mod modulus; Java's floating remainder takes the sign of the
	 * dividend, so a negative seed can give a negative result.
	 */
	public double getRandom (double seed, double modulus) {
		return (137153 * seed + 17) % modulus;
	}	
}
