/*
 * Holds a line index and a new for-loop start value, both fixed at construction, and passes the id
 * to the CommandBoxSyncEvent superclass.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetForLoopStartValue extends CommandBoxSyncEvent{

	private int lineIndex;
	private double value;

	public SetForLoopStartValue(int id, int lineIndex, double value) {
		super(id);
		this.lineIndex = lineIndex;
		this.value = value;
	}

	public int getLineIndex() {
		return lineIndex;
	}

	public double getValue() {
		return value;
	}

}
