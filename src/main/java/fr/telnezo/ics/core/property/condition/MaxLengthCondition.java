/*
 * Limits a value's length in chars; the message names the property and the limit.
 */
package fr.telnezo.ics.core.property.condition;

import fr.telnezo.ics.util.ConfigManager;

public class MaxLengthCondition implements IPropertyCondition 
{
	private int m_maxLength;
	
	public MaxLengthCondition(int i_maxLength) 
	{
		m_maxLength = i_maxLength;
	}
	
	public String getErrorMessage(String i_propertyName) 
	{
		return i_propertyName + ": " + ConfigManager.getInstance().getString("cannotSetPropertyValueIsTooLongSuffix") + " " + m_maxLength;
	}
	
	public boolean isOk(String i_value) 
	{
		// The limit is inclusive: with 3, "abc" passes and "abcd" fails. The empty string passes
		// for any non-negative limit.
		return i_value.length() <= m_maxLength;
	}

}
