/*
 * Callback that receives log content as an XML string.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerLogXMLListener {
  void updateLog(String xml);
}
