/*
 * Carries the container type and box id through CommandZoneSyncEvent, plus a variable name and the
 * new box id; unlike AddNewForLoopCommandBox it has no box to move or above flag.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewForLoopCommandBoxAtEnd extends CommandZoneSyncEvent {

  private String variableName;
  private int newCommandBoxId;

  public AddNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType type, int commandBoxId, String variableName, int newCommandBoxId) {
    super(type, commandBoxId);
    this.variableName = variableName;
    this.newCommandBoxId = newCommandBoxId;
  }

  public String getVariableName() {
    return variableName;
  }

  public int getNewCommandBoxId() {
    return newCommandBoxId;
  }
}
