/*
 * Declares a notification for each structural change to a command zone's contents. Every method
 * names the container by containerType and containerID.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

/**
 * Interface which is implemented on the observable side.
 * Since the corresponding observer service is remote,
 * we declare synchronous methods for acting and inquire
 * about abstract objects thanx to the observable side.
 */
public interface ICommandZoneSyncEventListener {

	// Atomic Command Boxes
	public void onAddNewAtomicCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, String name, boolean optional,
	   		  					         int databaseID, boolean before, int refDatabaseID);
	
	/**
	 * The AtEnd variants drop the before flag and refDatabaseID because the new box is appended.
	 * The positional forms use refDatabaseID and before to place the box relative to an existing
	 * one.
	 */
	public void onAddNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerID, String name, boolean optional,
	   					  			          int databaseID);
	
	// SCAN Boxes
	public void onAddNewScanCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, String name,
			  						   int databaseID, boolean before, int refDatabaseID);
	
	/**
	 * Scan boxes carry a name instead of the optional flag used for atomic boxes.
	 */
	public void onAddNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerID, String name,
			  								int databaseID);
	
	// For Loop Boxes
	public void onAddNewForLoopCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, String name,
			  						   int databaseID, boolean before, int refDatabaseID);
	
	public void onAddNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerID, String name,
			  								int databaseID);
	
	// Control Boxes
	public void onAddNewControlCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, int boxType,
			  						   int databaseID, boolean before, int refDatabaseID);
	
	/**
	 * Control and generic boxes are described by an integer boxType instead of a name.
	 */
	public void onAddNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerID, int boxType,
			  								   int databaseID);
	
	// Generic Boxes
	public void onAddNewGenericCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, int boxType,
	 									   int databaseID, boolean before, int refDatabaseID);
	
	public void onAddNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int containerID, int boxType,
										        int databaseID);
	
	/**
	 * commandBoxID is placed next to refCommandBoxID, and before chooses the side. Moves, unlike
	 * additions, identify boxes by command box ID and not by database ID.
	 */
	public void onMoveCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, int commandBoxID, int refCommandBoxID, 
								  boolean before);

	public void onMoveCommandBoxToEnd(CommandZoneAccessor.ContainerType containerType, int containerID, int commandBoxID);
	
	/**
	 * Deletion needs only the container and the box ID.
	 */
	public void onDeleteCommandBox(CommandZoneAccessor.ContainerType containerType, int containerID, int commandBoxID);
}
