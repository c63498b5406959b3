/*
 * Like CommandBoxToggleBackground, it adds nothing beyond the inherited box id.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class CommandBoxToggleParallel extends CommandBoxSyncEvent {

  public CommandBoxToggleParallel(int commandBoxId) {
    super(commandBoxId);
  }

}
