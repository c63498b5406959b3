/*
 * Holds the container type and box id through CommandZoneSyncEvent plus a numeric box type and the
 * new box id, with no box to move or above flag, all set at construction.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewGenericCommandBoxAtEnd extends CommandZoneSyncEvent {

  private int boxType;
  private int newCommandBoxId;

  public AddNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType type, int commandBoxId, int boxType, int newCommandBoxId) {
    super(type, commandBoxId);
    this.boxType = boxType;
    this.newCommandBoxId = newCommandBoxId;
  }

  public int getBoxType() {
    return boxType;
  }

  public int getNewCommandBoxId() {
    return newCommandBoxId;
  }
}
