// Planeten Klasse (analog Health)
// run bool unterdrückt Multiple Ereignisse in einer Sekunde
// Löscht die Planeten wenn sie unten raus sind

public class Planets {
	Objects objects;
	Board b;
	Planets (Board b) { this.b = b; objects = b.objects; }
	
	boolean run = true;
	
	/**
	 * Called once per second; each five-second step of the remaining time modulo 30 adds one
	 * planet above the top edge that falls 1 px per tick. For example, 145 seconds left gives 145
	 * % 30 = 25 and adds the sun at x 200. run blocks repeats within that second.
	 */
	public void test () {
		
		if( b.status.counter.getTime() % 30 == 0 && run ) {
			objects.planets.add(new MoveableImage (objects.allPlanets[0], 100, -86, 0, 1, 88, 86, b)); 
			run = false; }
		
		if( b.status.counter.getTime() % 30 == 5 && run ) {
			objects.planets.add(new MoveableImage (objects.allPlanets[1], 600, -95, 0, 1, 96, 95, b)); 
			run = false; }
		
		if( b.status.counter.getTime() % 30 == 10 && run ) {
			objects.planets.add(new MoveableImage (objects.allPlanets[2], 300, -106, 0, 1, 104, 106, b)); 
			run = false; }
		
		if( b.status.counter.getTime() % 30 == 15 && run ) {
			objects.planets.add(new MoveableImage (objects.allPlanets[3], 100, -96, 0, 1, 96, 96, b)); 
			run = false; }
		
		if( b.status.counter.getTime() % 30 == 20 && run ) {
			objects.planets.add(new MoveableImage (objects.allPlanets[4], 600, -154, 0, 1, 123, 154, b)); 
			run = false; }
		
		if( b.status.counter.getTime() % 30 == 25 && run ) {
			objects.planets.add(new MoveableImage (objects.allPlanets[5], 200, -319, 0, 1, 325, 319, b)); 
			run = false; }
		
		else if( b.status.counter.getTime() % 30 != 0 && b.status.counter.getTime() % 30 != 5 && b.status.counter.getTime() % 30 != 10 && b.status.counter.getTime() % 30 != 15 && b.status.counter.getTime() % 30 != 20 && b.status.counter.getTime() % 30 != 25 )
		{ run = true; }
		
		for(int i = 0; i < objects.planets.size(); i++) {	
			// Exact equality works because planets start at whole y values and move 1 px per tick.
			if(objects.planets.get(i).y == 600) {
				objects.planets.remove(i); 
			}
		}	
			
	}		
}
