/*
 * Abstract base for integer array properties: edit text passes only when Integer.parseInt accepts
 * it, and isNumeric reports false; loading and storing the array are left to subclasses.
 */
package fr.telnezo.ics.core.property;

public abstract class IntegerArrayProperty extends ArrayProperty {

	public IntegerArrayProperty(int containerId, int id, boolean isCommandBox) {
		super(containerId, id, isCommandBox);
	}
	
	@Override
    public boolean propertyAcceptsValue(String value, boolean typing) {
        try {
            int i = Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
        }
        return false;
    }
	
	/*--------------------------- DATA TYPE ---------------------------*/
	
	@Override
    public boolean isNumeric() {
        return false;
    }

}
