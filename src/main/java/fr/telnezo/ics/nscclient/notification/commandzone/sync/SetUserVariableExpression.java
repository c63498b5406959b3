/*
 * Holds a user variable expression String with no line index and passes the id to
 * CommandBoxSyncEvent.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetUserVariableExpression extends CommandBoxSyncEvent{

	private String value;

	public SetUserVariableExpression(int id, String value) {
		super(id);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
}
