/*
 * Callback that receives a NewFile holding the file's name and its integer type.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.NewFile;

public interface NewFileCreatedListener {
  void newFileCreated(NewFile newFile);
}
