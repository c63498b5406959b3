/*
 * Receives two kinds of variable update: value changes as ServerVariableValueChangeEvent, and
 * enabled or disabled state changes as ServerVariableStateChangeEvent.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerVariableStateChangeEvent;
import fr.telnezo.ics.bridge.events.ServerVariableValueChangeEvent;

public interface ServerVariableValueChangeListener {
  void variableValueChanged(ServerVariableValueChangeEvent valueChangeEvent);
  void variableStateChanged(ServerVariableStateChangeEvent variableStateChangeEvent);
}
