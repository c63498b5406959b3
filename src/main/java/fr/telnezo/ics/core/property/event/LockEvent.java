package fr.telnezo.ics.core.property.event;

import fr.telnezo.ics.core.property.Property;

/**
 * Object used to notify clients when a property request is delivered and the property is now
 * locked (cannot accept changes anymore), or unlocked (can be changed again).
 */
public class LockEvent {
	
	/**
	 * The state is fixed at construction, since there are no setters, so every listener sees the
	 * same property and state.
	 */
	public LockEvent(Property p, boolean isLocked) {
		this.property = p;
		this.isLocked = isLocked;
	}
	
	public boolean isLocked() {
		return isLocked;
	}
	
	public Property getProperty() {
		return property;
	}
	
	/**
	 * The property whose state (locked or unlocked) has changed.
	 */
	private Property property;
	
	/**
	 * The new state of the property.
	 */
	private boolean isLocked;
	
}
