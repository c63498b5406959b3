/*
 * Reports by name whether a variable is enabled or disabled. The state starts as null and is set
 * later, so before setState is called, isEnabled and isDisabled both return false.
 */
package fr.telnezo.ics.bridge.events;

public class ServerVariableStateChangeEvent {

  public enum VariableState {
    DISABLED,
    ENABLED
  }

  private VariableState state;
  private String variableName;

  public ServerVariableStateChangeEvent(String name) {
    this.variableName = name;
  }

  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public VariableState getState() {
    return state;
  }

  public void setState(VariableState state) {
    this.state = state;
  }

  public boolean isEnabled() {
    return state == VariableState.ENABLED;
  }

  public boolean isDisabled() {
    return state == VariableState.DISABLED;
  }
}
