package fr.telnezo.ics.nscclient.notification.commandzone.sync;

/**
 * Told by CommandZoneFileSync of each new PAL file.
 */
public interface INewPALListener {

  void newPAL(String palPath);
}
