/*
 * Receives an integer progress value. Implementers also report a command id and a database id.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerProgressChangeListener {

  int getCommandID();
  int getDatabaseID();
  void progressChanged(int newProgress);
}
