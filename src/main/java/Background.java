// Hintergrund
public class Background {
	Objects objects;
	Board b;
	Background (Board b) { this.b = b; objects = b.objects; }
	
	/**
	 * Keeps the backdrop seamless: a tile at y 0 spawns another 600 px above it, and a tile at 601
	 * has scrolled out and is dropped.
	 */
	public void move() {
		int size = objects.back.size();
		
		for(int i = 0; i < size; i++) {
			if ( objects.back.get(i).y == 0.0) { objects.back.add( new MoveableImage (objects.pic, 0, -600, 0, 1, 800, 600, b)); }
		}
		for (int i = 0; i < objects.back.size(); i++) {
			if (objects.back.get(i).y == 601.0) { objects.back.remove(i); }
		}
		for (MoveableImage element: objects.back) {element.move();}
	}		
}
