/*
 * Callback that receives survey content as an XML string.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerSurveyXMLListener {
  void updateSurvey(String xml);
}
