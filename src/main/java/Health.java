// Health.get Klasse
// run bool unterdrückt Multiple Ereignisse in einer Sekunde
public class Health {
	Objects objects;
	Board b;
	Health (Board b) { this.b = b; objects = b.objects; }
	
	boolean run = true;
	
	/**
	 * Called once per second; it places a med pack falling 7 px per tick at 110, 70 and 30 seconds
	 * left, and run stops a second spawn within the same second.
	 */
	public void get() {
	
			if( b.status.counter.getTime() == 110 && run ) {
				objects.health = new MoveableImage(objects.medi, 300, -40, 0, 7, 40, 40, b); 
				run = false; }
			
			if( b.status.counter.getTime() == 70 && run ) {
				objects.health = new MoveableImage(objects.medi, 600, -40, 0, 7, 40, 40, b); 
				run = false; }
			
			if( b.status.counter.getTime() == 30 && run ) {
				objects.health = new MoveableImage(objects.medi, 450, -40, 0, 7, 40, 40, b); 
				run = false; }
			
			else if(b.status.counter.getTime() %1 != 110 && b.status.counter.getTime() %1 != 70 && b.status.counter.getTime() %1 != 30)
				{ run = true; }
			
		}		
}
