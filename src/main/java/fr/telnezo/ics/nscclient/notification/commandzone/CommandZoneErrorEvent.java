package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event carrying an error message raised for the command zone with this ID.
 */
public class CommandZoneErrorEvent implements ICommandZoneEvent{
	
	private int commandZoneId;
	private String message;
	
	/**
	 * Constructor.
	 * @param commandZoneId the command zone id
	 * @param message the error message
	 */
	public CommandZoneErrorEvent(int commandZoneId,String message){
		this.commandZoneId = commandZoneId;
		this.message = message;
	}

	/**
	 * @return the commandZoneId
	 */
	public int getCommandZoneId() {
		return commandZoneId;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

}
