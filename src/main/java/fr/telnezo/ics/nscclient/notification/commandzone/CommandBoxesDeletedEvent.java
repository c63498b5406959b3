package fr.telnezo.ics.nscclient.notification.commandzone;

import java.util.List;

/**
 * Command-zone event listing the IDs of command boxes deleted from one zone. The caller's list is
 * stored and returned as is, so later changes to it show through.
 */
public class CommandBoxesDeletedEvent implements ICommandZoneEvent {
	
	private int commandZoneId;
	private List<Integer> commandBoxIds;
	
	/**
	 * Constructor.
	 * @param commandZoneId the command zone id
	 * @param commandBoxIds list of command box ids
	 */
	public CommandBoxesDeletedEvent(int commandZoneId,List<Integer> commandBoxIds){
		this.commandZoneId = commandZoneId;
		this.commandBoxIds = commandBoxIds;
	}

	/**
	 * @return the commandZoneId
	 */
	public int getCommandZoneId() {
		return commandZoneId;
	}

	/**
	 * @return the commandBoxIds
	 */
	public List<Integer> getCommandBoxIds() {
		return commandBoxIds;
	}
}
