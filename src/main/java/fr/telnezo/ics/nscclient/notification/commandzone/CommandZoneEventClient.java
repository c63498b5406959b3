package fr.telnezo.ics.nscclient.notification.commandzone;

import fr.telnezo.ics.bridge.command.ICommandBoxEventListener;
import fr.telnezo.ics.bridge.command.ICommandZoneEventListener;
import fr.telnezo.ics.bridge.command.IForLoopEventListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Client side of the system that handles command zone events. The main goal of this system is to allow any widget
 * to be notified of any command zone change.
 *
 * To do so, you must first add a listener object, implementing the desired interface, using the appropriate addXXXListener method.
 * The command zone change events are then dispatched to the registered listeners by readAndDispatch.
 *
 */
public class CommandZoneEventClient {
	
	/**
	 * Created lazily by the first getInstance call and kept for the life of the class.
	 */
	private static CommandZoneEventClient instance;

    // Change list
    private List<ICommandZoneEvent> pendingChanges = new LinkedList<ICommandZoneEvent>();

	/**
	 * Keyed by command zone ID alone. Each of the four maps is guarded by its own monitor, and a
	 * key is removed once its set becomes empty.
	 */
	private Map<Integer, HashSet<ICommandZoneEventListener>> commandZoneListeners = new HashMap<Integer, HashSet<ICommandZoneEventListener>>();
	/**
	 * Keyed by the (database ID, command box ID) pair, so the same box ID in two databases has
	 * separate listener sets.
	 */
	private Map<CommandZoneBoxKey, HashSet<ICommandBoxEventListener>> commandBoxListeners = new HashMap<CommandZoneBoxKey, HashSet<ICommandBoxEventListener>>();
	private Map<CommandZoneBoxKey, HashSet<IForLoopEventListener>> forLoopListeners = new HashMap<CommandZoneBoxKey, HashSet<IForLoopEventListener>>();
	private Map<CommandZoneBoxKey, HashSet<ICommandBoxPropertyEventListener>> propertyListeners = new HashMap<CommandZoneBoxKey, HashSet<ICommandBoxPropertyEventListener>>();

	// Private constructor
	private CommandZoneEventClient() {}

    /**
     * Singleton pattern getter.
     * @return the single instance
     */
	public static synchronized CommandZoneEventClient getInstance() {
		if (instance == null)
			instance = new CommandZoneEventClient();
		return instance;
	}

    /**
     * Adds the given CommandBoxEventListener.
     * @param listener the listener to add.
     */
    public void addCommandBoxListener(ICommandBoxEventListener listener) {
		// The key is built from the listener's IDs at the time of the call. The remove method
		// rebuilds it the same way, so these IDs must not change between add and remove, or the
		// listener stays registered.
		CommandZoneBoxKey key = new CommandZoneBoxKey(listener.getDatabaseId(), listener.getCommandBoxID());
        synchronized (this.commandBoxListeners) {
            // The set for a key is created with its first listener.
            if (!this.commandBoxListeners.containsKey(key))
                this.commandBoxListeners.put(key, new HashSet<ICommandBoxEventListener>());
            // Because this is a HashSet, adding the same listener twice keeps a single entry, so
            // one remove call is enough to unregister it.
            this.commandBoxListeners.get(key).add(listener);
        }
	}

