package fr.telnezo.ics.core.property;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

/**
 * This class defines a Float64 property. 
 * A Float64 property value is a numeric value that can hold values of type double.
 *
 */

public class Float64Property extends FloatProperty  {

	/**
	 * Creates a new float property.
	 *  
	 * @param id the id of the property.
	 */
	public Float64Property(int containerId, int id, boolean isCommandBox) {
		super(containerId, id, isCommandBox);
	}

	@Override
	public boolean isConstant(String value) {
		// Double.parseDouble also accepts surrounding whitespace, "NaN" and "Infinity". A null
		// value throws NullPointerException, which is not caught.
		try {
			double v = Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
		
	}

	@Override
	public String getType() {
		return "float64";
	}

	@Override
	protected String getPropertyValueFromDatabase() {
		return (Double.valueOf(DataAccessor.getInstance(serverId).getFloat64Value(containerId,id))).toString();
		
	}

	@Override
	protected boolean setPropertyValueInDatabase(String value) {
		// The text is unformatted before parsing. Double.valueOf throws NumberFormatException if
		// the result is not a number.
		return DataAccessor.getInstance(serverId).setFloat64Value(containerId, id, Double.valueOf(propertyFormat.unformat(value)));
	}

}
