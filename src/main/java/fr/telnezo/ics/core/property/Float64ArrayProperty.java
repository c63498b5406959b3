package fr.telnezo.ics.core.property;

import fr.telnezo.ics.core.property.array.Array;
import fr.telnezo.ics.core.property.array.Float64Array;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

/**
 * This class defines a Float64Array Property. 
 * As its name indicates, it extends the FloatArrayProperty class for the 64 bit array case.
 * 
 * @see ArrayProperty
 * @see FloatArrayProperty
 */

public class Float64ArrayProperty extends FloatArrayProperty {
	
	/**
	 * This one instance is refilled in place by every reload and is returned to callers. Holders
	 * of it therefore see later reloads.
	 */
	Float64Array float64Array = new Float64Array();
	
	/**
	 * Loads the array with the values stored in the database.
	 */
	public Float64ArrayProperty(int containerId, int id, boolean isCommandBox) {
		// Loading happens here and not in the superclass constructor, because float64Array is only
		// initialised after super returns.
		super(containerId, id, isCommandBox);
		// Initialize the array value
		getServerArray();
	}
	
	/**
	 * {@inheritDoc}
	 * The returned object is the array used by the Float64ArrayProperty class.
	 */
	public Array getServerArray() {
		// Command box properties are addressed by getDatabaseID() instead of containerId.
		if (isCommandBox) {
			float64Array.setArray(DataAccessor.getInstance(serverId).getFloat64Array(getDatabaseID(),id));
		} else {
			float64Array.setArray(DataAccessor.getInstance(serverId).getFloat64Array(containerId,id));
		}
		// Updates the size that sets the change-notification throttle in ArrayProperty.
		arraySize = float64Array.getSize();
		return float64Array;
	}
	
	/**
	 * {@inheritDoc}
	 * The returned object is the array used by the Float64ArrayProperty class.
	 */
	@Override
	public Array getCurrentArray() {
		return float64Array;
	}
	
	/**
	 * {@inheritDoc}
	 * Writes the current array to the database.
	 */
	public void setServerArray(Array array) {
		if (isCommandBox) {
			// As when reading, command box properties are written under getDatabaseID().
			DataAccessor.getInstance(serverId).setFloat64Array(getDatabaseID(), id, float64Array.getArray());
		} else {
			DataAccessor.getInstance(serverId).setFloat64Array(containerId, id, float64Array.getArray());
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public float getMinValue() {
		return float64Array.getMinValue();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public float getMaxValue() {
		return float64Array.getMaxValue();
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public String getType() {
    	return "float64array";
    }
	
}
