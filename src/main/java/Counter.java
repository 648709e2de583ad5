//Klasse für den Timer
public class Counter {
	Status s;
	Counter (Status s) { this.s = s; 
	this.start = System.currentTimeMillis(); }
	
	long start;
	long time = 0, gone = 0;
	long old_Time = 0, act_Time;

	/**
	 * Returns 150 minus the whole seconds since construction, so 12,345 ms elapsed gives 138;
	 * nothing stops the value from going below zero.
	 */
	public long getTime () {

		time = System.currentTimeMillis();
		gone = time - start;
		gone = gone / 1000;
		
		old_Time= act_Time;
		act_Time = 150 - gone;
	
		return act_Time;
	}
	
	public void painter () { s.repaint(); } 
}
