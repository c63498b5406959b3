package fr.telnezo.ics.bridge.command;

/**
 * Interface which is implemented on the observer side.
 * Like this, an observer can only update the objects
 * of the observers at the client side.
 *
 */
public interface ICommandBoxEventListener {

	public void onReset();
	
	public void onExpressionValueChanged(boolean evaluation);

	public void onExpressionChanged();
	
	public int getCommandBoxID();
	
	public void progressChanged(double progression);
	
	public void commandStarted();
	
	public void commandPaused();
	
	public void commandTerminated();
	
	/**
	 * This is separate from getCommandBoxID; command wrappers return their server box's database
	 * ID here.
	 */
	public int getDatabaseId();
	
}
