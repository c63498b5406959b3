package fr.telnezo.ics.core.command;

import fr.telnezo.ics.bridge.StatusBarMessageSender;
import fr.telnezo.ics.util.ConfigManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * An abstract command which encapsulates a control action performed by the
 * user.
 */
public abstract class CommandAction {

	protected static final Logger LOGGER = Logger.getLogger(CommandAction.class.getName());

	/**
	 * Display names are read from the configuration once, when the class is loaded.
	 */
	public final static String START_COMMAND_NAME = ConfigManager.getInstance().getString("commandStart");
	public final static String STOP_COMMAND_NAME = ConfigManager.getInstance().getString("commandStop");
	public final static String PAUSE_COMMAND_NAME = ConfigManager.getInstance().getString("commandPause");
	public final static String CONTINUE_COMMAND_NAME = ConfigManager.getInstance().getString("commandContinue");

	/**
	 * MultiCommand treats a progress of 0 as "not started yet" when combining child progress.
	 */
	protected int progress = 0;
	protected boolean isRunning = false;

	/**
	 * Guarded by synchronizing on the list itself. The contains checks keep each listener at most
	 * once, so adding a duplicate or removing an absent listener does nothing.
	 */
	private List commandListeners = new ArrayList();

	private String commandName;

	/**
	 * Constructs a CommandAction with given name.
	 */
	public CommandAction(String commandName) {
		super();
		this.commandName = commandName;
	}

	/**
	 * Adds a listener to the CommandAction. The listener will receive the events
	 * produced by the CommandAction.
	 */
	public void addCommandListener(ICommandListener listener) {
		synchronized (commandListeners) {
			if (!commandListeners.contains(listener)) {
				commandListeners.add(listener);
			}
		}
	}

	/**
	 * Removes a listener from the CommandAction.
	 */
	public void removeCommandListener(ICommandListener listener) {
		synchronized (commandListeners) {
			if (commandListeners.contains(listener)) {
				commandListeners.remove(listener);
			}
		}
	}

	/**
	 * Notifies the listeners that a command has terminated.
	 */
	protected void sendCommandTerminatedEvent() {
		// Listeners are called while the lock is held. Dispatch iterates over a copy, so a
		// listener that adds or removes listeners on this same action during the callback
		// takes effect from the next event. Other threads block until dispatch ends.
		synchronized (commandListeners) {
			for (Iterator iter = new ArrayList(commandListeners).iterator(); iter.hasNext();) {
				ICommandListener listener = (ICommandListener) iter.next();
				listener.commandTerminated(this);
			}
		}
	}

	/**
	 * Sends an event to the listeners to inform that the execution of the command
	 * has started.
	 */
	protected void sendCommandStartedEvent() {
		synchronized (commandListeners) {
			for (Iterator iter = new ArrayList(commandListeners).iterator(); iter.hasNext();) {
				ICommandListener listener = (ICommandListener) iter.next();
				listener.commandStarted(this);
			}
		}
	}

	/**
	 * Sends an event to the listeners to inform that the progression of the
	 * execution of a command has changed (e.g. a scan has moved from step 3 to
	 * step 4).
	 */
	protected void sendProgressChangedEvent() {
		synchronized (commandListeners) {
			for (Iterator iter = new ArrayList(commandListeners).iterator(); iter.hasNext();) {
				ICommandListener listener = (ICommandListener) iter.next();
				listener.progressChanged(this);
			}
		}
	}

	/**
	 * Executes the command.
	 */
	public abstract void execute();

	/**
	 * Stops the command.
	 */
	public abstract void stop();

	/**
	 * Returns true if the command execution has started, false otherwise.
	 */
	public boolean isStarted() {
		// Reflects the last state event or setStarted call, not whether execute was invoked.
		return isRunning;
	}

	/**
	 * Changes the running state of the command.
	 *
	 * @param isRunning
	 */
	public void setStarted(boolean isRunning) {
		// Changes the flag only; no listener is notified.
		this.isRunning = isRunning;
	}

	public int getProgress() {
		return progress;
	}

	public String getCommandName() {
		return commandName;
	}

	/**
	 * Sends a message to the status bar
	 */
	protected void showStartingCommandMessage() {
		StatusBarMessageSender.getInstance().sendStartingCommandMessage(commandName);
	}

	protected void showStoppingCommandMessage() {
		StatusBarMessageSender.getInstance().sendStoppingCommandMessage(commandName);
	}
}
