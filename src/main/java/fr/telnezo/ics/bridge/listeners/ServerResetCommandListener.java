/*
 * Callback that receives a reset event together with its modifiable flag.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerResetCommandEvent;

public interface ServerResetCommandListener {

  void reset(ServerResetCommandEvent resetEvent);
}
