package fr.telnezo.ics.core.property.event;

import fr.telnezo.ics.core.property.Property;

/**
 * Base class implemented by clients which have to accept or reject a change
 * in a property.
 */
public abstract class PropertyVerifyListener {
	
	/**
	 * The property is fixed at construction, and subclasses consult it for the sign rule.
	 */
	public PropertyVerifyListener(Property p) {
		this.property = p;
	}
	
	/**
	 * Verify if a change made on the currentText at position start will be accepted or not.
	 */
	public abstract boolean verifyText(PVerifyEvent event);

	/**
	 * The property handled by this listener.
	 */
	protected Property property;
	
}
