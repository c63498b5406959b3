package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event carrying the current boolean result of a command box's expression, with the
 * database and box IDs that identify the box.
 */
public class CommandBoxExpressionValueChangedEvent implements ICommandZoneEvent{
	
	private int databaseId;
	private int commandBoxId;
	private boolean currentValue;
	
	/**
	 * Constructor.
	 * @param databaseId the database id
	 * @param commandBoxId command box id
	 * @param currentValue the current value of the expression
	 */
	public CommandBoxExpressionValueChangedEvent(int databaseId,int commandBoxId, boolean currentValue){
		this.databaseId = databaseId;
		this.commandBoxId = commandBoxId;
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
	 * @return the currentValue
	 */
	public boolean getCurrentValue() {
		return currentValue;
	}
}
