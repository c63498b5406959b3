/*
 * Carries a condition id, its on flag and its client-side state, as forwarded from a server
 * notification. All three fields take part in both equals and hashCode.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

public class ConditionStateChangedNotificationData implements INotificationData {
    private int conditionId;
    private boolean on;
    private DataAccessor.ClientConditionState state;

    public ConditionStateChangedNotificationData(int conditionId, boolean on, DataAccessor.ClientConditionState state) {
        this.conditionId = conditionId;
        this.on = on;
        this.state = state;
    }

    public int getConditionId() {
        return conditionId;
    }

    public boolean isOn() {
        return on;
    }

    public DataAccessor.ClientConditionState getState() {
        return state;
    }

    /**
     * Equal only when the id, the on flag and the state all match. The state is compared by
     * identity.
     */
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ConditionStateChangedNotificationData)) {
            return false;
        }

        ConditionStateChangedNotificationData compareTo = (ConditionStateChangedNotificationData)o;
        return compareTo.getConditionId() == this.conditionId &&
                compareTo.getState() == this.state &&
                compareTo.isOn() == this.on;
    }

    /**
     * The on flag sits between the id and the state, for example "condition 7.true.ACTIVE". This
     * gives the key a different shape from the actions variant, which shares the same prefix.
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append("condition ");
        sb.append(conditionId);
        sb.append(".");
        sb.append(on);
        sb.append(".");
        sb.append(state);
        return sb.toString().hashCode();
    }
}
