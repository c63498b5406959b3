/*
 * Wraps a ServerForLoopCommandBox so callers can edit the loop and its body through bridge types.
 * The loop has numbered lines, each addressed by lineIndex, with a variable name, start, end, step
 * size, a value list and a loop type and step type. The bridge enums LoopType and StepType are
 * mapped to and from the CommandZoneAccessor enums. Child creation, moving and deletion are
 * delegated to the server box, and each new server box comes back inside a fresh wrapper. As an
 * IForLoopEventListener, currentValueChanged passes current-value updates to one stored listener,
 * which is set through addServerPropertyChangeListener.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.bridge.events.ServerForLoopChangeEvent;
import fr.telnezo.ics.bridge.listeners.ServerForLoopChangeListener;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.command.ServerForLoopCommandBox;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;

public class ForLoopCommandWrapper extends CommandWrapper 
							       implements IForLoopEventListener {
		
	// reference to the server commandBox object
	private ServerForLoopCommandBox serverForLoopCommandBox;
	
	/**
	 * Holds at most one listener. A new registration replaces the previous one, and null means
	 * current-value updates are dropped.
	 */
	private ServerForLoopChangeListener forLoopListener;
	
	// for loop type
	public enum LoopType { RANGE, VALUES };
	
	// step change type
	public enum StepType { DELTA, NBPOINTS };
	
	/******************************************/
	/******************************************/
		
	public ForLoopCommandWrapper(ServerForLoopCommandBox serverForLoopCommandBox) {
		super(serverForLoopCommandBox);
		// The same object goes to the superclass constructor, but it is also kept under its
		// for-loop type so the for-loop-specific calls below can be made on it.
		this.serverForLoopCommandBox = serverForLoopCommandBox;
	}
	
	public void setVariableName(int lineIndex, String variableName) {
		serverForLoopCommandBox.setVariableName(lineIndex, variableName);
	}
	
	public void setStartValue(int lineIndex, double startValue) {
		serverForLoopCommandBox.setStartValue(lineIndex, startValue);
	}
	
	public void setEndValue(int lineIndex, double endValue) {
		serverForLoopCommandBox.setEndValue(lineIndex, endValue);
	}
	
	public void setStepSize(int lineIndex, double stepSize) {
		serverForLoopCommandBox.setStepSize(lineIndex, stepSize);
	}
	
	public String getVariableName(int lineIndex) {
		return serverForLoopCommandBox.getVariableName(lineIndex);
	}
	
	public double getStartValue(int lineIndex) {
		return serverForLoopCommandBox.getStartValue(lineIndex);
	}
	
	public double getEndValue(int lineIndex) {
		return serverForLoopCommandBox.getEndValue(lineIndex);
	}
	
	public double getStepSize(int lineIndex) {
		return serverForLoopCommandBox.getStepSize(lineIndex);
	}
	
	public double getCurrentValue(int lineIndex) {
		return serverForLoopCommandBox.getCurrentValue(lineIndex);
	}
	
	public String getValues(int lineIndex) {
		return serverForLoopCommandBox.getValues(lineIndex);
	}
	
	public boolean setValues(int lineIndex, String values) {
		return serverForLoopCommandBox.setValues(lineIndex, values);
	}
	
	public void setForLoopType(int lineIndex, LoopType type) {
		// Only RANGE is tested explicitly, so VALUES and a null type both set the server loop type
		// to VALUES.
		if (type == LoopType.RANGE) serverForLoopCommandBox.setForLoopType(lineIndex, CommandZoneAccessor.ForLoopType.RANGE);
		else serverForLoopCommandBox.setForLoopType(lineIndex, CommandZoneAccessor.ForLoopType.VALUES);
	}
	
	public LoopType getForLoopType(int lineIndex) {
		CommandZoneAccessor.ForLoopType forType = serverForLoopCommandBox.getForLoopType(lineIndex);
		// Only VALUES is tested, so RANGE and any other server value, null included, are reported
		// as RANGE.
		if (forType == CommandZoneAccessor.ForLoopType.VALUES) return LoopType.VALUES;
		return LoopType.RANGE;
	}
	
	public void setForLoopStepType(int lineIndex, StepType stepType) {		
		// Only DELTA is tested, so NBPOINTS and null both select NBPOINTS on the server.
		if (stepType == StepType.DELTA) {
			serverForLoopCommandBox.setForLoopStepType(lineIndex, CommandZoneAccessor.ForLoopStepType.DELTA);
		}
		else {
			serverForLoopCommandBox.setForLoopStepType(lineIndex, CommandZoneAccessor.ForLoopStepType.NBPOINTS);
		}
	}
	
	public StepType getForLoopStepType(int lineIndex) {
		CommandZoneAccessor.ForLoopStepType stepType = serverForLoopCommandBox.getForLoopStepType(lineIndex);
		// Any server value other than DELTA, null included, is reported as NBPOINTS.
		if (stepType == CommandZoneAccessor.ForLoopStepType.DELTA) {
			return StepType.DELTA;
		}
		else {
			return StepType.NBPOINTS;
		}
	}
	
	/**
	 * Declared final, so subclasses cannot change it. The boolean is whatever the server box
	 * returns for the insertion.
	 */
	public final boolean addForLoopLine(int lineIndex) {
		return serverForLoopCommandBox.addForLoopLine(lineIndex);
	}
	
	public void removeForLoopLine(int lineIndex) {
		serverForLoopCommandBox.removeForLoopLine(lineIndex);
	}
	
	public int getNumberOfLines() {
		return serverForLoopCommandBox.getNumberOfLines();
	}	
	
	public AtomicCommandWrapper addNewCommand(String name, boolean optional) {
		// Appends at the end of this loop's body. Each call builds a new wrapper, so wrapping the
		// same server box twice gives two distinct wrapper objects.
		return new AtomicCommandWrapper(serverForLoopCommandBox.addNewAtomicCommandBoxAtEnd(name, optional));
	}
	
	public AtomicCommandWrapper addNewCommand(String name, boolean optional, IServerCommand newCommandBox,
							 	  boolean addBefore) {
		// newCommandBox is the reference position, and addBefore chooses its side. A null
		// reference throws NullPointerException here, before the server box is called.
		return new AtomicCommandWrapper(serverForLoopCommandBox.addNewAtomicCommandBox(name, 
		  			      optional, newCommandBox.getServerCommandBox(), addBefore));
	}

	public ScanCommandWrapper addNewScan(String scanName) {
		return new ScanCommandWrapper(serverForLoopCommandBox.addNewScanCommandBoxAtEnd(scanName));
	}
	
	public ScanCommandWrapper addNewScan(String scanName, IServerCommand newCommandBox,
							 			 boolean addBefore) {
		return new ScanCommandWrapper(serverForLoopCommandBox.addNewScanCommandBox(scanName, newCommandBox.getServerCommandBox(), 
																				   addBefore));
	}

	public ForLoopCommandWrapper addNewForLoop(String forloopName) {
		return new ForLoopCommandWrapper(serverForLoopCommandBox.addNewForLoopCommandBoxAtEnd(forloopName));
	}
	
	public ForLoopCommandWrapper addNewForLoop(String forloopName, IServerCommand newCommandBox,
			 			 			 		   boolean addBefore) {
		return new ForLoopCommandWrapper(serverForLoopCommandBox.addNewForLoopCommandBox(forloopName, newCommandBox.getServerCommandBox(),
																					     addBefore));
	}
	
	/**
	 * boxType is the code that GenericCommandWrapper.getBoxTypeText turns into a label, for
	 * example 3 gives "Print".
	 */
	public GenericCommandWrapper addNewGenericCommand(int boxType) {
		return new GenericCommandWrapper(serverForLoopCommandBox.addNewGenericCommandBox(boxType));
	}

	public GenericCommandWrapper addNewGenericCommand(int boxType, IServerCommand newCommandBox, 
													  boolean addBefore) {
		return new GenericCommandWrapper(serverForLoopCommandBox.addNewGenericCommandBox(boxType, newCommandBox.getServerCommandBox(), 
																				 		 addBefore));
	}

	public ControlCommandWrapper addNewControlCommand(int controlType) {
		return new ControlCommandWrapper(serverForLoopCommandBox.addNewControlCommandBox(controlType));
	}
	
	public ControlCommandWrapper addNewControlCommand(int controlType, IServerCommand newCommandBox, 
			  										  boolean addBefore) {
		return new ControlCommandWrapper(serverForLoopCommandBox.addNewControlCommandBox(controlType, newCommandBox.getServerCommandBox(), 
																				 		 addBefore));
	}

	public boolean moveCommand(IServerCommand cmdBox, IServerCommand refCmdBox, boolean before) {
		// Both arguments are unwrapped to their server boxes, and refCmdBox must support
		// getServerCommandBox even though only its position matters.
		return serverForLoopCommandBox.moveCommandBox(cmdBox.getServerCommandBox(), refCmdBox.getServerCommandBox(), before);
	}
	
	public boolean moveCommandToEnd(IServerCommand cmdBox) {
		return serverForLoopCommandBox.moveCommandBoxToEnd(cmdBox.getServerCommandBox());
	}
	
	public boolean deleteCommand(IServerCommand cmdBox) {
		return serverForLoopCommandBox.deleteCommandBox(cmdBox.getServerCommandBox());
	}
	
	public CommandZoneIteratorWrapper iterator() {
		// Builds a new iterator over the content the server box returns at the time of the call.
		return new CommandZoneIteratorWrapper(serverForLoopCommandBox.getContent());
	}
		
	private int getCommandId(String servantName) {
		// Resolves the servant id from its name, then looks up that servant's command named
		// "start" in the command database.
		int servantId = ServantDatabase.getInstance().getServantId(servantName);
		return CommandDatabase.getInstance().getCommandId(servantId, "start");
	}
	
    /******************************************/
    
	// register the given ServerPropertyChangeListener
	public void addServerPropertyChangeListener(ServerForLoopChangeListener listener) {
		// Replaces any earlier listener, and on every call also adds this wrapper to the
		// CommandZoneEventClient singleton.
		forLoopListener = listener;		
		CommandZoneEventClient.getInstance().addForLoopListener(this);
	}
	
	public void removeServerPropertyChangeListener(ServerForLoopChangeListener listener) {		
		// Clears the stored listener whatever argument is passed.
		forLoopListener = null;		
	}

	
	/******************************************/
	
	/*** IForLoopEventListener interface methods ***/
	public void currentValueChanged(double value, int lineIndex) {
		// Reads the field once into a local, so the null check and the call use the same reference
		// even if removal runs in between.
		ServerForLoopChangeListener listener = forLoopListener;
		// The value is sent as text built by string concatenation, for example 2.5 becomes "2.5"
		// and 3 becomes "3.0".
		if (listener != null) listener.currentValueChanged(new ServerForLoopChangeEvent(value + "", lineIndex));
	}
	
	public int getForLoopCommandBoxID() {
		// Meets the interface by returning the ID from the inherited getCommandBoxID.
		return getCommandBoxID();
	}
	
	public int getDatabaseId() {
		return serverForLoopCommandBox.getDatabaseID();
	}
	
	@Override
	public String getCommandType() {
		return "forloop";
	}
	
	/**
	 * Returns the fixed text "forloop" rather than the name passed when the loop was created.
	 */
	@Override
	public String getName() {
		return "forloop";
	}
}
