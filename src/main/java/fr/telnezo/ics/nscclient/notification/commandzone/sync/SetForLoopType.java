/*
 * Holds a CommandZoneAccessor.ForLoopType choice and a line index, both fixed at construction, and
 * passes the id to CommandBoxSyncEvent; the getters only read them back.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class SetForLoopType extends CommandBoxSyncEvent{

	private CommandZoneAccessor.ForLoopType forLoopType;
	private int lineIndex;

	public SetForLoopType(int id, int lineIndex, CommandZoneAccessor.ForLoopType forLoopType) {
		super(id);
		this.forLoopType = forLoopType;
		this.lineIndex = lineIndex;
	}

	public CommandZoneAccessor.ForLoopType getForLoopType() {
		return forLoopType;
	}

	public int getLineIndex() {
		return lineIndex;
	}
	
}
