/*
 * Carries a for loop's new current value as text, together with the index of the loop line it
 * belongs to.
 */
package fr.telnezo.ics.bridge.events;

public class ServerForLoopChangeEvent {
  private String value;
  private int lineIndex;

  public ServerForLoopChangeEvent(String value, int lineIndex) {
    this.value = value;
    this.lineIndex = lineIndex;
  }

  public int getLineIndex() {
    return lineIndex;
  }

  public String getValue() {
    return value;
  }
}
