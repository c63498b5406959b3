/*
 * Reports condition changes by id: one callback for the state of the condition's actions, and one
 * for a boolean state plus its ClientConditionState.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerConditionChangeListener {

  enum ClientConditionState {
    ACTIVE,
    INACTIVE,
    ON_ACTIVATION_DELAY
  }

  void conditionActionsStateChanged(int id, ClientConditionState state);
  void conditionStateChanged(int id, boolean state, ClientConditionState conditionState);
}
