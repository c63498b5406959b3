package fr.telnezo.ics.nscclient.notification.commandzone.sync;

/**
 * Told by CommandZoneFileSync of each deleted scan, by its bare name.
 */
public interface IDeleteScanListener {

  void scanDeleted(String scanName);
}
