/*
 * A stateless signal that the set of connected users changed. Every instance equals every other,
 * and all of them share one hash taken from the class object.
 */
package fr.telnezo.ics.nscclient.notification;

public class ConnectedUsersChangedData implements INotificationData {

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ConnectedUsersChangedData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return ConnectedUsersChangedData.class.hashCode();
    }
}
