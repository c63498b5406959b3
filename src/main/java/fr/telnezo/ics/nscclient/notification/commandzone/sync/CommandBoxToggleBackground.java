/*
 * Event carrying only a command box id, inherited from CommandBoxSyncEvent.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class CommandBoxToggleBackground extends CommandBoxSyncEvent {

  public CommandBoxToggleBackground(int commandBoxId) {
    super(commandBoxId);
  }

}
