// Initial-Liste

public class Initialize {
	Objects objects;
	Board b;
	Initialize (Board b) { this.b = b; objects = b.objects; }
	
	/**
	 * Seeds the lists with one background tile filling the panel and three aliens just above the
	 * top edge, each with its own drift and fall speed.
	 */
	public void add() {

		objects.back.add(new MoveableImage (objects.pic, 0, 0, 0, 1, 800, 600, b));
		
		objects.imgs.add(new MoveableImage (objects.octo, 200, -95, 2, 1, 64, 95, b));
		objects.imgs.add(new MoveableImage (objects.octo, 100, -95, -3, 3, 64, 95, b));
		objects.imgs.add(new MoveableImage (objects.octo, 300, -95, 1, 2, 64, 95, b));
	}
}
