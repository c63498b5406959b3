package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.bridge.events.ServerCommandStateChangeEvent;
import fr.telnezo.ics.bridge.events.ServerResetCommandEvent;
import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerResetCommandListener;
import fr.telnezo.ics.nscclient.command.ServerCommandBox;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;

/**
 * Client-side wrapper of a ServerCommandBox. The IServerCommand calls go to the server box. Once
 * attached, the wrapper receives the box's execution events (CommandZoneEventClient) and forwards
 * them to its listeners as CommandZoneWrapper does for the zone. Each listener kind has a single
 * slot.
 */
public abstract class CommandWrapper implements IServerCommand, ICommandBoxEventListener {

	// reference to the server commandBox object
	private ServerCommandBox serverCommandBox;

	private ServerResetCommandListener resetCommandListener;
	private ServerProgressChangeListener commandProgressListener;
	private ServerCommandStateChangeListener commandStateListener;

	protected CommandWrapper(ServerCommandBox serverCommandBox) {
		this.serverCommandBox = serverCommandBox;
	}

	public ServerCommandBox getServerCommandBox() {
		return serverCommandBox;
	}

	public int getCommandBoxID() {
		return serverCommandBox.getId();
	}

	public boolean isParallel() {
		return serverCommandBox.isParallel();
	}

	public void toggleParallel() {
		serverCommandBox.toggleParallel();
	}

	public void toggleBackground() {
		serverCommandBox.toggleBackground();
	}

	public void setConstructionUnmodifiable() {
		serverCommandBox.setConstructionUnmodifiable();
	}

	public void setConstructionModifiable() {
		serverCommandBox.setConstructionModifiable();
	}

	/**
	 * Registers the wrapper for the events of its box. The box and database IDs are read now, and
	 * again by detach.
	 */
	public void attach() {
		CommandZoneEventClient.getInstance().addCommandBoxListener(this);
	}

	public void detach() {
		CommandZoneEventClient.getInstance().removeCommandBoxListener(this);
	}

	public boolean isBackground() {
		return serverCommandBox.isBackground();
	}

	public boolean isRunning() {
		return serverCommandBox.isRunning();
	}

	public boolean isPaused() {
		return serverCommandBox.isPaused();
	}

	public boolean isFinished() {
		return serverCommandBox.isFinished();
	}

	public void stopCommand() {
		serverCommandBox.stopCommand();
	}

	/******************************************/

	public void addServerResetCommandListener(ServerResetCommandListener listener) {
		resetCommandListener = listener;
	}

	public void removeServerResetCommandListener(ServerResetCommandListener listener) {
		resetCommandListener = null;
	}

	public void addServerProgressChangeListener(ServerProgressChangeListener listener) {
		commandProgressListener = listener;
	}

	public void removeServerProgressChangeListener(ServerProgressChangeListener listener) {
		commandProgressListener = null;
	}

	public void addServerCommandStateChangeListener(ServerCommandStateChangeListener listener) {
		commandStateListener = listener;
	}

	public void removeServerCommandStateChangeListener(ServerCommandStateChangeListener listener) {
		commandStateListener = null;
	}

	/*** ICommandBoxEventListener interface methods ***/

	public void onReset() {
		if (resetCommandListener != null)
			resetCommandListener.reset(new ServerResetCommandEvent(true));
	}

	/**
	 * No listener takes the expression changes of a box.
	 */
	public void onExpressionValueChanged(boolean evaluation) {
	}

	public void onExpressionChanged() {
	}

	/**
	 * The fractional part is dropped, as in CommandZoneWrapper.
	 */
	public void progressChanged(double progression) {
		if (commandProgressListener != null)
			commandProgressListener.progressChanged((int) progression);
	}

	public void commandStarted() {
		notifyCommandState(ServerCommandStateChangeEvent.CommandState.ACTIVE);
	}

	public void commandPaused() {
		notifyCommandState(ServerCommandStateChangeEvent.CommandState.PAUSED);
	}

	public void commandTerminated() {
		notifyCommandState(ServerCommandStateChangeEvent.CommandState.INACTIVE);
	}

	/**
	 * State events carry only the state, as CommandZoneWrapper's.
	 */
	private void notifyCommandState(ServerCommandStateChangeEvent.CommandState state) {
		if (commandStateListener != null) {
			ServerCommandStateChangeEvent event = new ServerCommandStateChangeEvent(null, null);
			event.setState(state);
			commandStateListener.commandStateChanged(event);
		}
	}
}
