/*
 * Carries one flag that tells reset listeners whether the command stays modifiable.
 */
package fr.telnezo.ics.bridge.events;

public class ServerResetCommandEvent {
  private boolean isModifiable;

  public ServerResetCommandEvent(boolean isModifiable) {
    this.isModifiable = isModifiable;
  }

  public boolean isModifiable() {
    return isModifiable;
  }
}
