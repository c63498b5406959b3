package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event signalling that the command box with these database and box IDs was reset.
 */
public class CommandBoxResetEvent implements ICommandZoneEvent{
	
	private int databaseId;
	private int commandBoxId;
	
	/**
	 * Constructor.
	 * @param databaseId the database id
	 * @param commandBoxId command box id
	 */
	public CommandBoxResetEvent(int databaseId,int commandBoxId){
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
