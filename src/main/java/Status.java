/*
 * Side panel, 200 by 600, that draws its own background image and then, in larger type, the score,
 * health and remaining seconds at fixed positions. Its Counter is created along with the panel, so
 * the countdown begins when the panel is constructed.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

//Statusbar
public class Status extends JPanel {
	
	Image pic = Toolkit.getDefaultToolkit().createImage (getClass().getClassLoader().getResource("img/background2.png"));	
	MoveableImage background = new MoveableImage (pic, 0, 0, 0, 0, 200, 600, this);
	Board b;
	Counter counter = new Counter(this);
	
	Status (Board b) { this.b = b; };
	
	public void paintComponent (Graphics g) {
	    super.paintComponent (g);
	    background.paintMeTo(g);
	    Font font = g.getFont();
		g.setFont(getFont().deriveFont(font.getSize2D()+10F));
		g.drawString(b.action.points+"", 65, 395);
		g.drawString(b.action.healthPoints+"", 80, 212);
		g.drawString(counter.getTime()+"", 80, 303);
	}
	public Dimension getPreferredSize () {
	    return new Dimension (200, 600);
	}
  }
