import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Tests der Spielabläufe, jeweils an einem Spiel, wie Start es öffnet
public class GameTest {

  JFrame frame;
  Board board;

  static Frame last() {
    Frame[] frames = Frame.getFrames();
    return frames[frames.length - 1];
  }

  static Board board(Frame f) {
    return (Board) ((JPanel) ((JFrame) f).getContentPane().getComponent(0)).getComponent(0);
  }

  void loads(Image... imgs) throws InterruptedException {
    MediaTracker mt = new MediaTracker(board);
    for (Image img : imgs) { mt.addImage(img, 0); }
    mt.waitForAll(5000);
    assertTrue(mt.checkAll() && !mt.isErrorAny());
  }

  // ein Tick des laufenden Spiels, auf dem Event-Thread, damit kein Timer-Tick dazwischen kommt
  void tick() throws Exception {
    SwingUtilities.invokeAndWait(() -> { board.t.start(); board.actionPerformed(null); });
  }

  // zeichnet mit, was gemalt wird
  static Graphics graphics() {
    return spy(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
  }

  @Before public void start() {
    Start.main(null);
    frame = (JFrame) last();
    board = board(frame);
  }

  @After public void end() {
    for (Frame f : Frame.getFrames()) {
      if (f.getTitle().equals("Alien Nation")) { board(f).t.stop(); }
      f.dispose();
    }
  }

  @Test public void startOpensTheGameWindow() throws Exception {
    assertEquals("Alien Nation", frame.getTitle());
    assertTrue(frame.isVisible());
    assertTrue(frame.getMenuBar() instanceof GameMenu);
    assertSame(board.status, ((JPanel) frame.getContentPane().getComponent(0)).getComponent(1));
    assertTrue(board.t.isRunning());
    Objects o = board.objects;
    loads(o.octo, o.ufo, o.fire, o.pic, o.medi, o.gameoverimg, o.finishimg, board.status.pic);
    loads(o.allPlanets);
    MoveableImage octo = board.objects.imgs.get(0);
    double y = octo.y;
    Thread.sleep(200);
    assertTrue(octo.y > y);
  }

  @Test public void hitCostsHealthAndAtZeroShowsGameOver() throws Exception {
    board.t.stop();
    Objects o = board.objects;
    MoveableImage octo = o.imgs.get(0);
    octo.x = o.player.x;
    octo.y = o.player.y;
    board.action.test();
    assertEquals(90, board.action.healthPoints);
    assertEquals(3, o.imgs.size());
    assertFalse(o.imgs.contains(octo));
    assertNotSame(o.ufo, o.player.img);
    loads(o.player.img);

    board.action.healthPoints = 0;
    tick();
    assertFalse(board.t.isRunning());
    Graphics g = graphics();
    board.paintComponent(g);
    verify(g).drawImage(o.gameoverimg, 0, 250, board);
    verify(g).drawImage(o.player.img, (int) o.player.x, (int) o.player.y, board);
  }

  @Test public void timeUpShowsPointsAndRating() throws Exception {
    board.t.stop();
    board.status.counter.start -= 150_000;
    tick();
    assertFalse(board.t.isRunning());
    int[] edges = {15000, 30000, 45000, 60000};
    String[] ratings = {"Stinky", "Try again", "Quite average", "Well done", "Godlike"};
    for (int k = 0; k < edges.length; k++) {
      for (int points = edges[k] - 1; points <= edges[k]; points++) {
        board.action.points = points;
        Graphics g = graphics();
        board.paintComponent(g);
        verify(g).drawImage(board.objects.finishimg, 0, 200, board);
        verify(g).drawString(points + "", 435, 330);
        verify(g).drawString(ratings[k + 1 - edges[k] + points], 435, 365);
      }
    }
  }
}
