package fr.telnezo.ics.core.property;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

/**
 * This class defines a boolean property.
 * A boolean property value is a boolean that can hold values true or false.
 * 
 */

public class BooleanProperty extends Property {
	
	/**
	 * Creates a new boolean property.
	 *  
	 * @param id the id of the property.
	 */
	public BooleanProperty(int containerId, int id, boolean isCommandBox) {
		super(containerId, id, isCommandBox);
	}

	@Override
	public boolean isConstant(String value) {
		// Boolean.parseBoolean never throws; any text other than "true" (any case) gives false. So
		// this method always returns true.
		try {
			boolean v = Boolean.parseBoolean(value);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isNumeric() {
		return false;
	}

	@Override
	public boolean isBoolean() {
		return true;
	}
	
	@Override
    public String getType() {
    	return "boolean";
    }
	
	@Override
	public boolean propertyAcceptsValue(String value, boolean typing) {
		// Only "true" or "false" are accepted, in any case and with surrounding spaces ignored. A
		// null value throws.
		return value.trim().toLowerCase().equals("true") || value.trim().toLowerCase().equals("false");
	}
	
	@Override
	protected String getPropertyValueFromDatabase() {
		return Boolean.toString(DataAccessor.getInstance(serverId).getBooleanValue(containerId,id));
	}

	@Override
	protected boolean setPropertyValueInDatabase(String value) {
		// The value is unformatted first. Any result other than "true" (any case) stores false.
		return DataAccessor.getInstance(serverId).setBooleanValue(containerId,id,Boolean.valueOf(propertyFormat.unformat(value)));
	}

	@Override
	public void setPVerifyListener() {
		return;
	}

}
