/*
 * Checks that numeric text lies between the current values of two other properties, with each end
 * inclusive or exclusive as the descriptor says. The bound properties are looked up on the first
 * isOk call, from the servant that owns the checked property, with indexed dynamic names as a
 * fallback. After that, only their values are reread, on every call. If the bounds are not both
 * found, the text is accepted, and getErrorMessage reports whichever bounds are known.
 */
package fr.telnezo.ics.core.property.condition;

import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.DriverManager;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.core.property.parser.descriptor.ConditionDescriptor;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.util.ConfigManager;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;
import fr.telnezo.ics.util.exception.PropertyNotFoundException;

public class RangePropertyDependentCondition implements IPropertyCondition 
{
	private Property m_minProperty;
	private Property m_maxProperty;
	private Property m_property;
	private String m_minPropertyName;
	private String m_maxPropertyName;
	private boolean m_minPropertyExcluded;
	private boolean m_maxPropertyExcluded;
	private boolean m_isDynamic;
	/**
	 * Index parsed from a dynamic property name, or -1 if it does not parse. Non-dynamic
	 * conditions keep the int default of 0.
	 */
	private int m_index;
	
	public RangePropertyDependentCondition
	(
		Property i_property,
		ConditionDescriptor i_conditionDescriptor, boolean i_isDynamic 
	) 
	{
		m_property = i_property;
		m_minPropertyName = i_conditionDescriptor.getMinProperty();
		m_maxPropertyName = i_conditionDescriptor.getMaxProperty();
		m_minPropertyExcluded = i_conditionDescriptor.getMinPropertyExcluded();
		m_maxPropertyExcluded = i_conditionDescriptor.getMaxPropertyExcluded();
		m_isDynamic = i_isDynamic;
		if (i_isDynamic)
		{
			// Dynamic property names end with ".<index>"
			try
			{
				// Takes the text after the first dot: "gain.3" gives 3. "gain" has no dot, so
				// substring(0) is "gain", the parse throws and the index becomes -1; "a.b.2" ends
				// the same way.
				m_index = Integer.valueOf(i_property.getName().substring(i_property.getName().indexOf(".") + 1));
			}
			catch (Exception e){ m_index = -1;}
		}
	}
	
	public boolean isOk(String i_text) 
	{	
		try 
		{
			// The lookup runs only while both bounds are still null, so once either one is found
			// it is not searched for again.
			if ( (m_minProperty == null) && (m_maxProperty == null) )
			{
				int servantId;
				if (m_isDynamic)
				{
					// Dynamic and static properties are mapped to their servant through different
					// queries. A result of -1 means no servant, which leaves both bounds null and
					// the text accepted.
					servantId = PropertyDatabase.getInstance().getServantIdForDynamicProperty(m_property.getPropertyID());
				}
				else
				{
					servantId = PropertyDatabase.getInstance().getServantIdForProperty(m_property.getPropertyID());
				}
				if (servantId != -1)
				{
					m_minProperty = PropertyManager.getInstance().getProperty(servantId, m_minPropertyName);
					if (m_minProperty == null)
					{
						try
						{
							// Falls back to the indexed name, such as minGain.3, on the controller
							// or driver named by the checked property. Which of the two is used
							// depends on whether the servant is a controller.
							if (m_index != -1)
							{
								Servant controller;
								if (ServantDatabase.getInstance().isController(servantId))
								{
									controller = ControllerManager.getInstance().getController(m_property.getControllerNameForDynamic());
								}
								else
								{
									controller = DriverManager.getInstance().getDriver(m_property.getControllerNameForDynamic());
								}
								m_minProperty = PropertyManager.getInstance().getDynamicProperty(controller, m_minPropertyName + "." + m_index);
							}
						}
						catch (PropertyNotFoundException e){}
					}
					m_maxProperty = PropertyManager.getInstance().getProperty(servantId, m_maxPropertyName);
					if (m_maxProperty == null)
					{
						try
						{
							if (m_index != -1)
							{
								Servant controller;
								if (ServantDatabase.getInstance().isController(servantId))
								{
									controller = ControllerManager.getInstance().getController(m_property.getControllerNameForDynamic());
								}
								else
								{
									controller = DriverManager.getInstance().getDriver(m_property.getControllerNameForDynamic());
								}
								m_maxProperty = PropertyManager.getInstance().getDynamicProperty(controller, m_maxPropertyName + "." + m_index);
							}
						}
						catch (PropertyNotFoundException e){}					
					}
				}
			}
			// Both bound values are reparsed on each call, so changes to those properties take
			// effect at once. If a bound or the text does not parse, the result is false.
			if ((m_minProperty != null) && (m_maxProperty != null))
			{
				double minPropertyValue = Double.valueOf(m_minProperty.getValue());
				double maxPropertyValue = Double.valueOf(m_maxProperty.getValue());
				double value = Double.valueOf(i_text);
				// The exclusion flags give four cases. For bounds 0 and 10 with both ends
				// excluded, 0 and 10 fail and 5 passes; with neither excluded, 0 and 10 pass.
				if (m_minPropertyExcluded && m_maxPropertyExcluded)
				{
					if ( (value > minPropertyValue) && (value < maxPropertyValue) )
					{
						return true;
					}
				}
				else if (m_minPropertyExcluded && !m_maxPropertyExcluded)
				{
					if ( (value > minPropertyValue) && (value <= maxPropertyValue) )
					{
						return true;
					}
				}		
				else if (!m_minPropertyExcluded && m_maxPropertyExcluded)
				{
					if ( (value >= minPropertyValue) && (value < maxPropertyValue) )
					{
						return true;
					}
				}
				else		
				{
					if ( (value >= minPropertyValue) && (value <= maxPropertyValue) )
					{
						return true;
					}
				}
			}
			else
			{
				// While a bound is still unresolved, the value is not constrained.
				return true;
			}
		}
		catch (NumberFormatException e)
		{
		}
		catch (ControllerNotFoundException e) 
		{
			// A missing controller or driver ends the check with false.
			e.printStackTrace();
		}
		return false;		
	}

	/**
	 * Reads the current values of the bound properties. An unresolved bound shows its property name.
	 */
	public String getErrorMessage(String i_text) 
	{
		// Each exclusion flag swaps its sign for the strict one: with both excluded and bounds 0
		// and 10, the text reads "12 <msg1> > 0 <msg2> < 10".
		String minSignal = " >= ";
		String maxSignal = " <= ";
		if (m_minPropertyExcluded)
		{
			minSignal = " > ";
		}
		if (m_maxPropertyExcluded)
		{
			maxSignal = " < ";
		}
		return 
		i_text + " " + ConfigManager.getInstance().getString("rangeErrorMessage1") + minSignal + (m_minProperty != null ? m_minProperty.getValue() : m_minPropertyName) + " " + 
		ConfigManager.getInstance().getString("rangeErrorMessage2") + maxSignal + (m_maxProperty != null ? m_maxProperty.getValue() : m_maxPropertyName);
	}
}
