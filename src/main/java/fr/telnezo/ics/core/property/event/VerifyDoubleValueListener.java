package fr.telnezo.ics.core.property.event;

import fr.telnezo.ics.core.property.Property;

/**
 * Implementation of the PropertyVerifyListener for double, float type.
 */
public class VerifyDoubleValueListener extends PropertyVerifyListener {
	
	public VerifyDoubleValueListener(Property p) {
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
			// The sign is accepted once, at position 0 only. Typing '-' at start 0 in "12" passes,
			// but at start 1 it fails.
			return (property.acceptsNegativeValue() && !event.currentText.contains("-") && event.start == 0);
		}
		
		// only one '.' character admitted
		if (event.enteredText.equals(".")) {
			// A second point is refused wherever it is typed, so "1.5" rejects another '.'.
			return (!event.currentText.contains("."));
		}
		
		// now check if the value entered is accepted by the property
		return event.property.acceptsValue(event.enteredText, false);
	}
	
}
