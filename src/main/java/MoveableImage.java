/*
 * Sprite with a double position, a per-tick velocity and a size. move adds the velocity once,
 * touches tests for inclusive box overlap, and paintMeTo draws at the truncated position. Boxes
 * that meet edge to edge count as touching, e.g. x 0 with width 10 against x 10.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

// Gemeinsame Klasse für alle beweglichen Objekte

class MoveableImage {
  Image img;
  ImageObserver observer;
  
  int breite, hoehe;
  double x, y, dX, dY;
  
  MoveableImage (Image headImg, double left, double top, double dLeft, double dTop, int b, int h, ImageObserver o) {
    
    observer = o;
    x = left;
    y = top;
    dX = dLeft;
    dY = dTop;
    breite = b;
    hoehe = h;
    img = headImg;
    
  };
  
  void move () { x = x + dX; y = y + dY; };
  
  boolean touches (MoveableImage other) {
    if (other.x > x + breite) return false;
    if (x > other.x + other.breite) return false;
    if (other.y > y + hoehe) return false;
    if (y > other.y + other.hoehe) return false;
    return true;
  };
  
  void paintMeTo (Graphics g) {
    g.drawImage (img, (int) x, (int) y, observer);
  };
  
}
