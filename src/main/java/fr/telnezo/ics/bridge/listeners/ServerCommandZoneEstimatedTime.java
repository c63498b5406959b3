/*
 * Callback that receives a new estimated time value as a double.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerCommandZoneEstimatedTime {
  void estimatedTimeChanged(double newEstimatedTime);
}
