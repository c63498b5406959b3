/*
 * Callback that receives a ServerLogEvent through updateLog.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerLogEvent;

public interface ServerLogEventListener {
  void updateLog(ServerLogEvent log);
}
