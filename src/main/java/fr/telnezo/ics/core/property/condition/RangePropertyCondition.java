/*
 * Accepts numeric text within a fixed closed interval, where both ends count as inside; text that
 * does not parse fails.
 */
package fr.telnezo.ics.core.property.condition;

import fr.telnezo.ics.util.ConfigManager;

public class RangePropertyCondition implements IPropertyCondition
{
	private double m_minIncluded;
	private double m_maxIncluded;
	
	public RangePropertyCondition(double i_minIncluded, double i_maxIncluded) 
	{
		m_minIncluded = i_minIncluded;
		m_maxIncluded = i_maxIncluded;
	}
	
	public boolean isOk(String i_text) 
	{
		try
		{
			Double value = Double.valueOf(i_text);
			// For a range of 1 to 10, "1" and "10" pass and "10.5" fails. If min exceeds max,
			// nothing passes.
			if ( (value >= m_minIncluded) && (value <= m_maxIncluded))
			{
				return true;
			}
		}
		catch (NumberFormatException e)
		{
		}
		return false;
	}

	public String getErrorMessage(String i_text) 
	{
		// Prints the bounds as doubles, for example ">= 1.0" and "<= 10.0".
		return 
		i_text + " " + ConfigManager.getInstance().getString("rangeErrorMessage1") + " >= " + m_minIncluded + " " + 
		ConfigManager.getInstance().getString("rangeErrorMessage2") + " <= " + m_maxIncluded;
	}
	
}
