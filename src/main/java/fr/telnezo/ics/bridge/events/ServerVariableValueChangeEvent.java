package fr.telnezo.ics.bridge.events;

public class ServerVariableValueChangeEvent {

  private String variableName;
  private double value;

  public ServerVariableValueChangeEvent(String variableName, double value) {
    this.variableName = variableName;
    this.value = value;
  }

  public String getVariableName() {
    return variableName;
  }

  public double getValue() {
    return value;
  }
}
