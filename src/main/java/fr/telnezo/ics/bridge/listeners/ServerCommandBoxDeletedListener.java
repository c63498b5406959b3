/*
 * Callback that receives the list of indexes of the deleted command boxes.
 */
package fr.telnezo.ics.bridge.listeners;

import java.util.List;

public interface ServerCommandBoxDeletedListener {

  void onCommandBoxDeleted(List<Integer> indexes);
}
