// Initial-Liste

public class Initialize {
	Objects objects;
	Board b;
	Initialize (Board b) { this.b = b; objects = b.objects; }
	
	public void add() {

		MoveableImage n = new MoveableImage (objects.octo, 200, -95, 2, 1, 64, 95, b);
		MoveableImage p = new MoveableImage (objects.octo, 100, -95, -3, 3, 64, 95, b);
		MoveableImage q = new MoveableImage (objects.octo, 300, -95, 1, 2, 64, 95, b);
		
		MoveableImage m = new MoveableImage (objects.pic, 0, 0, 0, 1, 800, 600, b);
		objects.back.add(m);
		
		objects.imgs.add(n);
		objects.imgs.add(p);
		objects.imgs.add(q);
	}
}
