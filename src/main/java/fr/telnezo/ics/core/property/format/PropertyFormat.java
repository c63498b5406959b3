package fr.telnezo.ics.core.property.format;

import java.util.logging.Logger;

/**
 * Abstract class implemented by classes which handle Property values. This abstract
 * class is common for all kind of Properties.
 */
public abstract class PropertyFormat {
	
    /**
     * One logger, named after PropertyFormat, is shared by all subclasses.
     */
    protected static final Logger LOGGER = Logger.getLogger(PropertyFormat.class.getName());

	/**
	 * Hexadecimal and unit formats return true here. The decimal and no-format ones return false
	 * and also answer false from acceptsValue.
	 */
	public abstract boolean verifiesValue();
	
	public abstract boolean acceptsValue(String value);	
	
	/**
	 * Return a String representation of the Property value.
	 * @param value a String representation of the value to format
	 */
	public abstract String format(String value);
	
	/**
	 * Return a String representation of the Property value used in the view (main screen)
	 * @param value a String representation of the value to format
	 */
	public abstract String formatForDisplay(String value);
	
	/**
	 * Return the raw String representation from a formatted one.
	 * @param value a String representation of the value to unformat
	 */
	public abstract String unformat(String value);

}
