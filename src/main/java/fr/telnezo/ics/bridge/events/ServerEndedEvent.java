/*
 * Carries an integer end state and maps it to a message key.
 */
package fr.telnezo.ics.bridge.events;

public class ServerEndedEvent {

  private int state;

  public ServerEndedEvent(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }

  public String getMessage() {
    // The states 32, 64, 128 and 256 all share the stopped-message key. Any other value yields an
    // empty string.
    switch(getState()) {
      case 32:
      case 64:
      case 128:
      case 256:
        return "serverEndedOnStoppedMessage";
      default:
        return "";
    }
  }

}
