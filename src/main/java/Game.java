/*
 * Builds and shows one game window holding a board, a fresh status panel whose countdown starts
 * now, the initial sprites and the menu bar. The panels' key listeners are also registered on the
 * frame, so key presses delivered to the frame reach the game.
 */
import java.awt.BorderLayout;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

// Hauptobjekt
public class Game {

  Game () {
    
  };
  
  public void start () {
  
    // ---------- Hauptfenster erstellen ----------
    
    JFrame frame = new JFrame ("Alien Nation");
    Board board = new Board ();
    Status status = new Status(board);
    new Initialize(board).add();
    
    board.status = status;
    
    // ---------- Hauptspielstart mit Keys ----------
    
  	for (KeyListener e: board.getKeyListeners()) {
      frame.addKeyListener(e); }
  	for (KeyListener e: status.getKeyListeners()) {
      frame.addKeyListener(e); }
    
    JPanel jp = new JPanel();
    jp.add(board, BorderLayout.WEST);
    jp.add(status, BorderLayout.EAST);
    
    // ---------- Öffnen ----------
    
    frame.setMenuBar(new GameMenu()); 
    frame.add (jp);
    frame.pack ();
    frame.setVisible (true);
    
  };
  
}
