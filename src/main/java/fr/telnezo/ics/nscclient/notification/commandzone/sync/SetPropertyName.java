/*
 * Holds a property name String with no line index and passes the id to CommandBoxSyncEvent.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetPropertyName extends CommandBoxSyncEvent{

	private String value;

	public SetPropertyName(int id, String value) {
		super(id);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
}
