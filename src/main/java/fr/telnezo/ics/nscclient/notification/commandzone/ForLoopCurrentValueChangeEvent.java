/*
 * Reports a new current value on one line of a for loop command box; readAndDispatch builds a key
 * from the database id and command box id and calls currentValueChanged on the for loop listeners
 * stored under that key.
 */
package fr.telnezo.ics.nscclient.notification.commandzone;

public class ForLoopCurrentValueChangeEvent implements ICommandZoneEvent {
	private int databaseId;
	private int commandBoxId;
	private int lineIndex;
	private double currentValue;

	/**
	 * The first two ints form the lookup key, so passing them in the wrong order reaches the
	 * listeners of a different box.
	 */
	public ForLoopCurrentValueChangeEvent(int databaseId, int commandBoxId, int lineIndex, double currentValue) {
		this.databaseId = databaseId;
		this.commandBoxId = commandBoxId;
		this.lineIndex = lineIndex;
		this.currentValue = currentValue;
	}
	
	/**
	 * @return the databaseId
	 */
	public int getDatabaseId() {
		return databaseId;
	}

	/**
	 * @return the commandBoxId
	 */
	public int getCommandBoxId() {
		return commandBoxId;
	}
	
	/**
	 * @return the lineIndex
	 */
	public int getLineIndex() {
		return lineIndex;
	}	
	
	/**
	 * @return the currentValue
	 */
	public double getCurrentValue() {
		return currentValue;
	}
}
