/*
 * Callback that reports a configuration's new ClientConfigurationState by its integer id.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerConfigurationChangeListener {

  enum ClientConfigurationState {
    ENABLED,
    DISABLED,
    TREE,
    PROPERTY
  }

  void configurationChanged(int id, ClientConfigurationState state);
}
