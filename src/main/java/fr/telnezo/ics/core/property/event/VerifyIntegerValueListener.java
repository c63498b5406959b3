package fr.telnezo.ics.core.property.event;

import fr.telnezo.ics.core.property.Property;

/**
 * Implementation of the PropertyVerifyListener for long, int, short type.
 */
public class VerifyIntegerValueListener extends PropertyVerifyListener {
	
	public VerifyIntegerValueListener(Property p) {
		super(p);
	}
	
	/**
	 * Verify if a PVerifyEvent is admissible or not.
	 */
	public boolean verifyText(PVerifyEvent event) {
		
		// if it's a delete or backspace key, or nothing was entered, don't check anything !
		if (event.isDeleteKey || event.isBackspaceKey || event.enteredText == null || event.enteredText.length() <= 0) {
			return true;
		}
		
		// '-' character is admitted only if the property can accept a negative value, and is not entered already, 
		// and is on the first position
		if (event.enteredText.equals("-")) {
			// Same sign rule as the double listener. There is no point rule here, so a '.' goes on
			// to the property's own acceptsValue check.
			return (property.acceptsNegativeValue() && !event.currentText.contains("-") && event.start == 0);
		}
		
		// now check if the value entered is accepted by the property
		return event.property.acceptsValue(event.enteredText, false);
	}
	
}
