/*
 * JUnit tests that launch the game through Start.main, take the newest frame and dig its Board out
 * of the content panel, then drive the game directly. They stop the timer, set fields and call the
 * board's check methods, send key presses straight to the frame's listeners, and verify what the
 * paint methods draw through a Mockito spy. After each test, every frame is disposed and the timer
 * of each game window is stopped.
 */
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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

  /**
   * Treats the last entry of Frame.getFrames() as the window that was opened most recently.
   */
  static Frame last() {
    Frame[] frames = Frame.getFrames();
    return frames[frames.length - 1];
  }

  static Board board(Frame f) {
    // The Board is child 0 of the panel in the content pane; the status panel is child 1, as the
    // first test checks.
    return (Board) ((JPanel) ((JFrame) f).getContentPane().getComponent(0)).getComponent(0);
  }

  /**
   * Waits up to 5000 ms for all images under ID 0 and fails if any has not finished loading or
   * reported an error.
   */
  void loads(Image... imgs) throws InterruptedException {
    MediaTracker mt = new MediaTracker(board);
    for (Image img : imgs) { mt.addImage(img, 0); }
    mt.waitForAll(5000);
    assertTrue(mt.checkAll() && !mt.isErrorAny());
  }

  // ein Tick des laufenden Spiels, auf dem Event-Thread, damit kein Timer-Tick dazwischen kommt
  void tick() throws Exception {
    // Starting the timer first means a later assertFalse(t.isRunning()) proves that this tick
    // stopped it, even when the test had stopped it beforehand.
    SwingUtilities.invokeAndWait(() -> { board.t.start(); board.actionPerformed(null); });
  }

  void press(int key) throws Exception {
    // Calls the listeners directly instead of posting the event, so the frame does not need
    // keyboard focus.
    KeyEvent e = new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED);
    SwingUtilities.invokeAndWait(() -> { for (KeyListener l : frame.getKeyListeners()) { l.keyPressed(e); } });
  }

  // erster Eintrag des Menüs Nummer menu
  void choose(int menu) {
    // Fires the first listener of item 0 with a null event; menu 0 opens a new game and menu 2 the
    // about screen.
    frame.getMenuBar().getMenu(menu).getItem(0).getActionListeners()[0].actionPerformed(null);
  }

  // zeichnet mit, was gemalt wird
  static Graphics graphics() {
    // A spy on a real 1x1 image's Graphics still draws, but records each drawImage and drawString
    // call with its exact arguments.
    return spy(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
  }

  @Before public void start() {
    Start.main(null);
    frame = (JFrame) last();
    board = board(frame);
  }

  @After public void end() {
    for (Frame f : Frame.getFrames()) {
      // Only game windows hold a Board, so the title check keeps the cast in board(f) from failing
      // on other frames, and it stops their timers before disposal.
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
    MoveableImage octo = o.imgs.get(0);
    double y = octo.y;
    Thread.sleep(200);
    // While the timer runs, the first alien moves downward within 200 ms.
    assertTrue(octo.y > y);
  }

  @Test public void hitCostsHealthAndAtZeroShowsGameOver() throws Exception {
    board.t.stop();
    Objects o = board.objects;
    MoveableImage octo = o.imgs.get(0);
    octo.x = o.player.x;
    octo.y = o.player.y;
    // Placing the alien on the player counts as a hit: health drops to 90, the alien leaves the
    // list and the player image changes.
    board.action.test();
    assertEquals(90, board.action.healthPoints);
    assertEquals(3, o.imgs.size());
    assertFalse(o.imgs.contains(octo));
    assertNotSame(o.ufo, o.player.img);
    loads(o.player.img);

    // With zero health, one tick stops the timer, and painting then shows the game-over image at
    // (0, 250) over the player.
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
    // Moving the counter start back 150 s makes the next tick end the game.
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
        // The index gives rating k for edge-1 and k+1 for the edge itself, so 14999 is Stinky and
        // 15000 is Try again; each edge is the lowest score of the better rating.
        verify(g).drawString(ratings[k + 1 - edges[k] + points], 435, 365);
      }
    }
  }

  @Test public void arrowsSteerUpToTheEdgesButNotWhilePaused() throws Exception {
    MoveableImage ufo = board.objects.player;
    double x = ufo.x;
    press(KeyEvent.VK_LEFT);
    // Each arrow press moves the player 15; x=15 blocks left, x=690 blocks right, and a stopped
    // timer blocks both.
    assertEquals(x - 15, ufo.x, 0);
    press(KeyEvent.VK_RIGHT);
    assertEquals(x, ufo.x, 0);
    ufo.x = 15;
    press(KeyEvent.VK_LEFT);
    assertEquals(15, ufo.x, 0);
    ufo.x = 690;
    press(KeyEvent.VK_RIGHT);
    assertEquals(690, ufo.x, 0);
    board.t.stop();
    press(KeyEvent.VK_LEFT);
    assertEquals(690, ufo.x, 0);
  }

  @Test public void spaceShootsAndAHitScores() throws Exception {
    press(KeyEvent.VK_SPACE);
    board.t.stop();
    Objects o = board.objects;
    MoveableImage laser = o.laser.get(0);
    // A new laser starts 33 to the right of the player's x, and a hit scores (int)(100 * dY) of
    // the alien.
    assertEquals(o.player.x + 33, laser.x, 0);
    MoveableImage octo = o.imgs.get(0);
    laser.x = octo.x;
    laser.y = octo.y;
    board.action.test();
    assertEquals((int) (100 * octo.dY), board.action.points);
    assertTrue(o.laser.isEmpty());
    assertEquals(3, o.imgs.size());
    assertFalse(o.imgs.contains(octo));

    o.laser.add(new MoveableImage(o.fire, -100, -1, 0, -10, 10, 25, board));
    // One tick removes the laser added here.
    tick();
    assertTrue(o.laser.isEmpty());
  }

  @Test public void mediPackFallsAt110AndHeals() {
    board.t.stop();
    Objects o = board.objects;
    // After 40 s of play, get() drops the medi pack from x=300; catching it raises health to 110,
    // then parks the pack above the top and stops it.
    board.status.counter.start = System.currentTimeMillis() - 40_000;
    board.health.get();
    assertEquals(300, o.health.x, 0);
    assertTrue(o.health.dY > 0);
    o.health.x = o.player.x;
    o.health.y = o.player.y;
    board.action.test();
    assertEquals(110, board.action.healthPoints);
    assertTrue(o.health.y < 0 && o.health.dY == 0);
  }

  @Test public void planetsPassEveryFiveSecondsAndTheBackgroundScrolls() {
    board.t.stop();
    Objects o = board.objects;
    for (int gone = 0; gone < 30; gone++) {
      board.status.counter.start = System.currentTimeMillis() - gone * 1000;
      board.planets.test();
      if (gone % 5 == 0) {
        // Each 5 s a planet is added in the order 0, 5, 4, 3, 2, 1; for gone=5, (150-5)%30/5 =
        // 25/5 = 5.
        assertSame(o.allPlanets[(150 - gone) % 30 / 5], o.planets.get(o.planets.size() - 1).img);
      }
    }
    assertEquals(6, o.planets.size());
    // A planet at y=600 is removed by the next check.
    o.planets.get(0).y = 600;
    board.planets.test();
    assertEquals(5, o.planets.size());

    int tiles = o.back.size();
    // Once the last background tile reaches y=0, move() adds a new one at -599.
    o.back.get(tiles - 1).y = 0;
    board.background.move();
    assertEquals(tiles + 1, o.back.size());
    assertEquals(-599, o.back.get(tiles).y, 0);
  }

  @Test public void statusShowsHealthTimeAndPoints() {
    board.t.stop();
    board.action.points = 1200;
    board.action.healthPoints = 70;
    Graphics g = graphics();
    board.status.counter.start = System.currentTimeMillis() - 10_000;
    board.status.paintComponent(g);
    // Health, time and points are drawn at x 80, 80 and 65 on separate rows.
    verify(g).drawString("70", 80, 212);
    verify(g).drawString("140", 80, 303);
    verify(g).drawString("1200", 65, 395);
  }

  @Test public void enterPausesAndResumes() throws Exception {
    // Enter toggles the timer each time it is pressed.
    press(KeyEvent.VK_ENTER);
    assertFalse(board.t.isRunning());
    press(KeyEvent.VK_ENTER);
    assertTrue(board.t.isRunning());
  }

  @Test public void newGameOpensAnotherWindow() {
    choose(0);
    Frame game = last();
    assertNotSame(frame, game);
    assertEquals("Alien Nation", game.getTitle());
    assertTrue(game.isVisible());
  }

  @Test public void aboutShowsASplashScreenForFiveSeconds() throws Exception {
    choose(2);
    Frame splash = last();
    assertTrue(splash instanceof SplashScreen);
    // The splash screen is still visible after 4 s and disposed by 6 s.
    Thread.sleep(4000);
    assertTrue(splash.isVisible());
    Thread.sleep(2000);
    assertFalse(splash.isDisplayable());
  }
}
