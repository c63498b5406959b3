/*
 * Holds one String value with no line index and passes the id to CommandBoxSyncEvent.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetValue extends CommandBoxSyncEvent{

	private String value;

	public SetValue(int id, String value) {
		super(id);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
}
