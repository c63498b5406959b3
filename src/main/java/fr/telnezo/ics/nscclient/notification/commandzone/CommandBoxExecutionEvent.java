package fr.telnezo.ics.nscclient.notification.commandzone;

/**
 * Command-zone event reporting that a command box, identified by its database ID and box ID, has
 * entered a new execution state.
 */
public class CommandBoxExecutionEvent implements ICommandZoneEvent{
	
	/**
	 * ExecutionState represents the current execution state
	 */
	public enum ExecutionState{
		STARTED,PAUSED,FINISHED
	}
	
	private int databaseId;
	private int commandBoxId;
	private ExecutionState executionState;
	
	/**
	 * Constructor.
	 * @param databaseId the database id
	 * @param commandBoxId command box id
	 * @param executionState current execution state
	 */
	public CommandBoxExecutionEvent(int databaseId,int commandBoxId,ExecutionState executionState){
		this.databaseId = databaseId;
		this.commandBoxId = commandBoxId;
		this.executionState = executionState;
	}

	/**
	 * @return the databaseId
	 */
	public int getDatabaseId() {
		return databaseId;
	}

	/**
	 * @return the commandBoxId
	 */
	public int getCommandBoxId() {
		return commandBoxId;
	}

	/**
	 * @return the executionState
	 */
	public ExecutionState getExecutionState() {
		return executionState;
	}

}
