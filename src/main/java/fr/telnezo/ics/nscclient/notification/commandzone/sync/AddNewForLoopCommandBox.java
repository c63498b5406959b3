/*
 * Sync event for adding a for-loop box; besides the container type and box id kept by
 * CommandZoneSyncEvent it stores a variable name, the id of a box to move, an above flag and the
 * new box id. The constructor fixes the values and the getters return them unchanged.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewForLoopCommandBox extends CommandZoneSyncEvent {

  private String variableName;
  private int commandBoxIdToMove;
  private boolean above;
  private int newCommandBoxId;

  public AddNewForLoopCommandBox(CommandZoneAccessor.ContainerType type, int commandBoxId, String variableName, int commandBoxIdToMove, boolean above, int newCommandBoxId) {
    super(type, commandBoxId);
    this.variableName = variableName;
    this.commandBoxIdToMove = commandBoxIdToMove;
    this.above = above;
    this.newCommandBoxId = newCommandBoxId;
  }

  public String getVariableName() {
    return variableName;
  }

  public int getCommandBoxIdToMove() {
    return commandBoxIdToMove;
  }

  public boolean isAbove() {
    return above;
  }

  public int getNewCommandBoxId() {
    return newCommandBoxId;
  }
}
