package fr.telnezo.ics.core.property;

import java.util.LinkedHashSet;

/**
 * This class implements the dynamic property which holds an ordered set of properties.
 */

public class DynamicProperty {

	/** the id of the dynamic property */
	private int id;
	/** the containerId of the dynamic property */
	private int containerId;
	private boolean isCommandBox;
	/** 
	 * the list of the different properties in their order of appearance
	 */
	private LinkedHashSet<Property> properties;
	
	public DynamicProperty(int containerId, int id, boolean isCommandBox) {
		this.id = id;
		this.containerId = containerId;
		this.isCommandBox = isCommandBox;
	}
	
	
	/**
	 * Stores a copy of the given set of properties.
	 * 
	 * @param properties the set of all the properties
	 */
	public void setProperties(LinkedHashSet<Property> properties) {
		// A copy is stored so later changes to the caller's set do not affect this one. Insertion
		// order is kept.
		this.properties = new LinkedHashSet<Property>(properties);
	}
	
	/**
	 * Get all the properties.
	 * @return properties
	 */
	public LinkedHashSet<Property> getProperties() {
		// Returns the internal set itself, or null before setProperties is called.
		return properties;
	}
	
	/**
	 * Get the id of the dynamic property.
	 * 
	 * @return id the property id
	 */
	public int getId() {
		return id;
	}
	
	
	/**
	 * setProperties must have been called first; otherwise the loop throws on a null set.
	 */
	public String toString() {
		String propertyList = "DynamicProperty "+id+" {\n";
		for (Property property : properties) {
			propertyList += "	" + property.getName() + "\n";
		}
		propertyList += "}";
		return propertyList;
	}


}