    /**
     * Removes the given CommandBoxEventListener
     * @param listener the listener to remove.
     */
    public void removeCommandBoxListener(ICommandBoxEventListener listener) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(listener.getDatabaseId(), listener.getCommandBoxID());
        synchronized (this.commandBoxListeners) {
            // An unknown key means there is nothing to remove.
            if (!this.commandBoxListeners.containsKey(key))
                return;
            HashSet<ICommandBoxEventListener> hs = this.commandBoxListeners.get(key);
            if (hs != null) {
                hs.remove(listener);
                // Dropping empty sets keeps the rule that a present key always has at least one
                // listener.
                if (hs.isEmpty())
                    this.commandBoxListeners.remove(key);
            }
        }
	}

    /**
     * Adds the given ICommandBoxPropertyEventListener
     * @param listener the listener to add
     */
    public void addCommandBoxPropertyListener(ICommandBoxPropertyEventListener listener) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(listener.getDatabaseID(), listener.getCommandBoxID());
        synchronized (this.propertyListeners) {
            if (!this.propertyListeners.containsKey(key))
                this.propertyListeners.put(key, new HashSet<ICommandBoxPropertyEventListener>());
            this.propertyListeners.get(key).add(listener);
        }
	}

    /**
     * Removes the given ICommandBoxPropertyEventListener
     * @param listener the listener to remove
     */
    public void removeCommandBoxPropertyListener(ICommandBoxPropertyEventListener listener) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(listener.getDatabaseID(), listener.getCommandBoxID());
        synchronized (this.propertyListeners) {
            if (!this.propertyListeners.containsKey(key))
                return;
            HashSet<ICommandBoxPropertyEventListener> hs = this.propertyListeners.get(key);
            if (hs != null) {
                hs.remove(listener);
                if (hs.isEmpty())
                    this.propertyListeners.remove(key);
            }
        }
	}

    /**
     * Adds the given ICommandZoneEventListener
     * @param listener the listener to add
     */
    public void addCommandZoneListener(ICommandZoneEventListener listener) {
	    // Listeners here are grouped only by command zone ID, with no database ID.
	    // getCommandZoneID is read several times and must return the same value each time.
	    synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(listener.getCommandZoneID()))
                this.commandZoneListeners.put(listener.getCommandZoneID(), new HashSet<ICommandZoneEventListener>());
            this.commandZoneListeners.get(listener.getCommandZoneID()).add(listener);
        }
	}

    /**
     * Removes the given ICommandZoneEventListener
     * @param listener the listener to remove
     */
    public void removeCommandZoneListener(ICommandZoneEventListener listener) {
		synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(listener.getCommandZoneID()))
                return;
            HashSet<ICommandZoneEventListener> hs = this.commandZoneListeners.get(listener.getCommandZoneID());
            if (hs != null) {
                hs.remove(listener);
                if (hs.isEmpty())
                    this.commandZoneListeners.remove(listener.getCommandZoneID());
            }
        }
	}

    /**
     * Adds the given IForLoopEventListener
     * @param listener the listener to add
     */
    public void addForLoopListener(IForLoopEventListener listener) {
		// The key uses the for-loop command box ID, which is what ForLoopCurrentValueChangeEvent
		// carries as its command box ID.
		CommandZoneBoxKey key = new CommandZoneBoxKey(listener.getDatabaseId(), listener.getForLoopCommandBoxID());
        synchronized (this.forLoopListeners) {
            if (!this.forLoopListeners.containsKey(key))
                this.forLoopListeners.put(key, new HashSet<IForLoopEventListener>());
            this.forLoopListeners.get(key).add(listener);
        }
	}

    /**
     * Removes the given IForLoopEventListener
     * @param listener the listener to remove
     */
    public void removeCommandBoxListener(IForLoopEventListener listener) {
		// This overload of removeCommandBoxListener is chosen by the argument's static type and
		// only touches forLoopListeners.
		CommandZoneBoxKey key = new CommandZoneBoxKey(listener.getDatabaseId(), listener.getForLoopCommandBoxID());
        synchronized (this.forLoopListeners) {
            if (!this.forLoopListeners.containsKey(key))
                return;      
            HashSet<IForLoopEventListener> hs = this.forLoopListeners.get(key);
            if (hs != null) {
                hs.remove(listener);
                if (hs.isEmpty())
                    this.forLoopListeners.remove(key);
            }
        }
	}

    /**
     * Notifies all the listeners which must be notified of a command box execution state change.
     * @param e
     */
    private void notifyCommandBoxExecution(CommandBoxExecutionEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		// Listener callbacks run while this map's monitor is held. A copy of the set is iterated, so
		// a callback that adds or removes a command box listener on this same thread does not
		// disturb the loop; such changes take effect from the next event.
		synchronized(this.commandBoxListeners) {
			if (!this.commandBoxListeners.containsKey(key))
				return;
			Iterator<ICommandBoxEventListener> it = new HashSet<ICommandBoxEventListener>(this.commandBoxListeners.get(key)).iterator();
			while (it.hasNext()) {
				// Each branch calls it.next() exactly once, so every listener gets one call. Any
				// state other than STARTED or PAUSED, such as FINISHED, is reported as
				// commandTerminated.
				if (e.getExecutionState() == CommandBoxExecutionEvent.ExecutionState.STARTED)
					it.next().commandStarted();
				else if (e.getExecutionState() == CommandBoxExecutionEvent.ExecutionState.PAUSED)
					it.next().commandPaused();
				else
					it.next().commandTerminated();
			}
		}
	}

    /**
     * Notifies all the listeners which must be notified of a command box progression change.
     * @param e
     */
    private void notifyCommandBoxProgression(CommandBoxProgressionEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		synchronized(this.commandBoxListeners) {
            if (!this.commandBoxListeners.containsKey(key))
                return;
            for (ICommandBoxEventListener l : this.commandBoxListeners.get(key)) {
                l.progressChanged(e.getProgression());
            }
        }
	}

    /**
     * Notifies all the listeners which must be notified of a command box reset.
     * @param e
     */
    private void notifyCommandBoxReset(CommandBoxResetEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		synchronized(this.commandBoxListeners) {
            if (!this.commandBoxListeners.containsKey(key))
                return;
            for (ICommandBoxEventListener l : this.commandBoxListeners.get(key)) {
                l.onReset();
            }
        }
	}

    /**
     * Notifies all the listeners which must be notified of a command box property change
     * @param e
     */
    private void notifyCommandBoxPropertyChanged(CommandBoxPropertyEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		// Callbacks run under this monitor as well.
		synchronized(this.propertyListeners) {
            if (!this.propertyListeners.containsKey(key))
                return;
            HashSet<ICommandBoxPropertyEventListener> listeners = this.propertyListeners.get(key);
            // Iterating over a copy lets a callback add or remove property listeners without
            // breaking the loop. Those changes take effect from the next event.
            HashSet<ICommandBoxPropertyEventListener> clonedListeners = new HashSet<ICommandBoxPropertyEventListener>(listeners);

            for (ICommandBoxPropertyEventListener l : clonedListeners)
                l.commandBoxPropertyChanged(e.getCommandBoxId(), e.getPropertyId());
        }
	}

    /**
     * Notifies all the listeners which must be notified of a command zone execution state change.
     * @param e
     */
    private void notifyCommandZoneExecution(CommandZoneExecutionEvent e) {
		synchronized(this.commandZoneListeners) {
			if (!this.commandZoneListeners.containsKey(e.getCommandZoneId()))
				return;
			Iterator<ICommandZoneEventListener> it = this.commandZoneListeners.get(e.getCommandZoneId()).iterator();
			while (it.hasNext()) {
				// As for command boxes, exactly one next() per listener. Any state other than
				// STARTED or PAUSED maps to commandZoneTerminated.
				if (e.getExecutionState() == CommandZoneExecutionEvent.ExecutionState.STARTED)
					it.next().commandZoneStarted();
				else if (e.getExecutionState() == CommandZoneExecutionEvent.ExecutionState.PAUSED)
					it.next().commandZonePaused();
				else
					it.next().commandZoneTerminated();
			}
		}
	}

    /**
     * Notifies all the listeners which must be notified of a command zone progression.
     * @param e
     */
    private void notifyCommandZoneProgression(CommandZoneProgressionEvent e) {
        synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(e.getCommandZoneId()))
                return;
            for (ICommandZoneEventListener l : this.commandZoneListeners.get(e.getCommandZoneId()))
                l.progressChanged(e.getProgression());
        }
	}

    private void notifyCommandZoneReset(CommandZoneResetEvent e) {
        synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(e.getCommandZoneId()))
                return;
            for (ICommandZoneEventListener l : this.commandZoneListeners.get(e.getCommandZoneId()))
                l.onReset();
        }
    }

    private void notifyCommandZoneError(CommandZoneErrorEvent e) {
        synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(e.getCommandZoneId()))
                return;
            for (ICommandZoneEventListener l : this.commandZoneListeners.get(e.getCommandZoneId()))
                l.errorOccurred(e.getMessage());
        }
    }

    /**
     * Notifies all the listeners which must be notified of a command box expression change.
     * @param e
     */
    private void notifyCommandBoxExpressionChanged(CommandBoxExpressionChangedEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		synchronized(this.commandBoxListeners) {
            if (!this.commandBoxListeners.containsKey(key))
                return;
            for (ICommandBoxEventListener l : this.commandBoxListeners.get(key))
                l.onExpressionChanged();
        }
	}

    /**
     * Notifies all the listeners which must be notified of a command box expression value change.
     * @param e
     */
    private void notifyCommandBoxExpressionValueChanged(CommandBoxExpressionValueChangedEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		synchronized(this.commandBoxListeners) {
            if (!this.commandBoxListeners.containsKey(key))
                return;
            for (ICommandBoxEventListener l : this.commandBoxListeners.get(key))
                l.onExpressionValueChanged(e.getCurrentValue());
        }
	}

    /**
     * Notifies all the listeners which must be notified of a for loop value change event.
     * @param e
     */
    private void notifyForLoopCurrentValueChange(ForLoopCurrentValueChangeEvent e) {
		CommandZoneBoxKey key = new CommandZoneBoxKey(e.getDatabaseId(), e.getCommandBoxId());
		synchronized(this.forLoopListeners) {
            if (!this.forLoopListeners.containsKey(key))
                return;
            for (IForLoopEventListener l : this.forLoopListeners.get(key))
                l.currentValueChanged(e.getCurrentValue(), e.getLineIndex());
        }
	}

    /**
     * Notifies all the listeners which must be notified of a command box deletion.
     * @param e
     */
    private void notifyCommandBoxesDeleted(CommandBoxesDeletedEvent e) {
        // Deletions are reported to the command zone listeners of the zone, not to the listeners
        // of the deleted boxes.
        synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(e.getCommandZoneId()))
                return;

            for (ICommandZoneEventListener l : this.commandZoneListeners.get(e.getCommandZoneId()))
                l.onCommandBoxesDeleted(e.getCommandBoxIds());
        }
    }

    /**
     * Notifies all the listeners which must be notified of a new estimated time.
     * @param e
     */
    private void notifyNewEstimatedTime(NewEstimatedTimeEvent e) {
        synchronized (this.commandZoneListeners) {
            if (!this.commandZoneListeners.containsKey(e.getCommandZoneId()))
                return;

            for (ICommandZoneEventListener l : this.commandZoneListeners.get(e.getCommandZoneId()))
                l.estimatedTimeChanged(e.getValue());
        }
    }

    /**
     * Read the event queue and notify all the relevant listeners
     */
    public void readAndDispatch() {
		List<ICommandZoneEvent> changes;
		// Copy the queue and clear it
		synchronized (this.pendingChanges) {
			// The snapshot is taken under the lock, and dispatch happens outside it. That way
			// eventOccurred is never blocked by listener callbacks, and events queued during
			// dispatch wait for the next call.
			changes = new LinkedList<ICommandZoneEvent>(this.pendingChanges);
			this.pendingChanges.clear();
		}
		
		// Notify the listeners for each change
		for (ICommandZoneEvent c: changes) {
			// Events are dispatched in the order they were queued. An event of any type not listed
			// below is dropped without notice.
			if (c instanceof CommandBoxExecutionEvent)
				this.notifyCommandBoxExecution((CommandBoxExecutionEvent)c);
			else if (c instanceof CommandBoxProgressionEvent)
				this.notifyCommandBoxProgression((CommandBoxProgressionEvent)c);
			else if (c instanceof CommandBoxResetEvent)
				this.notifyCommandBoxReset((CommandBoxResetEvent)c);
			else if (c instanceof CommandBoxPropertyEvent)
				this.notifyCommandBoxPropertyChanged((CommandBoxPropertyEvent)c);
			else if (c instanceof CommandZoneExecutionEvent)
				this.notifyCommandZoneExecution((CommandZoneExecutionEvent)c);
			else if (c instanceof CommandZoneProgressionEvent)
				this.notifyCommandZoneProgression((CommandZoneProgressionEvent)c);
			else if (c instanceof CommandZoneResetEvent)
				this.notifyCommandZoneReset((CommandZoneResetEvent)c);
            else if (c instanceof CommandZoneErrorEvent)
                this.notifyCommandZoneError((CommandZoneErrorEvent)c);
            else if (c instanceof ForLoopCurrentValueChangeEvent)
                this.notifyForLoopCurrentValueChange((ForLoopCurrentValueChangeEvent)c);
            else if (c instanceof CommandBoxExpressionChangedEvent)
                this.notifyCommandBoxExpressionChanged((CommandBoxExpressionChangedEvent)c);
            else if (c instanceof CommandBoxExpressionValueChangedEvent)
                this.notifyCommandBoxExpressionValueChanged((CommandBoxExpressionValueChangedEvent)c);
            else if (c instanceof CommandBoxesDeletedEvent)
                this.notifyCommandBoxesDeleted((CommandBoxesDeletedEvent)c);
            else if (c instanceof NewEstimatedTimeEvent)
                this.notifyNewEstimatedTime((NewEstimatedTimeEvent)c);
		}
	}
	
	/** Clears the registered command box listeners */
	public void clear() {
		// Only command box listeners are removed. Zone, for-loop and property listeners stay
		// registered.
		synchronized(this.commandBoxListeners) {
			this.commandBoxListeners.clear();
		}
	}
	
	/**
	 * Method called when an event occurs. The event will then be added to an event list. The method readAndDispatch should then 
	 * be called periodically to notify the listeners.
	 * @param e the event that occurred.
	 */
	public void eventOccurred(ICommandZoneEvent e) {
		// This may be called from any thread; it only queues the event. Listeners are called only
		// when readAndDispatch runs.
		synchronized (this.pendingChanges) {
			this.pendingChanges.add(e);
		}
	}

    // A key to identify command zone boxes in a database
	static class CommandZoneBoxKey {
		private int databaseId;
		private int commandBoxId;
		
		public CommandZoneBoxKey(int databaseId, int commandBoxId) {
			this.databaseId = databaseId;
			this.commandBoxId = commandBoxId;
		}
		
		@Override
		public String toString() {
			// For example, database 3 and box 17 give "3-17".
			return this.databaseId + "-" + this.commandBoxId;
		}

        @Override
        public int hashCode() {
            // The result equals databaseId + commandBoxId, so (1, 2) and (2, 1) both hash to 3.
            // equals still tells them apart.
            return Integer.valueOf(this.databaseId).hashCode() + Integer.valueOf(this.commandBoxId).hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) return false;
            // Comparing exact classes means an instance of a subclass never equals a
            // CommandZoneBoxKey.
            if (getClass() != obj.getClass()) return false;
            final CommandZoneBoxKey other = (CommandZoneBoxKey)obj;
            return (this.databaseId == other.databaseId && this.commandBoxId == other.commandBoxId);
        }
	}
}
