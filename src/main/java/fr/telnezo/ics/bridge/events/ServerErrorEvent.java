/*
 * Describes an error reported for a server and a controller, and trims the message when it is
 * constructed. Equality and hashing use only the message, so two events from different servers or
 * controllers with the same trimmed text are equal, and collections such as sets treat them as
 * duplicates.
 */
package fr.telnezo.ics.bridge.events;

public class ServerErrorEvent {
  private boolean comesFromSimulatedServer;
  private String serverId;
  private String controllerType;
  private String controllerName;
  private String errorMessage;

  public ServerErrorEvent(String serverId, String controllerType, String controllerName, String errorMessage) {
    this.serverId = serverId;
    this.controllerType = controllerType;
    this.controllerName = controllerName;
    // The message is trimmed here, so a null message throws a NullPointerException at
    // construction.
    this.errorMessage = errorMessage.trim();
  }

  public String getServerId() {
    return serverId;
  }

  public String getControllerType() {
    return controllerType;
  }

  public String getControllerName() {
    return controllerName;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public boolean equals(Object obj) {

    if(this == obj) {
      return true;
    }

    if(!(obj instanceof ServerErrorEvent)) {
      return false;
    }

    ServerErrorEvent otherErrorEvent = (ServerErrorEvent)obj;

    if(otherErrorEvent.getErrorMessage().equals(errorMessage)) {
      return true;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // The fixed prefix keeps hashing consistent with equals: equal messages always give equal
    // hashes.
    return ("errorevent" + errorMessage).hashCode();
  }

  public boolean comesFromSimulatedServer() {
    return comesFromSimulatedServer;
  }
}
