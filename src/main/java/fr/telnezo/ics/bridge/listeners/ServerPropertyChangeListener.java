/*
 * Implementers identify themselves by a property id and a database id and receive events carrying
 * the changed property's id.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ServerPropertyChangeEvent;

public interface ServerPropertyChangeListener {
  int getPropertyID();
  int getDatabaseID();
  void propertyChanged(ServerPropertyChangeEvent serverPropertyChangeEvent);
}
