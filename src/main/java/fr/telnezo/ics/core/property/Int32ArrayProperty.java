package fr.telnezo.ics.core.property;

import fr.telnezo.ics.core.property.array.Array;
import fr.telnezo.ics.core.property.array.Int32Array;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

/**
 * This class defines an Int32Array Property. 
 * As its name indicates, it extends the IntegerArrayProperty class for the 32 bit array case.
 * 
 * @see ArrayProperty
 * @see IntegerArrayProperty
 */

public class Int32ArrayProperty extends IntegerArrayProperty {
	
	/** the array which is edited */
	Int32Array int32Array = new Int32Array();
	
	/**
	 * Loads the array with the values stored in the database.
	 */
	public Int32ArrayProperty(int containerId, int id, boolean isCommandBox) {
		// Loading happens here, because int32Array is only initialised after the superclass
		// constructor returns.
		super(containerId, id, isCommandBox);
		// Initialize the array value
		getServerArray();
	}
	
	/**
	 * {@inheritDoc}
	 * The returned object is the array used by the Int32ArrayProperty class.
	 */
	public Array getServerArray() {
		// Command box properties are addressed by getDatabaseID() instead of containerId.
		if (isCommandBox) {
			int32Array.setArray(DataAccessor.getInstance(serverId).getInt32Array(getDatabaseID(),id));
		} else {
			int32Array.setArray(DataAccessor.getInstance(serverId).getInt32Array(containerId,id));
		}
		// Updates the size that sets the change-notification throttle in ArrayProperty.
		arraySize = int32Array.getSize();
		return int32Array;
	}
	
	/**
	 * {@inheritDoc}
	 * The returned object is the array used by the Int32ArrayProperty class.
	 */
	@Override
	public Array getCurrentArray() {
		// Returns the same instance that getServerArray refills, without reloading it.
		return int32Array;
	}
	
	/**
	 * {@inheritDoc}
	 * Writes the current array to the database.
	 */
	public void setServerArray(Array array) {
		if (isCommandBox) {
			// As when reading, command box properties are written under getDatabaseID().
			DataAccessor.getInstance(serverId).setInt32Array(getDatabaseID(), id, int32Array.getArray());
		} else {
			DataAccessor.getInstance(serverId).setInt32Array(containerId, id, int32Array.getArray());
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public float getMinValue() {
		return int32Array.getMinValue();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public float getMaxValue() {
		return int32Array.getMaxValue();
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public String getType() {
    	return "int32array";
    }
	 
}
