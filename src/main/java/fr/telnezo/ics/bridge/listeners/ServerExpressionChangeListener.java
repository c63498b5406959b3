/*
 * An expression change arrives with no data, while a value change carries the new boolean.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerExpressionChangeListener {

  void expressionChanged();
  void expressionValueChanged(boolean value);
}
