/*
 * Holds one variable's name and its new numeric value as notification data, compared and hashed
 * from both fields.
 */
package fr.telnezo.ics.nscclient.notification;

public class VariableValueChangedNotificationData implements INotificationData{
	
	private String variableName;
	private double value;
	
	/**
	 * Constructor.
	 * @param variableName the variable name 
	 * @param value the new value
	 */
	public VariableValueChangedNotificationData(String variableName, double value){
		this.variableName = variableName;
		this.value = value;
	}

	/**
	 * @return the variableName
	 */
	public String getVariableName() {
		return variableName;
	}

	/**
	 * @return the value
	 */
	public double getValue() {
		return value;
	}
	
	@Override
	public boolean equals(Object o){
		if (this == o) return true;
	    if (!(o instanceof VariableValueChangedNotificationData)) return false;
	    VariableValueChangedNotificationData data = (VariableValueChangedNotificationData)o;
	    // Values are compared with ==, so a NaN value matches no other instance and equals only
	    // itself through the identity check above.
	    return data.getVariableName().equals(variableName) && data.getValue()==value;
	}
	
	@Override
	public int hashCode(){
		// For the name "temp" and the value 21.5, this hashes "variablevalue temp.21.5".
		return ("variablevalue "  + variableName + "." + value ).hashCode();
	}
}
