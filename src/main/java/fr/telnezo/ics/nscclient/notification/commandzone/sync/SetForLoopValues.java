/*
 * Holds a line index and the for-loop values as a String, unlike the numeric start, end and step
 * events, and passes the id to CommandBoxSyncEvent.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetForLoopValues extends CommandBoxSyncEvent{

	private int lineIndex;
	private String value;

	public SetForLoopValues(int id, int lineIndex, String value) {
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
