/*
 * Shows an image in an undecorated window centred on the screen and blocks until the image has
 * loaded. It then schedules a background timer task that hides and disposes the window after the
 * timeout in milliseconds. A null image is replaced by a blank offscreen image the size of the
 * window.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

// Splash Klasse: erstellt ein Fenster in der Bildschirmmitte und schließt es nach timeout Millisekunden

public class SplashScreen extends JFrame {
	private Image img;
	private int      width, height;
	private Timer    timer;

	public SplashScreen(Image img, int width, int height, long timeout) {

	    this.width = width; this.height = height;

	    setSize(width, height);

	    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

	    // Centring example: a 1920x1080 screen and a 400x300 window give the location 760, 390.
	    setLocation(dim.width/2 - width/2, dim.height/2 - height/2);
	    setUndecorated(true);

	    MediaTracker mt = new MediaTracker(this);
	    this.img = img;
	    setVisible(true);

	    if(this.img == null) {this.img = createImage(width, height);}

	    mt.addImage(this.img, 0);

	    try { mt.waitForAll(); } catch(InterruptedException e) { e.printStackTrace(); }

	    timer = new Timer();
	    timer.schedule(new ExitSplashTask(this), timeout);

	}

	public void paint(Graphics g) {

	    super.paint(g);
	    if(img != null)  g.drawImage(img, 0, 0, this);

	}

	class ExitSplashTask extends TimerTask {

	    private JFrame frm;

	    public ExitSplashTask(JFrame frm) { this.frm = frm; }

	    public void run() { frm.setVisible(false); frm.dispose(); }

	}

}
