/*
 * Carries a command box id, held by CommandBoxSyncEvent, plus a line index read back through
 * getLineIndex.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class AddForLoopLine extends CommandBoxSyncEvent {

  private int lineIndex;

  public AddForLoopLine(int commandBoxId, int lineIndex) {
    super(commandBoxId);
    this.lineIndex = lineIndex;
  }

  public int getLineIndex() {
    return lineIndex;
  }

}
