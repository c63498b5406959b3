/*
 * Holds no data, and isTerminated always returns false.
 */
package fr.telnezo.ics.bridge.events;

public class ServerSynchroEvent {

  public boolean isTerminated() {
    return false;
  }
}
