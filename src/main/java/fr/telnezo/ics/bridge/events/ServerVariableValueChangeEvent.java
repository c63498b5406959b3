package fr.telnezo.ics.bridge.events;

/**
 * The event of ServerVariableValueChangeListener. No change of a variable's value is handed on to
 * a listener (DataNotificationClient drops them), so it carries nothing.
 */
public class ServerVariableValueChangeEvent {
}
