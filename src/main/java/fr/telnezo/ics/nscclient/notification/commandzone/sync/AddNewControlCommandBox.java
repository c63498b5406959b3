/*
 * Sync event for adding a control box, holding the container type and box id through
 * CommandZoneSyncEvent plus a numeric box type, the id of a box to move, an above flag and the new
 * box id. Its constructor sets every field and the class offers only getters.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewControlCommandBox extends CommandZoneSyncEvent {

  private int boxType;
  private int commandBoxIdToMove;
  private boolean above;
  private int newCommandBoxId;

  public AddNewControlCommandBox(CommandZoneAccessor.ContainerType type, int commandBoxId, int boxType, int commandBoxIdToMove, boolean above, int newCommandBoxId) {
    super(type, commandBoxId);
    this.boxType = boxType;
    this.commandBoxIdToMove = commandBoxIdToMove;
    this.above = above;
    this.newCommandBoxId = newCommandBoxId;
  }

  public int getBoxType() {
    return boxType;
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
