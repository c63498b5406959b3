package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event naming a property of a command box by its ID. Only the property's ID is
 * carried, not its value.
 */
public class CommandBoxPropertyEvent implements ICommandZoneEvent{
	
	private int databaseId;
	private int commandBoxId;
	private int propertyId;
	
	/**
	 * Constructor.
	 * @param databaseId the database id
	 * @param commandBoxId command box id
	 * @param propertyId the id of the property
	 */
	public CommandBoxPropertyEvent(int databaseId, int commandBoxId, int propertyId){
		this.databaseId = databaseId;
		this.commandBoxId = commandBoxId;
		this.propertyId = propertyId;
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
	 * @return the propertyId
	 */
	public int getPropertyId() {
		return propertyId;
	}
	
	
}
