package fr.telnezo.ics.core.property;

/**
 * Listener interface for property errors 
 * 
 * @see Property
 */

public interface IPropertyErrorListener {
    /** 
     * Called when a value set on a property has not been set correctly in the server. 
     *
     * @param property the property that has failed
     */
    void cannotSetValue(Property property);
    
    /**
     * Returns true if the calling component is still visible. False otherwise.
     * 
     * @return true if the calling component is visible, false otherwise.
     */
    boolean isVisible();
}
