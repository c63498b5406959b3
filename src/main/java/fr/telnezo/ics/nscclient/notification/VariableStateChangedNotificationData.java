/*
 * Holds one variable's name and its new configuration state as notification data; equals and
 * hashCode are both derived from these two fields, so equal notifications share a hash.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.nomadserver.common.Common;

public class VariableStateChangedNotificationData implements INotificationData{
	
	private String variableName;
	private Common.ConfigurationStateType.Type state;
	
	/**
	 * Constructor.
	 * @param variableName the name of the variable concerned 
	 * @param state the new state
	 */
	public VariableStateChangedNotificationData(String variableName, Common.ConfigurationStateType.Type state){
		this.variableName = variableName;
		this.state = state;
	}

	/**
	 * @return the variableName
	 */
	public String getVariableName() {
		return variableName;
	}

	/**
	 * @return the state
	 */
	public Common.ConfigurationStateType.Type getState() {
		return state;
	}
	
	@Override
	public boolean equals(Object o){
		if (this == o) return true;
	    if (!(o instanceof VariableStateChangedNotificationData)) return false;
	    VariableStateChangedNotificationData data = (VariableStateChangedNotificationData)o;
	    // Names are compared by content and states by reference.
	    return data.getVariableName().equals(variableName) && data.getState()==state;
	}
	
	@Override
	public int hashCode(){
		// For the name "pump" the hashed string is "variablestate pump." followed by the state's
		// text, and the prefix keeps it apart from value notifications.
		return ( "variablestate "  + variableName + "." + state ).hashCode();
	}
}
