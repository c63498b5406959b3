/*
 * Wraps a ServerGenericCommandBox and forwards controller name, property name, value and
 * user-variable name and expression to it. getBoxTypeText turns the server's numeric box type into
 * a display label.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.ServerGenericCommandBox;

public class GenericCommandWrapper extends CommandWrapper {
	
	// reference to the server commandBox object
	private ServerGenericCommandBox serverGenericCommandBox;
	
	// operations
	private static final int FIX_BOX = 0;
	/**
	 * These codes are the box types recognised by getBoxTypeText.
	 */
	private static final int CLEAR_BOX = 1;
	private static final int SETZERO_BOX = 2;
	private static final int PRINT_BOX = 3;
	private static final int SET_BOX = 4;
	private static final int VARIABLE_BOX = 5;
	
	/******************************************/
	/******************************************/
		
	public GenericCommandWrapper(ServerGenericCommandBox serverGenericCommandBox) {
		super(serverGenericCommandBox);
		this.serverGenericCommandBox = serverGenericCommandBox;
	}
	
	public void setControllerName(String controllerName) {
		serverGenericCommandBox.setControllerName(controllerName);
	}
	
	public String getControllerName() {
		return serverGenericCommandBox.getControllerName();
	}
	
	public void setPropertyName(String propertyName) {
		serverGenericCommandBox.setPropertyName(propertyName);
	}
	
	public String getPropertyName() {
		return serverGenericCommandBox.getPropertyName();
	}
	
	public void setValue(String value) {
		serverGenericCommandBox.setValue(value);
	}
	
	public String getValue() {
		return serverGenericCommandBox.getValue();
	}
	
	public void setUserVariableName(String userVariableName) {
		serverGenericCommandBox.setUserVariableName(userVariableName);
	}
	
	public String getUserVariableName() {
		return serverGenericCommandBox.getUserVariableName();
	}	
	
	public void setUserVariableExpression(String userVariableExpression) {
		serverGenericCommandBox.setUserVariableExpression(userVariableExpression);
	}
	
	public String getUserVariableExpression() {
		return serverGenericCommandBox.getUserVariableExpression();
	}
	
	public String getBoxTypeText() {
		// The code is read from the server box on each call. For example, 2 yields "Set zero", and
		// any code outside 0 to 5 falls through to the empty string.
		int boxType = serverGenericCommandBox.getBoxType();
		switch(boxType) {
			case FIX_BOX:
				return "Fix";
			case CLEAR_BOX:
				return "Clear";
			case SETZERO_BOX:
				return "Set zero";
			case PRINT_BOX:
				return "Print";
			case SET_BOX:
				return "Set";
			case VARIABLE_BOX:
				return "Variable";
		}
		return "";
	}
	
	/******************************************/
	
	public int getDatabaseId() {
		return serverGenericCommandBox.getDatabaseID();
	}

	@Override
	public String getCommandType() {
		// Every generic box reports the same type and name whatever its box type, so
		// getBoxTypeText is the way to tell them apart.
		return "generic";
	}
	
	@Override
	public String getName() {
		return "generic";
	}
}
