package fr.telnezo.ics.core.command;

/**
 * A convenience implementation of the ICommandListener with empty methods.
 */
public abstract class CommandExecutionAdapter implements ICommandListener {

	/**
	 * Sent to all ICommandListeners registered to your ExecuteCommand when the one
	 * (the CommandAction) begins its action. (when "Execute () is invoked")
	 *
	 * @param e
	 *          The CommandAction which is beginning its action.
	 */
	public void commandStarted(CommandAction e) {
	}

	/**
	 * Sent to all ICommandListeners registered to your ExecuteCommand when the one
	 * (the CommandAction) end its action. (when "Execute ()" is end)
	 *
	 * @param e
	 *          The CommandAction which has ended its action.
	 */
	public void commandTerminated(CommandAction e) {
	}

	/**
	 * Sent to all ICommandListeners registered to your ExecuteCommand when the one
	 * (the CommandAction) hits a new step in its execution.
	 *
	 * @param e
	 *          The CommandAction which has hit a new step
	 */
	public void progressChanged(CommandAction e) {
	}
}
