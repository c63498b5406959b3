package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Object used to represent a change in the estimated duration of a command zone.
 */
public class NewEstimatedTimeEvent implements ICommandZoneEvent {
    /**
     * The value is forwarded unchanged to estimatedTimeChanged of the listeners for this command
     * zone ID.
     */
    private int commandZoneId;
    private double value;

    public NewEstimatedTimeEvent(int commandZoneId, double value) {
        this.commandZoneId = commandZoneId;
        this.value = value;
    }

    public int getCommandZoneId() {
        return this.commandZoneId;
    }

    public double getValue() {
        return this.value;
    }
}
