package fr.telnezo.ics.core.command;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A container for the different commands which are executed together
 */
public class MultiCommand extends CommandAction implements ICommandListener {

	/**
	 * HashSet keeps each Command once and gives no fixed order, so execute and stop visit children
	 * in an unspecified order.
	 */
	private Set commands;

	/**
	 * Constructor
	 *
	 * @param commandName
	 *          The global name of the command (e.g. Start All)
	 */
	public MultiCommand(String commandName) {
		super(commandName);
		commands = new HashSet();
	}

	/**
	 * Executes sequentially the commands in the list
	 */
	public void execute() {

		Iterator commandIterator = commands.iterator();

		progress = 0;
		// The group counts as running only after a child reports that it started.
		isRunning = false;

		while (commandIterator.hasNext()) {
			Command command = (Command) commandIterator.next();
			command.execute();
		}
	}

	/**
	 * Stops the commands in the list
	 */
	public void stop() {
		for (Iterator iter = commands.iterator(); iter.hasNext();) {
			Command command = (Command) iter.next();
			command.stop();
		}
	}

	/**
	 * Adds a new command in the list. When a command is added, it registers itself
	 * to the command as a listener.
	 */
	public void addCommand(Command commandAction) {
		commands.add(commandAction);
		commandAction.addCommandListener(this);
		// Adding an already running child marks the group running without sending an event.
		if (commandAction.isRunning) {
			isRunning = true;
		}
	}

	/**
	 * A command has notified that it has started its execution. It is set as
	 * started.
	 */
	public void commandStarted(CommandAction e) {
		isRunning = true;
		sendCommandStartedEvent();
	}

	/**
	 * A command has notified that it has terminated its execution. It is set as
	 * terminated.
	 */
	public void commandTerminated(CommandAction e) {
		// A termination event is sent only once no child is still running.
		isRunning = false;
		// toutes les commandes ne sont pas terminées:
		for (Iterator iter = commands.iterator(); iter.hasNext();) {
			Command command = (Command) iter.next();
			if (command.isRunning) {
				isRunning = true;
				break;
			}
		}
		if (!isRunning) {
			sendCommandTerminatedEvent();
		}
	}

	public void progressChanged(CommandAction e) {

		// Group progress is the smallest nonzero child progress; zeros are skipped as not started.
		// Example: children at 0, 40 and 70 give 40. If all are 0, the result is 100.
		int minProgress = 100;

		for (Iterator iter = commands.iterator(); iter.hasNext();) {
			Command command = (Command) iter.next();
			if ((command.getProgress() < minProgress) && (command.getProgress() != 0)) {
				minProgress = command.getProgress();
			}

		}
		progress = minProgress;
		sendProgressChangedEvent();
	}
}
