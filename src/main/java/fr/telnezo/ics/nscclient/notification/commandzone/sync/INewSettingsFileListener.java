package fr.telnezo.ics.nscclient.notification.commandzone.sync;

/**
 * Told by CommandZoneFileSync of each new settings file.
 */
public interface INewSettingsFileListener {

  void newFile(String filePath);
}
