/*
 * Callback that receives a ServerErrorEvent. Events whose messages match compare equal.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerErrorEvent;

public interface ServerErrorListener {
  void serverError(ServerErrorEvent serverErrorEvent);
}
