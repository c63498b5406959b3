/*
 * Describes who holds a token through the owner client id, endpoint and user, plus a token state
 * and a remote-control state. The two states default to FREE and DISABLED until a setter changes
 * them. So an event built only through the constructor reports a free token with remote control
 * off, even when the owner fields are filled in.
 */
package fr.telnezo.ics.bridge.events;

public class TokenEvent {

  public enum RemoteControlServerState {
    DISABLED,
    ENABLED
  }

  public enum TokenServerState {
    FREE,
    OWNED
  }

  private RemoteControlServerState remoteControlState = RemoteControlServerState.DISABLED;
  private TokenServerState state = TokenServerState.FREE;
  private int ownerClientID;
  private String ownerEndpoint;
  private String user;

  public TokenEvent(int ownerClientID, String ownerEndpoint, String user) {
    this.ownerClientID = ownerClientID;
    this.ownerEndpoint = ownerEndpoint;
    this.user = user;
  }

  public void setRemoteControlState(RemoteControlServerState remoteControlState) {
    this.remoteControlState = remoteControlState;
  }

  public RemoteControlServerState getRemoteControlState() {
    return remoteControlState;
  }

  public void setState(TokenServerState state) {
    this.state = state;
  }

  public TokenServerState getState() {
    return state;
  }

  public int getOwnerClientID() {
    return ownerClientID;
  }

  public String getOwnerEndpoint() {
    return ownerEndpoint;
  }

  public String getUser() {
    return user;
  }
}
