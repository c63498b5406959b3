/*
 * Callback for command state changes. Implementers also report a command id and a database id.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerCommandStateChangeEvent;

public interface ServerCommandStateChangeListener {

  void commandStateChanged(ServerCommandStateChangeEvent commandStateChangeEvent);
  int getCommandID();
  int getDatabaseID();
}
