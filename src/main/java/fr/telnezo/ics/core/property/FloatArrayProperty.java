/*
 * Abstract base for float array properties: edit text passes only when Float.parseFloat accepts
 * it, and isNumeric reports false.
 */
package fr.telnezo.ics.core.property;

/**
 * This class defines a Float Array Property. 
 * 
 * @see ArrayProperty
 */

public abstract class FloatArrayProperty extends ArrayProperty {
	
	public FloatArrayProperty(int containerId, int id, boolean isCommandBox) {
		super(containerId, id, isCommandBox);
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public boolean propertyAcceptsValue(String value, boolean typing) {
        // Empty text fails to parse and is refused; the typing flag is never consulted.
        try {
            float f = Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
        }
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNumeric() {
        return false;
    }
 
 }
