import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.JFrame;
import javax.swing.JPanel;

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
}
