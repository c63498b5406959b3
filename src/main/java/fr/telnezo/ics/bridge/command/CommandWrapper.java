package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.bridge.events.ServerCommandStateChangeEvent;
import fr.telnezo.ics.bridge.events.ServerResetCommandEvent;
import fr.telnezo.ics.bridge.listeners.ServerCommandBoxSyncListener;
import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerExpressionChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerResetCommandListener;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.command.ServerCommandBox;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;
import fr.telnezo.ics.nscclient.notification.commandzone.sync.CommandZoneSyncEventClient;

/**
 * Client-side wrapper of a ServerCommandBox. The IServerCommand calls go to the server box. Once
 * attached, the wrapper receives the box's execution events (CommandZoneEventClient) and the
 * changes other clients make to it (CommandZoneSyncEventClient), and forwards them to its
 * listeners as CommandZoneWrapper does for the zone. Each listener kind has a single slot.
 */
public abstract class CommandWrapper implements IServerCommand, ICommandBoxEventListener, ICommandBoxSyncEventListener {

	// reference to the server commandBox object
	private ServerCommandBox serverCommandBox;

	private ServerResetCommandListener resetCommandListener;
	private ServerProgressChangeListener commandProgressListener;
	private ServerCommandStateChangeListener commandStateListener;
	private ServerExpressionChangeListener expressionChangeListener;
	private ServerCommandBoxSyncListener commandBoxSyncListener;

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
		CommandZoneSyncEventClient.getInstance().addCommandBoxListener(this);
	}

	public void detach() {
		CommandZoneEventClient.getInstance().removeCommandBoxListener(this);
		CommandZoneSyncEventClient.getInstance().removeCommandBoxListener(this);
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

	public void addServerExpressionChangeListener(ServerExpressionChangeListener listener) {
		expressionChangeListener = listener;
	}

	public void removeServerExpressionChangeListener(ServerExpressionChangeListener listener) {
		expressionChangeListener = null;
	}

	public void addServerCommandBoxSyncListener(ServerCommandBoxSyncListener listener) {
		commandBoxSyncListener = listener;
	}

	public void removeServerCommandBoxSyncListener(ServerCommandBoxSyncListener listener) {
		commandBoxSyncListener = null;
	}

	/*** ICommandBoxEventListener interface methods ***/

	public void onReset() {
		if (resetCommandListener != null)
			resetCommandListener.reset(new ServerResetCommandEvent(true));
	}

	public void onExpressionValueChanged(boolean evaluation) {
		if (expressionChangeListener != null)
			expressionChangeListener.expressionValueChanged(evaluation);
	}

	public void onExpressionChanged() {
		if (expressionChangeListener != null)
			expressionChangeListener.expressionChanged();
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

	/*** ICommandBoxSyncEventListener interface methods ***/

	public void onToggleParallel() {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onToggleParallel();
	}

	public void onToggleBackground() {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onToggleBackground();
	}

	public void onSetForLoopStartValue(int lineIndex, double startValue) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopStartValue(lineIndex, startValue);
	}

	public void onSetForLoopEndValue(int lineIndex, double endValue) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopEndValue(lineIndex, endValue);
	}

	public void onSetForLoopStepSize(int lineIndex, double stepSize) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopStepSize(lineIndex, stepSize);
	}

	public void onSetForLoopVariableName(int lineIndex, String variableName) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopVariableName(lineIndex, variableName);
	}

	public void onSetForLoopType(CommandZoneAccessor.ForLoopType loopType, int lineIndex) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopType(loopType, lineIndex);
	}

	public void onSetForLoopStepType(CommandZoneAccessor.ForLoopStepType stepType, int lineIndex) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopStepType(stepType, lineIndex);
	}

	public void onSetForLoopValues(int lineIndex, String values) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetForLoopValues(lineIndex, values);
	}

	public void onAddForLoopLine(int lineIndex) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onAddForLoopLine(lineIndex);
	}

	public void onRemoveForLoopLine(int lineIndex) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onRemoveForLoopLine(lineIndex);
	}

	public void onSetControllerName(String controllerName) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetControllerName(controllerName);
	}

	public void onSetExpression(String expression) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetExpression(expression);
	}

	public void onSetPropertyName(String propertyName) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetPropertyName(propertyName);
	}

	public void onSetValue(String value) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetValue(value);
	}

	public void onSetUserVariableName(String variableName) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetUserVariableName(variableName);
	}

	public void onSetUserVariableExpression(String expression) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetUserVariableExpression(expression);
	}

	public void onSetSettingsFileName(String name) {
		if (commandBoxSyncListener != null)
			commandBoxSyncListener.onSetSettingsFileName(name);
	}
}
