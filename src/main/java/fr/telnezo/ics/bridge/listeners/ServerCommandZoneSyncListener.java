/*
 * Callbacks that mirror structural changes to a command zone: adding, deleting and moving command
 * boxes. Each box kind (atomic, control, for loop, generic, scan) has a positioned add, which
 * takes an index and a parallel flag, and an AtEnd add without them. Every add names its target
 * container by type and id and carries the box's database id.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public interface ServerCommandZoneSyncListener {

  /**
   * An atomic box arrives as a spelCommand string together with a background flag.
   */
  void onAddNewAtomicCommandBox(CommandZoneAccessor.ContainerType containerType, int containerId, String spelCommand, boolean isBackground, int index, boolean isParallel, int databaseId);
  void onAddNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerId, String spelCommand, boolean isBackground, int databaseId);
  // control command
  void onAddNewControlCommandBox(CommandZoneAccessor.ContainerType containerType, int containerId, int type, int index, boolean isParallel, int databaseId);
  void onAddNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerId, int type, int databaseId);
  // for loop command
  void onAddNewForLoopCommandBox(CommandZoneAccessor.ContainerType containerType, int containerId, String serializedForLoopCommand, int index, boolean isParallel, int databaseId);
  void onAddNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerId, String serializedForLoopCommand, int databaseId);
  // generic command box
  void onAddNewGenericCommandBox(CommandZoneAccessor.ContainerType containerType, int containerId, int id, int index, boolean isParallel, int databaseId);
  void onAddNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerId, int id, int databaseId);
  // scan command
  void onAddNewScanCommandBox(CommandZoneAccessor.ContainerType containerType, int containerId, String serializedScanCommand, int index, boolean isParallel, int databaseId);
  void onAddNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerId, String serializedScanCommand, int databaseId);
  /**
   * Deleting addresses a box by its container type, id and index.
   */
  void deleteCommandBox(CommandZoneAccessor.ContainerType containerType, int id, int index);
  void onMoveCommandBox(CommandZoneAccessor.ContainerType containerType, int id, int index, int newContainerId, boolean isParallel);
  /**
   * The AtEnd move leaves out the index and the parallel flag, the same way the AtEnd adds do.
   */
  void onMoveCommandBoxToEnd(CommandZoneAccessor.ContainerType containerType, int id, int newContainerId);
}
