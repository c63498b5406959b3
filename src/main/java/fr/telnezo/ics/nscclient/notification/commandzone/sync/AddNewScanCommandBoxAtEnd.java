/*
 * Carries the container type and box id via CommandZoneSyncEvent, plus a scan name and the new box
 * id; compared with AddNewScanCommandBox it lacks the box to move and the above flag.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewScanCommandBoxAtEnd extends CommandZoneSyncEvent {

  private String scanName;
  private int newCommandBoxId;

  public AddNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType type, int commandBoxId, String scanName, int newCommandBoxId) {
    super(type, commandBoxId);
    this.scanName = scanName;
    this.newCommandBoxId = newCommandBoxId;
  }

  public String getScanName() {
    return scanName;
  }

  public int getNewCommandBoxId() {
    return newCommandBoxId;
  }
}
