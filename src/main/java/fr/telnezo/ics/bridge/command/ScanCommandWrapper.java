/*
 * Wraps a ServerScanCommandBox and only appends children to the end of its body, wrapping each new
 * server box. Its name comes from the server's scan name, and iterator exposes the server box's
 * current content.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.ServerScanCommandBox;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.util.ServerException;

public class ScanCommandWrapper extends CommandWrapper {
	
	// reference to the server commandBox object
	private ServerScanCommandBox serverScanCommandBox;

	/******************************************/
	/******************************************/
		
	public ScanCommandWrapper(ServerScanCommandBox serverScanCommandBox) {
			super(serverScanCommandBox);
			this.serverScanCommandBox = serverScanCommandBox;
	}

	/**
	 * Unlike the for-loop and generic wrappers, the name here is read from the server box, so it
	 * tracks the scan's own name.
	 */
	public String getName() {
		return serverScanCommandBox.getScanName();
	}

	public AtomicCommandWrapper addNewCommand(String name, boolean optional) {
		return new AtomicCommandWrapper(serverScanCommandBox.addNewAtomicCommandBoxAtEnd(name,
		   		  					   optional));
	}

	public ScanCommandWrapper addNewScan(String scanName) {
		return new ScanCommandWrapper(serverScanCommandBox.addNewScanCommandBoxAtEnd(scanName));
	}

	public ForLoopCommandWrapper addNewForLoop(String forloopName) {
		return new ForLoopCommandWrapper(serverScanCommandBox.addNewForLoopCommandBoxAtEnd(forloopName));
	}

	public ControlCommandWrapper addNewIf() {
		// Passes control type 0, while addNewBreakIf passes 1.
		return new ControlCommandWrapper(serverScanCommandBox.addNewControlCommandBoxAtEnd(0));
	}
	public ControlCommandWrapper addNewBreakIf() {
		return new ControlCommandWrapper(serverScanCommandBox.addNewControlCommandBoxAtEnd(1));
	}

	public GenericCommandWrapper addNewGenericCommand(int type) {
		// Any exception is printed and rethrown as ServerException with this class name. The
		// method name comes from the first stack frame, which is where the exception was thrown
		// and may be inside server code.
		try {
			return new GenericCommandWrapper(serverScanCommandBox.addNewGenericCommandBoxAtEnd(type));
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ServerException(e, getClass().getName(), e.getStackTrace()[0].getMethodName());
		}
	}
	
	public CommandZoneIteratorWrapper iterator() {
		return new CommandZoneIteratorWrapper(serverScanCommandBox.getContent());
	}
		
	private int getCommandId(String servantName) {
		// Maps the servant name to its id, then returns the id of that servant's "start" command.
		int servantId = ServantDatabase.getInstance().getServantId(servantName);
		return CommandDatabase.getInstance().getCommandId(servantId, "start");
	}
	
	public int getDatabaseId() {
		return serverScanCommandBox.getDatabaseID();
	}

	@Override
	public String getCommandType() {
		return "scan";
	}
	
}
