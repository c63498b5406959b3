/*
 * Carries one log line from the server: its level and message text, both set once at construction
 * and then only read.
 */
package fr.telnezo.ics.bridge.events;

public class ServerLogEvent {

  public enum LogLevel {
    IGNORE,
    INFO,
    WARNING,
    ERROR,
    DEBUG,
    SYNC
  }

  private LogLevel level;
  private String message;

  public ServerLogEvent(LogLevel level, String message) {
    this.level = level;
    this.message = message;
  }

  public LogLevel getLevel() {
    return level;
  }

  public String getMessage() {
    return message;
  }
}
