package fr.telnezo.ics.core.property;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

/**
 * This class defines an Int32 property. 
 * An Int32 property value is a numeric value that can hold values of type Integer.
 * See Integer class for more details about the limitations on the value of a Int32.
 * 
 * @see Integer
 */
public class Int32Property extends IntegerProperty {

    /**
     * Creates a new int32 property.
     *
     * @param id the id of the property.
     */
	public Int32Property(int containerId, int id, boolean isCommandBox) {
		super(containerId, id, isCommandBox);
	}
    
    /**
     * {@inheritDoc}
     */
	@Override
	public boolean isConstant(String value) {
		try {
			// Integer.parseInt rejects spaces, decimals and values outside the int range, such as
			// "2147483648".
			int v = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			// Text that fails to parse still counts as constant if the property format accepts it.
			if (getPropertyFormat().acceptsValue(value))
				return true;
			return false;
		}
		return true;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	protected String getPropertyValueFromDatabase() {
		return (Integer.valueOf(DataAccessor.getInstance(serverId).getInt32Value(containerId,id))).toString();
		
	}

	/**
     * {@inheritDoc}
     */
	@Override
	protected boolean setPropertyValueInDatabase(String value) {
		// The text is unformatted before parsing. Integer.valueOf throws NumberFormatException if
		// the result is not an int.
		return DataAccessor.getInstance(serverId).setInt32Value(containerId, id, Integer.valueOf(propertyFormat.unformat(value)));
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public String getType() {
    	return "int32";
    }
    
}
