/*
 * Holds a line index and a new for-loop variable name, both fixed at construction, and passes the
 * id to the CommandBoxSyncEvent superclass.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetForLoopVariableName extends CommandBoxSyncEvent{

	private int lineIndex;
	private String value;

	public SetForLoopVariableName(int id, int lineIndex, String value) {
		super(id);
		this.lineIndex = lineIndex;
		this.value = value;
	}

	public int getLineIndex() {
		return lineIndex;
	}

	public String getValue() {
		return value;
	}
	
}
