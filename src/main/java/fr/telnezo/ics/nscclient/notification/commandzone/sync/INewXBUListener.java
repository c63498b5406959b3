package fr.telnezo.ics.nscclient.notification.commandzone.sync;

/**
 * Told by CommandZoneFileSync of each new XBU file.
 */
public interface INewXBUListener {

  void newXBU(String xbuPath);
}
