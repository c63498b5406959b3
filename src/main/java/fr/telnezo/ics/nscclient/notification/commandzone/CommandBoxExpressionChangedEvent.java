package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event signalling that the expression of the command box with these IDs changed. It
 * carries no new expression.
 */
public class CommandBoxExpressionChangedEvent implements ICommandZoneEvent{
	
	private int databaseId;
	private int commandBoxId;
	
	/**
	 * Constructor.
	 * @param databaseId the database id
	 * @param commandBoxId command box id
	 */
	public CommandBoxExpressionChangedEvent(int databaseId,int commandBoxId){
		this.databaseId = databaseId;
		this.commandBoxId = commandBoxId;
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
}
