/*
 * Like AddNewAtomicCommandBox but without a box to move or an above flag: it keeps the container
 * type and box id in CommandZoneSyncEvent and adds a controller name, a settings flag and the new
 * box id, all fixed at construction.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewAtomicCommandBoxAtEnd extends CommandZoneSyncEvent {

  private String controllerName;
  private boolean isSettings;
  private int newCommandBoxId;

  public AddNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType type, int commandBoxId, String controllerName, boolean isSettings, int newCommandBoxId) {
    super(type, commandBoxId);
    this.controllerName = controllerName;
    this.isSettings = isSettings;
    this.newCommandBoxId = newCommandBoxId;
  }

  public String getControllerName() {
    return controllerName;
  }

  public boolean isSettings() {
    return isSettings;
  }

  public int getNewCommandBoxId() {
    return newCommandBoxId;
  }
}
