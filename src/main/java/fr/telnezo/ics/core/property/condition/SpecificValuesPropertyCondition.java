/*
 * Accepts a value only if it matches one entry of a set of strings. Entries are compared as
 * numbers when the property is a double and as exact text otherwise.
 */
package fr.telnezo.ics.core.property.condition;

import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.util.ConfigManager;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SpecificValuesPropertyCondition implements IPropertyCondition
{
	protected static final Logger LOGGER = Logger.getLogger(SpecificValuesPropertyCondition.class.getName());
	Property m_property;
	Set m_specificValues;
	
	public SpecificValuesPropertyCondition(Property i_property, Set i_specificValues)
	{
		m_property = i_property;
		m_specificValues = i_specificValues;
	}		

	public boolean isOk(String i_text)
	{
		double val;
		if (m_property.isDouble())
		{
		    try
	        {
	            Iterator it = m_specificValues.iterator();
	            while (it.hasNext())
	            {
	                // Entries are parsed on each call. Double == double unboxes, so this is a
	                // numeric comparison and "1.0" matches an entry "1".
	                val = Double.valueOf((String)it.next());
	                if (Double.valueOf(i_text) == val)
	                    return true;
	            }
	            return false;
	        }
	        catch (ClassCastException e)
	        {
	            // A non-String entry ends up here, and the method then returns false below.
	            System.out.println("Error in specific values list for property " + m_property.getName());
	            LOGGER.logp(Level.SEVERE, getClass().getName(), "isOk", "Error in specific values list for property " + m_property.getName());
	        }
	        catch (NumberFormatException e)
	        {
	            return false;
	        }
		}
		else
		{
			// This is an exact string match, so "1.0" does not match "1" for non-double
			// properties.
			return m_specificValues.contains(i_text);
		}
		return false;
	}
	
	public String getErrorMessage(String i_text)
	{
		String errorMessage = i_text + " " + ConfigManager.getInstance().getString("specificValuesErrorMessage") + " ";
		Iterator it = m_specificValues.iterator();
		String sep = "";
		while (it.hasNext())
		{
			sep += ", " + (String)it.next();
		}
		// Drops the leading comma but keeps the space after it: entries a and b give " a, b". With
		// an empty set, substring(1) throws StringIndexOutOfBoundsException.
		sep = sep.substring(1);
		
		errorMessage += sep;
		
		return errorMessage;
	}
}
