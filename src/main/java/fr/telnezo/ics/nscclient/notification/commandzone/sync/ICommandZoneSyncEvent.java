package fr.telnezo.ics.nscclient.notification.commandzone.sync;

/**
 * A change another client made to a command zone (CommandZoneSyncEvent) or to a command box
 * (CommandBoxSyncEvent), queued in CommandZoneSyncEventClient.
 */
public interface ICommandZoneSyncEvent {
}
