/*
 * Carries a condition id and the new state of that condition's actions. It is used as a comparable
 * notification value, equal to another when both fields match.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

public class ConditionActionsStateChangedNotificationData implements INotificationData {

    private int conditionId;
    private DataAccessor.ClientConditionState state;

    public ConditionActionsStateChangedNotificationData(int conditionId, DataAccessor.ClientConditionState state) {
        this.conditionId = conditionId;
        this.state = state;
    }

    public int getConditionId() {
        return conditionId;
    }

    public DataAccessor.ClientConditionState getState() {
        return state;
    }

    /**
     * Equal only when the condition id matches and the state is the same object.
     */
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ConditionActionsStateChangedNotificationData)) {
            return false;
        }

        ConditionActionsStateChangedNotificationData compareTo = (ConditionActionsStateChangedNotificationData)o;
        return compareTo.getConditionId() == this.conditionId &&
                compareTo.getState() == this.state;
    }

    /**
     * The key is "condition " + id + "." + state, for example "condition 7.ACTIVE".
     * ConditionStateChangedNotificationData uses the same prefix, so the two types' hashes may
     * coincide. The instanceof check in equals still keeps them apart.
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append("condition ");
        sb.append(conditionId);
        sb.append(".");
        sb.append(state);
        return sb.toString().hashCode();
    }
}
