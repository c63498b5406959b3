/*
 * Holds one chat message with its sender and time, formats that time for display, and decides
 * whether the local user sent it. The two-argument constructor stamps the current time, while the
 * other takes a given timestamp, for example a stored one.
 */
package fr.telnezo.ics.bridge.events;

import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;
import fr.telnezo.ics.util.ConfigManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ChatEvent {

  private String sender;
  private String formattedSender;
  private String message;
  private LocalDateTime timestamp;

  public ChatEvent(String sender, String message) {
    this.sender = sender;
    this.message = message;
    timestamp = LocalDateTime.now();
  }

  public ChatEvent(String sender, String message, LocalDateTime timestamp) {
    this.sender = sender;
    this.message = message;
    this.timestamp = timestamp;
  }

  public String getSender() {
    return sender;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getFormattedDate() {
    LocalDate dateNow = LocalDate.now();

    // A message from today shows only the hour and minute, such as 14:05. Any other day adds the
    // day and the short month name in the default locale, such as 03 Mar, 14:05.
    if(timestamp.toLocalDate().equals(dateNow)) {
      DateTimeFormatter pattern = DateTimeFormatter.ofPattern("HH:mm");
      return timestamp.format(pattern);
    }

    DateTimeFormatter pattern = DateTimeFormatter.ofPattern("dd MMM, HH:mm");
    return timestamp.format(pattern);
  }

  public LocalDateTime getTimestamp() {
    return timestamp;
  }

  public boolean comesFromMe() {
    // On the main client the sender is compared with the instrument name of the "real" session.
    // Otherwise it is compared with that session's user name.
    if(ConfigManager.getInstance().isMainClient()) {
      return sender.equals(SessionManager.getInstance("real").getInstrumentName());
    }
    return sender.equals(SessionManager.getInstance("real").getUserName());
  }

  public boolean hasAttachment() {
    return false;
  }
}
