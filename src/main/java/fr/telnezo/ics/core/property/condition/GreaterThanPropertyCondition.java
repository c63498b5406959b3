/*
 * Accepts text that parses as a number at or above a fixed bound; text that does not parse is
 * rejected.
 */
package fr.telnezo.ics.core.property.condition;

import fr.telnezo.ics.util.ConfigManager;

public class GreaterThanPropertyCondition implements IPropertyCondition
{
	private double m_value;
	public GreaterThanPropertyCondition(double i_value)
	{
		m_value = i_value;
	}

	public boolean isOk(String i_text)
	{
		boolean res = false;
		try
		{
			// The bound is inclusive: with bound 5, "5" and "5.1" pass, while "4.9" and "abc"
			// fail.
			if (Double.valueOf(i_text) >= m_value)
			{
				res = true;
			}
		}
		catch (NumberFormatException e)
		{
		}
		return res;
	}

	public String getErrorMessage(String i_text)
	{
		return i_text + " " + ConfigManager.getInstance().getString("greaterThanErrorMessage") + " " + m_value;
	}
}
