/*
 * Callbacks for an observer of one command zone, identified by getCommandZoneID. They cover
 * deleted box ids, progress, estimated time, reset, start, pause, termination and error text.
 */
package fr.telnezo.ics.bridge.command;

import java.util.List;

public interface ICommandZoneEventListener {
			
	// returns the command zone ID
	public int getCommandZoneID();
	
	public void onCommandBoxesDeleted(List<Integer> ids);
	
	public void progressChanged(double progression);
	
	public void estimatedTimeChanged(double newTime);

	public void onReset();
	
	public void commandZoneStarted();
	
	public void commandZonePaused();
	
	public void commandZoneTerminated();
	
	public void errorOccurred(String expCommand);
		
}
