/*
 * Callback that receives a ServerEndedEvent with its integer end state.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerEndedEvent;

public interface ServerEndedListener {

  void serverEnded(ServerEndedEvent serverEndedEvent);
}
