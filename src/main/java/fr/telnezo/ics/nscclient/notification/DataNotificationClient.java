/*
 * Separates the threads that receive data notifications from the thread that handles them. The
 * change methods wrap each change in a notification data object and put it in one
 * insertion-ordered pending set; readAndDispatch drains that set and delivers each change to the
 * matching listeners. Property, command state and progression listeners are filtered by database
 * ID and by property or command ID, while configuration and token listeners get every change.
 * Command state and token changes are turned into bridge events, with enum values mapped by
 * constant name, and a configuration change goes to ServantDatabase before any listener runs.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.bridge.events.ServerCommandStateChangeEvent;
import fr.telnezo.ics.bridge.events.ServerPropertyChangeEvent;
import fr.telnezo.ics.bridge.events.TokenEvent;
import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerConfigurationChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerPropertyChangeListener;
import fr.telnezo.ics.bridge.listeners.TokenEventListener;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Client side of the data change notifications. The subscribers hand each change to this client,
 * which queues it; readAndDispatch then passes the queued changes to the listeners registered for
 * them, on the caller's thread.
 *
 * A change already queued and not yet dispatched is queued once, at its latest place: the
 * notification data classes compare equal for the same change.
 */
public class DataNotificationClient {

	private static DataNotificationClient instance;

	/**
	 * An insertion-ordered set used as a queue that drops duplicates; it is also the lock shared
	 * by queue and readAndDispatch.
	 */
	private Set<Object> pendingChanges = new LinkedHashSet<Object>();

	/**
	 * Each listener set is its own lock, taken by add, remove and copy. The set keeps registration
	 * order, which is also the order of notification, and ignores a second add of the same
	 * listener.
	 */
	private Set<ServerPropertyChangeListener> propertyListeners = new LinkedHashSet<ServerPropertyChangeListener>();
	private Set<ServerCommandStateChangeListener> commandStateListeners = new LinkedHashSet<ServerCommandStateChangeListener>();
	private Set<ServerProgressChangeListener> commandProgressionListeners = new LinkedHashSet<ServerProgressChangeListener>();
	private Set<ServerConfigurationChangeListener> configurationListeners = new LinkedHashSet<ServerConfigurationChangeListener>();
	private Set<TokenEventListener> tokenListeners = new LinkedHashSet<TokenEventListener>();

	private DataNotificationClient() {}

	public static synchronized DataNotificationClient getInstance() {
		if (instance == null) {
			instance = new DataNotificationClient();
		}
		return instance;
	}

	// ==========================================================
	// changes, from the subscribers
	// ==========================================================

	private void queue(Object change) {
		// LinkedHashSet.add leaves an element that is already present in its old place, so the
		// explicit remove is what moves it. The stored object is the new one, so dispatch reads
		// the latest instance's fields. For example, queuing A, then B, then A' (equal to A) gives
		// the order B, A'.
		synchronized (pendingChanges) {
			// Queued again, an equal change moves to the end, so the last state is dispatched last.
			pendingChanges.remove(change);
			pendingChanges.add(change);
		}
	}

	public void propertyChanged(int databaseId, int propertyId) {
		// Only the ids are queued: the listener's event carries just the property ID, so listeners
		// must read the value themselves.
		queue(new PropertyChangedNotificationData(databaseId, propertyId));
	}

	public void commandStateChanged(int databaseId, int commandId, DataAccessor.ClientCommandState state) {
		// The state is carried through to dispatch, where it is mapped by name onto the bridge's
		// CommandState.
		queue(new CommandStateChangedNotificationData(databaseId, commandId, state));
	}

	public void commandProgressionChanged(int databaseId, int commandId, double progression) {
		// The progression is kept as a double here and truncated to an int only at dispatch.
		queue(new CommandProgressionChangedNotificationData(databaseId, commandId, progression));
	}

