package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

/**
 * Base for events that target a box by id inside a container of the given ContainerType.
 */
public class CommandZoneSyncEvent implements ICommandZoneSyncEvent{

  private int commandBoxId;
  private CommandZoneAccessor.ContainerType type;

  public CommandZoneSyncEvent(CommandZoneAccessor.ContainerType type, int commandBoxId) {
    this.commandBoxId = commandBoxId;
    this.type = type;
  }

  public CommandZoneAccessor.ContainerType getType() {
    return type;
  }

  public int getCommandBoxId() {
    return commandBoxId;
  }
}
