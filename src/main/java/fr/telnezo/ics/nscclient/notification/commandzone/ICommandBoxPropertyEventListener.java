package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Interface to implement in order to be notified of command box property changes.
 *
 */
public interface ICommandBoxPropertyEventListener {
	/**
	 * Both IDs are read on add and on remove, and must not change in between.
	 */
	public int getCommandBoxID();
	public int getDatabaseID();
	public void commandBoxPropertyChanged(int commandBoxId, int propertyId);
}
