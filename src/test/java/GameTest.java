import static org.junit.Assert.*;

import java.awt.Frame;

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
    MoveableImage octo = board.objects.imgs.get(0);
    double y = octo.y;
    Thread.sleep(200);
    assertTrue(octo.y > y);
  }
}
