package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Object used to represent a reset command zone event. This event will provoke every registered listener to call
 * their onReset method.
 */
public class CommandZoneResetEvent implements ICommandZoneEvent {
    /**
     * Only listeners registered under this command zone ID receive onReset.
     */
    private int commandZoneId;

    public CommandZoneResetEvent(int commandZoneId) {
        this.commandZoneId = commandZoneId;
    }

    public int getCommandZoneId() {
        return this.commandZoneId;
    }
}
