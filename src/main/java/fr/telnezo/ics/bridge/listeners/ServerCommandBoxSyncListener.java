/*
 * Callbacks that mirror edits to a single command box. Most address one of its for-loop lines by
 * loop index, and the rest cover its value, names, expressions, and background and parallel flags.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public interface ServerCommandBoxSyncListener {

  void onSetForLoopVariableName(int loopIndex, String name);
  /**
   * The two methods that take a type put it before the loop index, unlike the other loop setters.
   */
  void onSetForLoopType(CommandZoneAccessor.ForLoopType type, int loopIndex);
  void onSetForLoopValues(int loopIndex, String values);
  void onSetForLoopStartValue(int loopIndex, double startValue);
  void onSetForLoopEndValue(int loopIndex, double endValue);

  void onSetForLoopStepSize(int loopIndex, double stepSize);
  void onSetForLoopStepType(CommandZoneAccessor.ForLoopStepType type, int loopIndex);
  void onRemoveForLoopLine(int loopIndex);
  /**
   * Adding a line takes a starting index, while removing a line takes the loop index itself.
   */
  void onAddForLoopLine(int fromIndex);
  void onSetValue(String value);
  void onSetSettingsFileName(String settingsFileName);
  void onSetPropertyName(String propertyName);
  void onSetUserVariableName(String name);
  void onSetUserVariableExpression(String expression);
  void onSetControllerName(String controllerName);
  void onSetExpression(String expression);
  void onToggleBackground();
  void onToggleParallel();
}
