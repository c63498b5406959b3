package fr.telnezo.ics.nscclient.notification;

public class PropertyChangedNotificationData implements INotificationData {

    private int propertyId;
    private int databaseId;

    /**
     * Takes databaseId first and propertyId second, the reverse of the field order.
     */
    public PropertyChangedNotificationData(int databaseId, int propertyId) {
        this.propertyId = propertyId;
        this.databaseId = databaseId;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof PropertyChangedNotificationData)) {
            return false;
        }

        PropertyChangedNotificationData compareTo = (PropertyChangedNotificationData)o;
        return compareTo.getPropertyId() == this.propertyId &&
                compareTo.getDatabaseId() == this.databaseId;
    }

    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        // Property 7 in database 2 gives "property7.2". Both fields compared in equals are
        // included.
        sb.append("property");
        sb.append(propertyId);
        sb.append(".");
        sb.append(databaseId);
        return sb.toString().hashCode();
    }
}
