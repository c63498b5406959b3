package fr.telnezo.ics.core.command;

/**
 * Since we use the bridge all the notifications coming from the server are
 * processed by interfaces from the bridge package. These notifications are then
 * propagated to command listeners in an abstract level. The ICommandListener
 * allows the ICSClient to receive notifications from the command during the
 * execution of the command (start, progression, termination).
 */
public interface ICommandListener {

	/**
	 * Immediately after the method Execute () has been invoked, listeners are
	 * informed that command has started its execution.
	 */
	public void commandStarted(CommandAction e);

	/**
	 * Immediately before the return of Execute (), listeners are informed that the
	 * command has terminated its execution.
	 */
	public void commandTerminated(CommandAction e);

	/**
	 * Listeners are informed that a new step has been reached by the command (e.g.
	 * step 3/20 of a SPS)
	 */
	public void progressChanged(CommandAction e);
}
