package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Interface for command zone events.
 */
public interface ICommandZoneEvent {
}
