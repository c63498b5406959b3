/*
 * Sync event for adding a scan box: it keeps the container type and box id in CommandZoneSyncEvent
 * and adds a scan name, the id of a box to move, an above flag and the new box id, all assigned
 * once in the constructor.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewScanCommandBox extends CommandZoneSyncEvent {

  private String scanName;
  private int commandBoxIdToMove;
  private boolean above;
  private int newCommandBoxId;

  public AddNewScanCommandBox(CommandZoneAccessor.ContainerType type, int commandBoxId, String scanName, int commandBoxIdToMove, boolean above, int newCommandBoxId) {
    super(type, commandBoxId);
    this.scanName = scanName;
    this.commandBoxIdToMove = commandBoxIdToMove;
    this.above = above;
    this.newCommandBoxId = newCommandBoxId;
  }

  public String getScanName() {
    return scanName;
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
