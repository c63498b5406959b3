/*
 * Records a new client-side state for one command in one database, as built from server
 * notifications. equals and hashCode both cover the database id, the command id and the state.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

public class CommandStateChangedNotificationData implements INotificationData {
    private int databaseId;
    private int commandId;
    private DataAccessor.ClientCommandState state;

    public CommandStateChangedNotificationData(int databaseId, int commandId, DataAccessor.ClientCommandState state) {
        this.databaseId = databaseId;
        this.commandId = commandId;
        this.state = state;
    }

    public int getCommandId() {
        return commandId;
    }

    public DataAccessor.ClientCommandState getState() {
        return state;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    /**
     * The state is compared with ==, so it must be the same object, not merely an equal one.
     */
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof CommandStateChangedNotificationData)) {
            return false;
        }

        CommandStateChangedNotificationData compareTo = (CommandStateChangedNotificationData)o;
        return compareTo.getCommandId() == this.commandId &&
                compareTo.getDatabaseId() == this.databaseId &&
                compareTo.state == this.state;
    }

    /**
     * No separator follows the prefix, and the state is appended through its toString. For
     * example, command 4, database 2 and a state printing as ACTIVE give "state4.2.ACTIVE".
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append("state");
        sb.append(commandId);
        sb.append(".");
        sb.append(databaseId);
        sb.append(".");
        sb.append(state);
        return sb.toString().hashCode();
    }
}
