// Hauptklasse
public class Start {
	
    public static void main (String[] args) {
    
      // Opens the first game window; the menu can open more.
      new Game().start();
     
    };
}
