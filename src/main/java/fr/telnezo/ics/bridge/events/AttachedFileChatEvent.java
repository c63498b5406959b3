/*
 * A chat event that also carries a file name, from which it derives a short name and an extension.
 * Its hasAttachment returns true, which sets it apart from a plain ChatEvent.
 */
package fr.telnezo.ics.bridge.events;

import fr.telnezo.ics.util.ConfigManager;

import java.time.LocalDateTime;

public class AttachedFileChatEvent extends ChatEvent {

  private String fileName;

  public AttachedFileChatEvent(String sender, String content, String fileName) {
    super(sender, content);
    this.fileName = fileName;
  }

  public AttachedFileChatEvent(String sender, String content, String fileName, LocalDateTime timestamp) {
    super(sender, content, timestamp);
    this.fileName = fileName;
  }

  public String getShortFileName() {
    // With no separator, lastIndexOf gives -1, and +1 gives 0, so the whole name is returned.
    return fileName.substring(fileName.lastIndexOf(ConfigManager.FILE_SEPARATOR) + 1);
  }

  public String getFileExtension() {
    int dot = fileName.lastIndexOf(".");
    // For "report.txt" this returns ".txt" with the dot kept. A name without a dot gives an empty
    // string.
    return dot < 0 ? "" : fileName.substring(dot);
  }

  public boolean hasAttachment() {
    return true;
  }
}
