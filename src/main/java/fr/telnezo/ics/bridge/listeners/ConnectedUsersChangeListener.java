/*
 * Callback with no arguments for a change in connected users. The new user list is not passed in.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ConnectedUsersChangeListener {
  void connectedUsersChanged();
}
