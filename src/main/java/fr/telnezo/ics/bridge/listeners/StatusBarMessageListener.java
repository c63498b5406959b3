/*
 * Status bar callbacks: a free-text message, start and stop messages for a named controller, and a
 * message for setting a property to a value.
 */
package fr.telnezo.ics.bridge.listeners;

public interface StatusBarMessageListener {
  void setMessage(String errorMessage);
  void showStartingCommandMessage(String controllerName);
  void showStoppingCommandMessage(String controllerName);
  void showSettingPropertyMessage(String name, String value);
}
