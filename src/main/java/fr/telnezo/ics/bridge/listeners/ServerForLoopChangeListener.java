/*
 * Receives changes to a for loop's current value and reports the property id it is tied to.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerForLoopChangeEvent;

public interface ServerForLoopChangeListener {

  void currentValueChanged(ServerForLoopChangeEvent serverForLoopChangeEvent);
  int getPropertyID();
}
