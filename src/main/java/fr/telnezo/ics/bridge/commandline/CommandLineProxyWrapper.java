/*
 * Keeps one wrapper per server id and forwards every command-line call to the accessor looked up
 * with that same id. Callers get a wrapper through getInstance. Each method fetches the accessor
 * again on every call instead of holding a reference, so the wrapper stores nothing but the id.
 */
package fr.telnezo.ics.bridge.commandline;

import fr.telnezo.ics.nscclient.commandline.CommandLineAccessor;

import java.util.HashMap;
import java.util.Map;

// wrapper of the CommandLineAccessor
// it uses a different instance unique to each server
public class CommandLineProxyWrapper {

  /**
   * Shared by all callers and keyed by server id, so repeated getInstance calls with an equal id
   * return the same wrapper object.
   */
  private static Map<String,CommandLineProxyWrapper> instances = new HashMap<>();
  private String serverId;

  private CommandLineProxyWrapper(String serverId) {
    this.serverId = serverId;
  }

  public static CommandLineProxyWrapper getInstance(String serverId) {

    // A wrapper is created and stored only the first time an id is seen. A null id works as a key
    // too, since HashMap accepts one null key.
    if (!instances.containsKey(serverId)) {
      CommandLineProxyWrapper wrapper = new CommandLineProxyWrapper(serverId);
      instances.put(serverId, wrapper);
    }

    return instances.get(serverId);
  }

  public void executeCommand(String command) {
    CommandLineAccessor.getInstance(serverId).executeCommand(command);
  }

  public void pauseCommands() {
    CommandLineAccessor.getInstance(serverId).pauseCommands();
  }

  public void restartCommands() {
    CommandLineAccessor.getInstance(serverId).restartCommands();
  }

  public void stopCommands() {
    CommandLineAccessor.getInstance(serverId).stopCommands();
  }

  public void stopAtEndCommands() {
    CommandLineAccessor.getInstance(serverId).stopAtEndCommands();
  }

  public boolean isStarted() {
    return CommandLineAccessor.getInstance(serverId).isStarted();
  }

  public boolean isPaused() {
    return CommandLineAccessor.getInstance(serverId).isPaused();
  }

  public void setCommandLineState(boolean state) {
    CommandLineAccessor.getInstance(serverId).setCommandLineState(state);
  }
}
