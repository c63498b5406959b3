/*
 * Represents one server command, found by database id and command id, and turns the server's
 * notifications about it into CommandAction listener events. The constructor registers with the
 * DataNotificationClient singleton for state and progress notifications and resolves the server id
 * once. After that, execute, stop and getCommandState all go through the DataAccessor for that
 * server. Starting is asynchronous: execute only clears state, and isRunning becomes true when an
 * ACTIVE notification reaches commandStateChanged.
 */
package fr.telnezo.ics.core.command;

import fr.telnezo.ics.bridge.events.ServerCommandStateChangeEvent;
import fr.telnezo.ics.bridge.listeners.ServerCommandRefusedListener;
import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;
import fr.telnezo.ics.nscclient.servant.Servant;

import java.util.logging.Level;

/**
 * A concrete class extending CommandAction, for the execution of a "real" server
 * command
 */
public class Command extends CommandAction implements ServerCommandStateChangeListener, ServerProgressChangeListener,
		ServerCommandRefusedListener {

	private int id, databaseId;

	private String serverId;

	Command(int databaseId, int id, String commandName, boolean getState) {
		super(commandName);
		this.id = id;
		this.databaseId = databaseId;
		DataNotificationClient.getInstance().addCommandStateChangeListener(this);
		DataNotificationClient.getInstance().addCommandProgressionChangeListener(this);
		// Resolved once here; every later server call in this class uses this cached id.
		serverId = DataAccessor.getServerId(databaseId);
		if (getState) {
			// When getState is false, isRunning keeps its false default and the caller sets it, as
			// getAllCommands does through setStarted.
			isRunning = (DataAccessor.getInstance(serverId).getCommandState(0,id) == DataAccessor.ClientCommandState.ACTIVE);
		}
	}

	/**
	 * Retrieves the state of the command (active, inactive, refused...)
	 */
	public DataAccessor.ClientCommandState getCommandState() {
		return DataAccessor.getInstance(serverId).getCommandState(0,id);
	}

	@Override
	public void execute() {
		// Cleared before the request; the ACTIVE notification, not this method, marks the command
		// running.
		progress = 0;
		isRunning = false;
		try {
			DataAccessor.getInstance(serverId).execute(databaseId, id);
			// Reached only if the request did not throw, so an unknown command logs but shows no
			// status bar message.
			showStartingCommandMessage();
		} catch (Servant.UnknownCommandException e) {
			LOGGER.logp(Level.SEVERE, getClass().getName(), "execute", "Unknown command: " + id);
		}
	}
	@Override
	public void stop() {
		DataAccessor.getInstance(serverId).stop(databaseId, id);
		showStoppingCommandMessage();
	}

	@Override
	public void progressChanged(int progress) {
		// Stored before dispatch so listeners that read getProgress see the new value.
		this.progress = progress;
		sendProgressChangedEvent();
	}

	@Override
	public void commandStateChanged(ServerCommandStateChangeEvent event) {
		// Any other state leaves isRunning unchanged and fires no event.
		if (event.getState() == ServerCommandStateChangeEvent.CommandState.ACTIVE) {
			isRunning = true;
			sendCommandStartedEvent();
		} else if (event.getState() == ServerCommandStateChangeEvent.CommandState.INACTIVE) {
			isRunning = false;
			sendCommandTerminatedEvent();
		}
	}

	/**
	 * Returns the identifier of the database the command belongs to
	 */
	public int getDatabaseID() {
		return databaseId;
	}

	/**
	 * Returns the identifier of the command within the server it belongs to
	 */
	public int getCommandID() {
		return id;
	}
}
