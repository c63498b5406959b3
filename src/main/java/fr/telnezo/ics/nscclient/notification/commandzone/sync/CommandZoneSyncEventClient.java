package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.bridge.command.ICommandZoneSyncEventListener;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Client side of the command zone synchronisation: the changes other clients make to the command
 * zone are queued by eventOccurred and handed to the registered listeners by readAndDispatch, as
 * CommandZoneEventClient does for the execution events. Zone events go to every command zone
 * listener; no listener takes the box events, which are dropped.
 */
public class CommandZoneSyncEventClient {

  private static CommandZoneSyncEventClient instance;

  private List<ICommandZoneSyncEvent> pendingChanges = new LinkedList<ICommandZoneSyncEvent>();

  private HashSet<ICommandZoneSyncEventListener> commandZoneListeners = new HashSet<ICommandZoneSyncEventListener>();

  private CommandZoneSyncEventClient() {}

  public static CommandZoneSyncEventClient getInstance() {
    if (instance == null)
      instance = new CommandZoneSyncEventClient();
    return instance;
  }

  public void addCommandZoneListener(ICommandZoneSyncEventListener listener) {
    synchronized (commandZoneListeners) {
      commandZoneListeners.add(listener);
    }
  }

  public void removeCommandZoneListener(ICommandZoneSyncEventListener listener) {
    synchronized (commandZoneListeners) {
      commandZoneListeners.remove(listener);
    }
  }

  /**
   * Called from the subscriber thread; only queues the event.
   */
  public void eventOccurred(ICommandZoneSyncEvent e) {
    synchronized (pendingChanges) {
      pendingChanges.add(e);
    }
  }

  /**
   * Hands the queued events, in order, to their listeners. The queue is copied and cleared under
   * its lock and dispatched outside it; the listener sets are copied so that a listener may add or
   * remove listeners.
   */
  public void readAndDispatch() {
    List<ICommandZoneSyncEvent> changes;
    synchronized (pendingChanges) {
      changes = new LinkedList<ICommandZoneSyncEvent>(pendingChanges);
      pendingChanges.clear();
    }
    for (ICommandZoneSyncEvent c : changes) {
      if (c instanceof CommandZoneSyncEvent) {
        HashSet<ICommandZoneSyncEventListener> listeners;
        synchronized (commandZoneListeners) {
          listeners = new HashSet<ICommandZoneSyncEventListener>(commandZoneListeners);
        }
        for (ICommandZoneSyncEventListener l : listeners)
          notifyCommandZone(l, (CommandZoneSyncEvent) c);
      }
    }
  }

  private void notifyCommandZone(ICommandZoneSyncEventListener l, CommandZoneSyncEvent c) {
    if (c instanceof AddNewAtomicCommandBox) {
      AddNewAtomicCommandBox e = (AddNewAtomicCommandBox) c;
      l.onAddNewAtomicCommandBox(e.getType(), e.getCommandBoxId(), e.getControllerName(), e.isSettings(), e.getCommandBoxIdToMove(), e.isAbove(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewAtomicCommandBoxAtEnd) {
      AddNewAtomicCommandBoxAtEnd e = (AddNewAtomicCommandBoxAtEnd) c;
      l.onAddNewAtomicCommandBoxAtEnd(e.getType(), e.getCommandBoxId(), e.getControllerName(), e.isSettings(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewScanCommandBox) {
      AddNewScanCommandBox e = (AddNewScanCommandBox) c;
      l.onAddNewScanCommandBox(e.getType(), e.getCommandBoxId(), e.getScanName(), e.getCommandBoxIdToMove(), e.isAbove(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewScanCommandBoxAtEnd) {
      AddNewScanCommandBoxAtEnd e = (AddNewScanCommandBoxAtEnd) c;
      l.onAddNewScanCommandBoxAtEnd(e.getType(), e.getCommandBoxId(), e.getScanName(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewForLoopCommandBox) {
      AddNewForLoopCommandBox e = (AddNewForLoopCommandBox) c;
      l.onAddNewForLoopCommandBox(e.getType(), e.getCommandBoxId(), e.getVariableName(), e.getCommandBoxIdToMove(), e.isAbove(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewForLoopCommandBoxAtEnd) {
      AddNewForLoopCommandBoxAtEnd e = (AddNewForLoopCommandBoxAtEnd) c;
      l.onAddNewForLoopCommandBoxAtEnd(e.getType(), e.getCommandBoxId(), e.getVariableName(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewControlCommandBox) {
      AddNewControlCommandBox e = (AddNewControlCommandBox) c;
      l.onAddNewControlCommandBox(e.getType(), e.getCommandBoxId(), e.getBoxType(), e.getCommandBoxIdToMove(), e.isAbove(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewControlCommandBoxAtEnd) {
      AddNewControlCommandBoxAtEnd e = (AddNewControlCommandBoxAtEnd) c;
      l.onAddNewControlCommandBoxAtEnd(e.getType(), e.getCommandBoxId(), e.getBoxType(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewGenericCommandBox) {
      AddNewGenericCommandBox e = (AddNewGenericCommandBox) c;
      l.onAddNewGenericCommandBox(e.getType(), e.getCommandBoxId(), e.getBoxType(), e.getCommandBoxIdToMove(), e.isAbove(), e.getNewCommandBoxId());
    } else if (c instanceof AddNewGenericCommandBoxAtEnd) {
      AddNewGenericCommandBoxAtEnd e = (AddNewGenericCommandBoxAtEnd) c;
      l.onAddNewGenericCommandBoxAtEnd(e.getType(), e.getCommandBoxId(), e.getBoxType(), e.getNewCommandBoxId());
    }
  }
}
