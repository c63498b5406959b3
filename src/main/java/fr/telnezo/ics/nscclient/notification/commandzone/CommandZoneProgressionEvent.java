/*
 * Carries a progression value for one command zone; readAndDispatch passes it unchanged to
 * progressChanged on each listener registered under that zone id.
 */
package fr.telnezo.ics.nscclient.notification.commandzone;

public class CommandZoneProgressionEvent implements ICommandZoneEvent {
	private int commandZoneId;
	/**
	 * No range is checked here; the value reaches listeners as given.
	 */
	private double progression;
	
	public CommandZoneProgressionEvent(int commandZoneId, double progression) {
		this.commandZoneId = commandZoneId;
		this.progression = progression;
	}

	/**
	 * @return the commandZoneId
	 */
	public int getCommandZoneId() {
		return commandZoneId;
	}

	/**
	 * @return the progression
	 */
	public double getProgression() {
		return progression;
	}
}