	public void configurationChanged(int databaseId, int servantId, DataAccessor.ClientConfigurationState state) {
		queue(new ConfigurationChangedNotificationData(databaseId, servantId, state));
	}

	public void tokenStateChanged(DataAccessor.ClientRemoteControlState remoteControlState, DataAccessor.ClientTokenState state,
			int ownerClientID, String ownerEndpoint, String user) {
		// Token changes carry no ids, and at dispatch every token listener receives them.
		queue(new TokenChangedNotificationData(remoteControlState, state, ownerClientID, ownerEndpoint, user));
	}

	// No listener of this client takes the changes of conditions and variables, chat messages,
	// connected users, new files or server errors: they are dropped.

	public void conditionStateChanged(int conditionId, boolean on, DataAccessor.ClientConditionState state) {
	}

	public void conditionActionsStateChanged(int conditionId, DataAccessor.ClientConditionState state) {
	}

	public void variableValueChanged(String variableName, double value) {
	}

	public void variableStateChanged(String variableName, Common.ConfigurationStateType.Type state) {
	}

	public void chatMessage(long date, String sender, String message, String fileName) {
	}

	public void notifyConnectedUsersChanged() {
	}

	public void notifyNewFileCreated(int fileType, String fileName) {
	}

	public void errorOccurred(String serverId, String message) {
	}

	/**
	 * Traces the notification of one property.
	 */
	public void printDebug(int propertyId, String message) {
		// propertyId is not used; the message is printed exactly as given.
		System.out.println(message);
	}

	// ==========================================================
	// listeners
	// ==========================================================

	public void addPropertyChangeListener(ServerPropertyChangeListener listener) {
		synchronized (propertyListeners) {
			propertyListeners.add(listener);
		}
	}

	public void removePropertyChangeListener(ServerPropertyChangeListener listener) {
		synchronized (propertyListeners) {
			propertyListeners.remove(listener);
		}
	}

	public void addCommandStateChangeListener(ServerCommandStateChangeListener listener) {
		synchronized (commandStateListeners) {
			commandStateListeners.add(listener);
		}
	}

	public void removeCommandStateChangeListener(ServerCommandStateChangeListener listener) {
		synchronized (commandStateListeners) {
			commandStateListeners.remove(listener);
		}
	}

	public void addCommandProgressionChangeListener(ServerProgressChangeListener listener) {
		synchronized (commandProgressionListeners) {
			commandProgressionListeners.add(listener);
		}
	}

	public void removeCommandProgressionChangeListener(ServerProgressChangeListener listener) {
		synchronized (commandProgressionListeners) {
			commandProgressionListeners.remove(listener);
		}
	}

	public void addConfigurationChangeListener(ServerConfigurationChangeListener listener) {
		synchronized (configurationListeners) {
			configurationListeners.add(listener);
		}
	}

	public void removeConfigurationChangeListener(ServerConfigurationChangeListener listener) {
		synchronized (configurationListeners) {
			configurationListeners.remove(listener);
		}
	}

	public void addTokenChangeListener(TokenEventListener listener) {
		synchronized (tokenListeners) {
			tokenListeners.add(listener);
		}
	}

	public void removeTokenChangeListener(TokenEventListener listener) {
		synchronized (tokenListeners) {
			tokenListeners.remove(listener);
		}
	}

	/**
	 * A copy, so that a listener may add or remove listeners while it is notified.
	 */
	private static <T> List<T> copy(Set<T> listeners) {
		// The copy is taken under the set's lock, and listeners run outside that lock. A listener
		// removed during a dispatch can still receive the change being dispatched.
		synchronized (listeners) {
			return new ArrayList<T>(listeners);
		}
	}

	// ==========================================================
	// dispatch
	// ==========================================================

