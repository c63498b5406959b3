/*
 * Callback with no arguments for a client disconnect. It says nothing about which client left.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ClientDisconnectedListener {
  void onClientDisconnected();
}
