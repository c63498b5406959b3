/*
 * Base event for one command box: it stores only the box id and has no container type.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class CommandBoxSyncEvent implements ICommandZoneSyncEvent {

  private int commandBoxId;

  public CommandBoxSyncEvent(int commandBoxId) {
    this.commandBoxId = commandBoxId;
  }

  public int getCommandBoxId() {
    return commandBoxId;
  }
}
