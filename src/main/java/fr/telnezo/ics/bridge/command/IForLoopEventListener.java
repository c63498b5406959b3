package fr.telnezo.ics.bridge.command;

/***
 * Listener interface for the For Loop object listening at the client side.
 **/
public interface IForLoopEventListener {

	/**
	 * The value arrives as a double, and ForLoopCommandWrapper turns it into text for its own
	 * listener.
	 */
	public void currentValueChanged(double value, int lineIndex);
	
	public int getForLoopCommandBoxID();
	
	public int getDatabaseId();
}
