/*
 * Sync event recording an atomic box to add: the container type and box id kept by
 * CommandZoneSyncEvent, plus a controller name, a settings flag, the id of a box to move, an above
 * flag and the new box's id. Every value is set once in the constructor, and the class offers only
 * getters for them.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class AddNewAtomicCommandBox extends CommandZoneSyncEvent {


  private String controllerName;
  private boolean isSettings;
  private int commandBoxIdToMove;
  private boolean above;
  private int newCommandBoxId;

  public AddNewAtomicCommandBox(CommandZoneAccessor.ContainerType type, int commandBoxId, String controllerName, boolean isSettings, int commandBoxIdToMove, boolean above, int newCommandBoxId) {
    super(type, commandBoxId);
    this.controllerName = controllerName;
    this.isSettings = isSettings;
    this.commandBoxIdToMove = commandBoxIdToMove;
    this.above = above;
    this.newCommandBoxId = newCommandBoxId;
  }

  public String getControllerName() {
    return controllerName;
  }

  public boolean isSettings() {
    return isSettings;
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
