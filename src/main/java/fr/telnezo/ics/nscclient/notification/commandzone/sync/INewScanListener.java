package fr.telnezo.ics.nscclient.notification.commandzone.sync;

/**
 * Told by CommandZoneFileSync of each new scan.
 */
public interface INewScanListener {

  void newScan(String scanName);
}
