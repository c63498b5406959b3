package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event carrying a command box's new progression. The value is stored as given, and
 * no range is checked.
 */
public class CommandBoxProgressionEvent implements ICommandZoneEvent{
	
	private int databaseId;
	private int commandBoxId;
	private double progression;
	
	/**
	 * Constructor.
	 * @param databaseId the database id
	 * @param commandBoxId command box id
	 * @param progression the new progression
	 */
	public CommandBoxProgressionEvent(int databaseId,int commandBoxId, double progression){
		this.databaseId = databaseId;
		this.commandBoxId = commandBoxId;
		this.progression = progression;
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
	 * @return the current progression
	 */
	public double getProgression() {
		return progression;
	}
}
