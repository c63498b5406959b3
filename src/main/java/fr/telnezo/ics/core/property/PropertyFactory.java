/*
 * Builds and configures typed Property objects for a servant's properties, from a type name or
 * from XML descriptors. The descriptor-based createProperty first maps the type to a concrete
 * subclass, then configureProperty attaches a format, the undo flag, length limits and validation
 * conditions. The controller methods look up property ids through PropertyDatabase and create one
 * configured Property per descriptor, or DynamicProperty groups whose members are each configured
 * from the same descriptor. cloneProperty rebuilds an equivalent property from an existing one
 * instead of from a descriptor.
 */
package fr.telnezo.ics.core.property;

import fr.telnezo.ics.core.property.condition.GreaterThanPropertyCondition;
import fr.telnezo.ics.core.property.condition.LowerThanPropertyCondition;
import fr.telnezo.ics.core.property.condition.MaxLengthCondition;
import fr.telnezo.ics.core.property.condition.PositivePropertyCondition;
import fr.telnezo.ics.core.property.condition.RangePropertyCondition;
import fr.telnezo.ics.core.property.condition.RangePropertyDependentCondition;
import fr.telnezo.ics.core.property.condition.SpecificValuesPropertyCondition;
import fr.telnezo.ics.core.property.condition.StrictlyPositivePropertyCondition;
import fr.telnezo.ics.core.property.format.DecimalFormat;
import fr.telnezo.ics.core.property.format.HexadecimalFormat;
import fr.telnezo.ics.core.property.format.UnitFormat;
import fr.telnezo.ics.core.property.parser.descriptor.ConditionDescriptor;
import fr.telnezo.ics.core.property.parser.descriptor.XMLDynamicPropertyDescriptor;
import fr.telnezo.ics.core.property.parser.descriptor.XMLPropertyDescriptor;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.servant.DynamicPropertyDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PropertyFactory {

	private static final Logger LOGGER = Logger.getLogger(PropertyFactory.class.getName());
	/**
	 * Shared instance, created lazily by getInstance.
	 */
	private static PropertyFactory instance = null;

	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static PropertyFactory getInstance() {
		
		if (instance == null) {
			instance = new PropertyFactory();
		}
		return instance;

	}

	/**
	 * Type matching is case-sensitive apart from the listed aliases, so for example "double" gives
	 * a Float64Property while "float32" falls through to a StringProperty with a warning.
	 */
	public Property createProperty(final int serverID, final int propID, String type, final boolean isCommandBox)
	{
		Property prop = null;

		// The "unknown" marker defers the type to the server-side database entry for propID.
		if(type.equals("unknown"))
			type = PropertyDatabase.getInstance().getPropertyType(propID);

		// A missing database type degrades to a string property rather than failing creation.
		if(type == null)
		{
			LOGGER.log(Level.WARNING,"Unable to find type for property "+propID);	
			type = "string";
		}
		
		if(type.equals("int32") || type.equals("long")) {
			prop = new Int32Property(serverID, propID, isCommandBox);
		} else if(type.equals("float64") || type.equals("double")) {
			prop = new Float64Property(serverID, propID, isCommandBox);
		} else if(type.equals("boolean") || type.equals("Boolean")) {
			prop = new BooleanProperty(serverID, propID, isCommandBox);
		} else if(type.equals("string") || type.equals("String")) {
			prop = new StringProperty(serverID, propID, isCommandBox);
		} else if(type.equals("int32array") || type.equals("longarray")) {
			prop = new Int32ArrayProperty(serverID, propID, isCommandBox);
		} else if(type.equals("float64array") || type.equals("doublearray")) {
			prop = new Float64ArrayProperty(serverID, propID, isCommandBox);
		} else {
			prop = new StringProperty(serverID, propID, isCommandBox);
			LOGGER.log(Level.WARNING, "Unable to manage type "+type+" for property "+propID);
		}

		return prop;
	}

	/**
	 * Mutates p in place and returns the same object so it can be chained.
	 */
	public Property configureProperty(final Property p, final XMLPropertyDescriptor descriptor) {
		final String type = descriptor.getPropertyType().toLowerCase();
		final int propID  = p.getPropertyID();

		//format
		if(type.equals("float32")) {
			p.setPropertyFormat(new DecimalFormat(descriptor, propID, false));
		} else if(type.equals("float64") || type.equals("double")) {
			p.setPropertyFormat(new DecimalFormat(descriptor, propID, false));
		}

		if(descriptor.getFormat().equals("decimal_format")) {
			p.setPropertyFormat(new DecimalFormat(descriptor, propID, false));
		} else if(descriptor.getFormat().equals("scientific_format")) {
			p.setPropertyFormat(new DecimalFormat(descriptor, propID, true));
		} else if(descriptor.getFormat().equals("hexadecimal_format")) {
			p.setPropertyFormat(new HexadecimalFormat());
		} else if(descriptor.getFormat().equals("unit_format") || descriptor.getPropertyName().equals("unit")) {
			p.setPropertyFormat(new UnitFormat());
		}

		//undoable
		if(descriptor.isUndoable()) {
			p.setUndoable();
		}

		//maxlength
		p.setMaxLength(descriptor.getMaxLength());
		// The length limit is enforced as a condition as well as stored, and this condition is
		// added before any XML conditions.
		p.addCondition(new MaxLengthCondition(p.getMaxLength()));

		//view maxlength
		p.setViewMaxLength(descriptor.getViewMaxLength());

		//conditions
		final Iterator<ConditionDescriptor> iterator  = descriptor.getConditionsIterator();
		while(iterator.hasNext()) {
			final ConditionDescriptor condition = iterator.next();

			if(condition.getType().equals("greater_than")) {
				p.addCondition(new GreaterThanPropertyCondition(condition.getGreaterThanValue()));
			} else if(condition.getType().equals("lower_than")) {
				p.addCondition(new LowerThanPropertyCondition(condition.getLowerThanValue()));
			} else if(condition.getType().equals("strictly_positive")) {
				p.addCondition(new StrictlyPositivePropertyCondition());
			} else if(condition.getType().equals("positive")) {
				p.addCondition(new PositivePropertyCondition());
			} else if(condition.getType().equals("range")) {
				p.addCondition(new RangePropertyCondition(condition.getMin(), condition.getMax()));
			} else if(condition.getType().equals("property_range")) {
				// This condition receives the property itself and the dynamic flag, unlike the
				// value-only conditions above.
				p.addCondition(new RangePropertyDependentCondition(p, condition, descriptor.isDynamic()));
			} else if(condition.getType().equals("specific_values")) {
				// Condition types not listed here are skipped without a warning.
				p.addCondition(new SpecificValuesPropertyCondition(p, condition.getValues()));
			}
		}

		return p;
	}

	public Property createProperty(final int serverID, final int propID, final XMLPropertyDescriptor descriptor, final boolean isCommandBox)
	{
		// The type is lower-cased first, so "Boolean" and "String" reach the switch as "boolean"
		// and "string".
		final Property p = createProperty(serverID, propID, descriptor.getPropertyType().toLowerCase(), isCommandBox);
		configureProperty(p, descriptor);
		return p;
	}

	/**
	 * Builds a DynamicProperty from the ids and command-box flag alone; member properties are
	 * attached through setProperties in createDynamicPropertiesForController.
	 */
	public DynamicProperty createDynamicProperty(final int serverID, final int propertyId, final XMLPropertyDescriptor descriptor, final boolean isCommandBox)
	{
		return new DynamicProperty(serverID, propertyId, isCommandBox);		
	}


	/**
	 * Results are keyed by the descriptor's property name and keep the input map's insertion
	 * order; command-box mode is always off.
	 */
	public Map<String,Property> createPropertiesForController(final int serverID, final int servantID, final LinkedHashMap<String, XMLPropertyDescriptor> properties)
	{
		final Map<String,Property> xmlProperties = new LinkedHashMap<String,Property>();

		for(Map.Entry<String,XMLPropertyDescriptor> entry : properties.entrySet())
		{
			final XMLPropertyDescriptor descriptor = properties.get(entry.getKey());
			// An id of zero or below means the servant has no such property on the server.
			final int propID = PropertyDatabase.getInstance().getPropertyIdForServant(servantID, descriptor.getPropertyName());

			// Unresolved properties are logged and left out, so the returned map can hold fewer
			// entries than the input.
			if(propID > 0)
				xmlProperties.put(descriptor.getPropertyName(), createProperty(serverID, propID, descriptor, false));
			else
				LOGGER.log(Level.WARNING,"Unable to find property : "+descriptor.getPropertyName()+" of servant "+ ServantDatabase.getInstance().getServantName(servantID) + " (" + ServantDatabase.getInstance().getServantType(servantID)+") in the server");

		}

		return xmlProperties;
	}

	/**
	 * Returns null when given null, and an empty map when given an empty collection.
	 */
	public HashMap<String, DynamicProperty> createDynamicPropertiesForController(final int serverID, final int servantID, final Collection<XMLDynamicPropertyDescriptor> dynamicProperties)
	{
		if(dynamicProperties != null)
		{
			final HashMap<String, DynamicProperty> xmlProperties = new HashMap<String, DynamicProperty>();
			LinkedHashSet<Property> properties;
			DynamicPropertyDescriptor dynamicPropDescriptor;

			for(XMLDynamicPropertyDescriptor descriptor : dynamicProperties)
			{
				// A simple dynamic descriptor is tried first; the double form is consulted only
				// when this lookup returns null.
				dynamicPropDescriptor = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(servantID, descriptor.getPropertyName());

				// simple dynamic properties
				if(dynamicPropDescriptor != null)
				{
					properties = new LinkedHashSet<Property>();
					final DynamicProperty dp = new DynamicProperty(serverID, dynamicPropDescriptor.getId(), false);

					List<Integer> list = dynamicPropDescriptor.getIds();
					for(int i = 0; i < list.size(); i++) {
						// Every member id gets its own Property, all configured from the one XML
						// descriptor.
						properties.add(createProperty(serverID, list.get(i), descriptor,false));
					}
					dp.setProperties(properties);
					xmlProperties.put(descriptor.getPropertyName(), dp);
				}
				// double dynamic properties
				else {
					Set<DynamicPropertyDescriptor> doubleDynamicpropertyDescriptor;
					doubleDynamicpropertyDescriptor = PropertyDatabase.getInstance().getDoubleDynamicPropertyDescriptor(servantID, descriptor.getPropertyName());
					if (doubleDynamicpropertyDescriptor != null)
					{
						for (DynamicPropertyDescriptor dynPropDes: doubleDynamicpropertyDescriptor)
						{
							// Each sub-descriptor becomes its own entry keyed by its own name
							// rather than the XML name, so one XML entry can produce several map
							// entries and a repeated name replaces the earlier one.
							String key = dynPropDes.getName();
							properties = new LinkedHashSet<Property>();
							final DynamicProperty dp = new DynamicProperty(serverID, dynPropDes.getId(), false);

							List<Integer> list = dynPropDes.getIds();
							for(int i = 0; i < list.size(); i++) {
								properties.add(createProperty(serverID, list.get(i), descriptor,false));
							}
							dp.setProperties(properties);
							xmlProperties.put(key, dp);
						}
					}
				}
			}

			return xmlProperties;

		}

		return null;
	}

	/**
	 * Uses the source's getType() result with the same mapping as createProperty, so each subclass
	 * keeps its class in the copy.
	 */
	public Property cloneProperty(final Property propToClone) {

		Property p = null;

		final String type = propToClone.getType();
		final int propID  = propToClone.getPropertyID();
		final int servID  = propToClone.getContainerID();
		final boolean isCommandBox = propToClone.isCommandBox;

		if(type.equals("int32") || type.equals("long")) {
			p = new Int32Property(servID, propID, isCommandBox);
		} else if(type.equals("float64") || type.equals("double")) {
			p = new Float64Property(servID, propID, isCommandBox);
		} else if(type.equals("boolean") || type.equals("Boolean")) {
			p = new BooleanProperty(servID, propID, isCommandBox);
		} else if(type.equals("string") || type.equals("String")) {
			p = new StringProperty(servID, propID, isCommandBox);
		} else if(type.equals("int32array") || type.equals("longarray")) {
			p = new Int32ArrayProperty(servID, propID, isCommandBox);
		} else if(type.equals("float64array") || type.equals("doublearray")) {
			p = new Float64ArrayProperty(servID, propID, isCommandBox);
		} else {
			p = new StringProperty(servID, propID, isCommandBox);
			LOGGER.log(Level.WARNING, "Unable to manage type " + type + " for property " + propID);
		}

		// The clone refers to the same format object as the source.
		p.setPropertyFormat(propToClone.getPropertyFormat());

		//undoable
		if(propToClone.isUndoable()) {
			p.setUndoable();
		}

		// max length
		p.setMaxLength(propToClone.getMaxLength());

		// conditions
		if (propToClone.getConditions() != null){
			// The list is copied, so adding or removing conditions on the clone leaves the
			// source's list unchanged, though the condition objects themselves are shared.
			p.setConditions(new ArrayList<>(propToClone.getConditions()));
		}

		return p;
	}

	public PropertyFactory() {
		super();
	}

}
