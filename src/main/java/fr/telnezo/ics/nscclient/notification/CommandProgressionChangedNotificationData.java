/*
 * Records that a command in a given database reached a new progression value. Equality covers all
 * three fields, so two identical updates can be recognised as the same.
 */
package fr.telnezo.ics.nscclient.notification;

public class CommandProgressionChangedNotificationData implements INotificationData {
    private int databaseId;
    private int commandId;
    private double progression;

    public CommandProgressionChangedNotificationData(int databaseId, int commandId, double progression) {
        this.databaseId = databaseId;
        this.commandId = commandId;
        this.progression = progression;
    }

    public int getCommandId() {
        return commandId;
    }

    public double getProgression() {
        return progression;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    /**
     * Progression is compared with ==, so the two values must be exactly equal, not just close.
     */
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof CommandProgressionChangedNotificationData)) {
            return false;
        }

        CommandProgressionChangedNotificationData compareTo = (CommandProgressionChangedNotificationData)o;
        return compareTo.getCommandId() == this.commandId &&
                compareTo.getProgression() == this.progression &&
                compareTo.getDatabaseId() == this.databaseId;
    }

    /**
     * Only commandId and databaseId form the key; for example, command 12 in database 3 gives
     * "progression12.3". Updates that differ only in progression share a hash but are still
     * unequal, which keeps equals and hashCode consistent.
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append("progression");
        sb.append(commandId);
        sb.append(".");
        sb.append(databaseId);
        return sb.toString().hashCode();
    }
}
