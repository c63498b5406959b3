/*
 * Carries only the integer id of the property that changed.
 */
package fr.telnezo.ics.bridge.events;

public class ServerPropertyChangeEvent {
  private int id;

  public ServerPropertyChangeEvent(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
