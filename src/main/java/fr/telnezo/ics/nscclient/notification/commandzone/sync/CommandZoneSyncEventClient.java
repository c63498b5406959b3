package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.bridge.command.ICommandBoxSyncEventListener;
import fr.telnezo.ics.bridge.command.ICommandZoneSyncEventListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Client side of the command zone synchronisation: the changes other clients make to the command
 * zone are queued by eventOccurred and handed to the registered listeners by readAndDispatch, as
 * CommandZoneEventClient does for the execution events. Zone events go to every command zone
 * listener; box events go to the listeners of that command box ID.
 */
public class CommandZoneSyncEventClient {

  private static CommandZoneSyncEventClient instance;

  private List<ICommandZoneSyncEvent> pendingChanges = new LinkedList<ICommandZoneSyncEvent>();

  private HashSet<ICommandZoneSyncEventListener> commandZoneListeners = new HashSet<ICommandZoneSyncEventListener>();
  private Map<Integer, HashSet<ICommandBoxSyncEventListener>> commandBoxListeners = new HashMap<Integer, HashSet<ICommandBoxSyncEventListener>>();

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
   * The key is the listener's command box ID at the time of the call; remove reads it again.
   */
  public void addCommandBoxListener(ICommandBoxSyncEventListener listener) {
    synchronized (commandBoxListeners) {
      if (!commandBoxListeners.containsKey(listener.getCommandBoxID()))
        commandBoxListeners.put(listener.getCommandBoxID(), new HashSet<ICommandBoxSyncEventListener>());
      commandBoxListeners.get(listener.getCommandBoxID()).add(listener);
    }
  }

  public void removeCommandBoxListener(ICommandBoxSyncEventListener listener) {
    synchronized (commandBoxListeners) {
      HashSet<ICommandBoxSyncEventListener> hs = commandBoxListeners.get(listener.getCommandBoxID());
      if (hs != null) {
        hs.remove(listener);
        if (hs.isEmpty())
          commandBoxListeners.remove(listener.getCommandBoxID());
      }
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
      } else if (c instanceof CommandBoxSyncEvent) {
        HashSet<ICommandBoxSyncEventListener> listeners;
        synchronized (commandBoxListeners) {
          if (!commandBoxListeners.containsKey(((CommandBoxSyncEvent) c).getCommandBoxId()))
            continue;
          listeners = new HashSet<ICommandBoxSyncEventListener>(commandBoxListeners.get(((CommandBoxSyncEvent) c).getCommandBoxId()));
        }
        for (ICommandBoxSyncEventListener l : listeners)
          notifyCommandBox(l, (CommandBoxSyncEvent) c);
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

  private void notifyCommandBox(ICommandBoxSyncEventListener l, CommandBoxSyncEvent c) {
    if (c instanceof CommandBoxToggleParallel)
      l.onToggleParallel();
    else if (c instanceof CommandBoxToggleBackground)
      l.onToggleBackground();
    else if (c instanceof SetForLoopVariableName)
      l.onSetForLoopVariableName(((SetForLoopVariableName) c).getLineIndex(), ((SetForLoopVariableName) c).getValue());
    else if (c instanceof SetForLoopStartValue)
      l.onSetForLoopStartValue(((SetForLoopStartValue) c).getLineIndex(), ((SetForLoopStartValue) c).getValue());
    else if (c instanceof SetForLoopEndValue)
      l.onSetForLoopEndValue(((SetForLoopEndValue) c).getLineIndex(), ((SetForLoopEndValue) c).getValue());
    else if (c instanceof SetForLoopStepSize)
      l.onSetForLoopStepSize(((SetForLoopStepSize) c).getLineIndex(), ((SetForLoopStepSize) c).getValue());
    else if (c instanceof SetForLoopType)
      l.onSetForLoopType(((SetForLoopType) c).getForLoopType(), ((SetForLoopType) c).getLineIndex());
    else if (c instanceof SetForLoopStepType)
      l.onSetForLoopStepType(((SetForLoopStepType) c).getForLoopStepType(), ((SetForLoopStepType) c).getLineIndex());
    else if (c instanceof SetForLoopValues)
      l.onSetForLoopValues(((SetForLoopValues) c).getLineIndex(), ((SetForLoopValues) c).getValue());
    else if (c instanceof AddForLoopLine)
      l.onAddForLoopLine(((AddForLoopLine) c).getLineIndex());
    else if (c instanceof SetPropertyName)
      l.onSetPropertyName(((SetPropertyName) c).getValue());
    else if (c instanceof SetValue)
      l.onSetValue(((SetValue) c).getValue());
    else if (c instanceof SetUserVariableName)
      l.onSetUserVariableName(((SetUserVariableName) c).getValue());
    else if (c instanceof SetUserVariableExpression)
      l.onSetUserVariableExpression(((SetUserVariableExpression) c).getValue());
    else if (c instanceof SetSettingsFileName)
      l.onSetSettingsFileName(((SetSettingsFileName) c).getFileName());
  }
}
