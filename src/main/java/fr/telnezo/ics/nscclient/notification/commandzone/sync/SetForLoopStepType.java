/*
 * Holds a CommandZoneAccessor.ForLoopStepType choice and a line index, both fixed at construction,
 * and passes the id to CommandBoxSyncEvent; the getters only read them back.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class SetForLoopStepType extends CommandBoxSyncEvent{

	private CommandZoneAccessor.ForLoopStepType forLoopStepType;
	private int lineIndex;

	/**
	 * The constructor takes the line index before the step type, which is the reverse of the field
	 * order above.
	 */
	public SetForLoopStepType(int id, int lineIndex, CommandZoneAccessor.ForLoopStepType forLoopStepType) {
		super(id);
		this.forLoopStepType = forLoopStepType;
		this.lineIndex = lineIndex;
	}

	public CommandZoneAccessor.ForLoopStepType getForLoopStepType() {
		return forLoopStepType;
	}

	public int getLineIndex() {
		return lineIndex;
	}

}
