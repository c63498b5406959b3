/*
 * Reports a change in a command's state and names its controller and command. The state is set
 * after construction through setState and stays null until then, so isTerminated and isPaused both
 * return false before it is set.
 */
package fr.telnezo.ics.bridge.events;

public class ServerCommandStateChangeEvent {

  public static final String START_COMMAND = "start";
  public static final String PAUSE_COMMAND = "pause";
  public static final String CONTINUE_COMMAND = "continue";

  public enum CommandState {
    INACTIVE,
    ACTIVE,
    PAUSED,
    PAUSING,
    STOPPING,
    RESTARTING,
    PENDING,
    STARTING
  }

  private CommandState state;
  private String controllerName;
  private String commandName;

  public ServerCommandStateChangeEvent(String controllerName, String commandName) {
    this.controllerName = controllerName;
    this.commandName = commandName;
  }

  public String getCommandName() {
    return commandName;
  }

  public String getControllerName() {
    return controllerName;
  }

  public CommandState getState() {
    return state;
  }

  public void setState(CommandState state) {
    this.state = state;
  }

  /**
   * Only INACTIVE counts as terminated. STOPPING and the other transitional states do not.
   */
  public boolean isTerminated() {
    return state == CommandState.INACTIVE;
  }

  public boolean isPaused() {
    return state == CommandState.PAUSED;
  }
}
