/*
 * Holds one command zone's new execution state; readAndDispatch sends it to the listeners
 * registered under that zone id.
 */
package fr.telnezo.ics.nscclient.notification.commandzone;

public class CommandZoneExecutionEvent implements ICommandZoneEvent {
	/**
	 * Any state other than STARTED or PAUSED, which here is FINISHED, makes each listener get
	 * commandZoneTerminated.
	 */
	public enum ExecutionState {STARTED, PAUSED, FINISHED};

	private int commandZoneId;
	private ExecutionState executionState;
	
	public CommandZoneExecutionEvent(int commandZoneId, ExecutionState executionState) {
		this.commandZoneId = commandZoneId;
		this.executionState = executionState;
	}

	/**
	 * @return the commandZoneId
	 */
	public int getCommandZoneId() {
		return commandZoneId;
	}

	/**
	 * @return the state
	 */
	public ExecutionState getExecutionState() {
		return executionState;
	}
}
