package fr.telnezo.ics.core.property;

/**
 * Listener interface for property value change events 
 * 
 * @see Property
 */

public interface IPropertyChangeListener {
    /** 
     * Called when the property's value has changed in the server
     *
     * @param property the property that has changed 
     */
    void propertyChanged(Property property);
}
