/*
 * Records the new client-side configuration state of one servant in one database. equals compares
 * all three fields, but the hash uses only the two ids.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

public class ConfigurationChangedNotificationData implements INotificationData {
    private int databaseId;
    private int servantId;
    private DataAccessor.ClientConfigurationState state;

    public ConfigurationChangedNotificationData(int databaseId, int servantId, DataAccessor.ClientConfigurationState state) {
        this.databaseId = databaseId;
        this.servantId = servantId;
        this.state = state;
    }

    public int getServantId() {
        return servantId;
    }

    public DataAccessor.ClientConfigurationState getState() {
        return state;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    /**
     * Equal when servantId, databaseId and state all match, with the state compared by identity.
     */
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ConfigurationChangedNotificationData)) {
            return false;
        }

        ConfigurationChangedNotificationData compareTo = (ConfigurationChangedNotificationData)o;
        return compareTo.getServantId() == this.servantId &&
                compareTo.getState() == this.state &&
                compareTo.getDatabaseId() == this.databaseId;
    }

    /**
     * Only servantId and databaseId enter the hash; for example, servant 5 in database 1 gives
     * "configuration5.1". Entries that differ only in state share a hash but are unequal.
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append("configuration");
        sb.append(servantId);
        sb.append(".");
        sb.append(databaseId);
        return sb.toString().hashCode();
    }
}
