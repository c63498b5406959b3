/*
 * Callback that receives a command zone error message as plain text.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerCommandZoneErrorListener {
  void errorOccurred(String errorMessage);
}