	/**
	 * Takes every queued change and notifies its listeners. Changes queued meanwhile wait for the
	 * next call.
	 */
	public void readAndDispatch() {
		List<Object> changes;
		// Snapshot and clear happen in one locked step, so a change queued during dispatch is
		// neither lost nor delivered twice, and no lock on the queue is held while listeners run.
		synchronized (pendingChanges) {
			changes = new ArrayList<Object>(pendingChanges);
			pendingChanges.clear();
		}
		for (Object change : changes) {
			dispatch(change);
		}
	}

	private void dispatch(Object change) {
		if (change instanceof PropertyChangedNotificationData) {
			PropertyChangedNotificationData data = (PropertyChangedNotificationData) change;
			for (ServerPropertyChangeListener l : copy(propertyListeners)) {
				// A listener matches only when both ids agree: a listener for property 5 of
				// database 0 ignores property 5 of database 2.
				if (l.getPropertyID() == data.getPropertyId() && l.getDatabaseID() == data.getDatabaseId()) {
					l.propertyChanged(new ServerPropertyChangeEvent(data.getPropertyId()));
				}
			}
		} else if (change instanceof CommandStateChangedNotificationData) {
			CommandStateChangedNotificationData data = (CommandStateChangedNotificationData) change;
			CommandDatabase commands = CommandDatabase.getInstance();
			// One event is built and shared by every matching listener. For an unknown command,
			// getServantIdForCommand gives -1 and getCommandName gives null.
			ServerCommandStateChangeEvent event = new ServerCommandStateChangeEvent(
					ServantDatabase.getInstance().getServantName(commands.getServantIdForCommand(data.getCommandId())),
					commands.getCommandName(data.getCommandId()));
			// The mapping is by constant name, so valueOf throws IllegalArgumentException if a
			// DataAccessor.ClientCommandState name is missing from the bridge's CommandState.
			event.setState(ServerCommandStateChangeEvent.CommandState.valueOf(data.getState().name()));
			for (ServerCommandStateChangeListener l : copy(commandStateListeners)) {
				if (l.getCommandID() == data.getCommandId() && l.getDatabaseID() == data.getDatabaseId()) {
					l.commandStateChanged(event);
				}
			}
		} else if (change instanceof CommandProgressionChangedNotificationData) {
			CommandProgressionChangedNotificationData data = (CommandProgressionChangedNotificationData) change;
			for (ServerProgressChangeListener l : copy(commandProgressionListeners)) {
				if (l.getCommandID() == data.getCommandId() && l.getDatabaseID() == data.getDatabaseId()) {
					// The cast truncates: a progression of 99.9 is reported as 99.
					l.progressChanged((int) data.getProgression());
				}
			}
		} else if (change instanceof ConfigurationChangedNotificationData) {
			ConfigurationChangedNotificationData data = (ConfigurationChangedNotificationData) change;
			// ServantDatabase receives the change before any listener is called.
			ServantDatabase.getInstance().configurationChange(data.getDatabaseId(), data.getServantId(), data.getState());
			for (ServerConfigurationChangeListener l : copy(configurationListeners)) {
				// Listeners are not filtered by database or servant and get no database ID; the
				// state is mapped by name into the listener's own enum.
				l.configurationChanged(data.getServantId(), ServerConfigurationChangeListener.ClientConfigurationState.valueOf(data.getState().name()));
			}
		} else if (change instanceof TokenChangedNotificationData) {
			TokenChangedNotificationData data = (TokenChangedNotificationData) change;
			// One event is shared by all token listeners, and both states are mapped into
			// TokenEvent's enums by constant name.
			TokenEvent event = new TokenEvent(data.getOwnerClientID(), data.getOwnerEndpoint(), data.getUser());
			event.setRemoteControlState(TokenEvent.RemoteControlServerState.valueOf(data.getRemoteControlState().name()));
			event.setState(TokenEvent.TokenServerState.valueOf(data.getState().name()));
			for (TokenEventListener l : copy(tokenListeners)) {
				l.onTokenChangeEvent(event);
			}
		}
	}
}
