/*
 * Operations common to every wrapped server command. They cover access to the underlying box, the
 * parallel and background flags, construction locking, attachment, run state and stopping.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.ServerCommandBox;

public interface IServerCommand {
	
	/**
	 * The add and move methods of the container wrappers call this to unwrap their IServerCommand
	 * arguments.
	 */
	public ServerCommandBox getServerCommandBox();
	
	public boolean isParallel();

	public void toggleParallel();
	
	public void toggleBackground();

	public void setConstructionUnmodifiable();

	public void setConstructionModifiable();
	
	public void attach();

	public void detach();

	public boolean isBackground(); 
	
	public boolean isRunning();
	
	public boolean isPaused();

	public boolean isFinished();
	
	public String getName();
	
	public String getCommandType();
	
	public void stopCommand();
}
