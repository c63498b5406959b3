package fr.telnezo.ics.core.property.event;

import fr.telnezo.ics.core.property.Property;

/**
 * Structure which encloses information about a change in progress. This information is used 
 * to accept or reject a change before it really occurs.
 */
public class PVerifyEvent {
	
	/**
	 * The input character.
	 */
	public char character;
	
	/**
	 * The keyCode.
	 */
	public int keyCode;
	
	/**
	 * The initial value of the text.
	 */
	public String currentText;
	
	/**
	 * The start position in the text.
	 */
	public int start;
	
	/**
	 * The end position in the text.
	 */
	public int end;
	
	/**
	 * The text that has been entered.
	 */
	public String enteredText;
	
	/**
	 * Is delete key.
	 */
	public boolean isDeleteKey;

	/**
	 * Like isDeleteKey, this flag makes the verify listeners accept the keystroke without looking
	 * at enteredText.
	 */
	public boolean isBackspaceKey;
	
	/**
	 * The property that is being edited.
	 */
	public Property property;
	
	/**
	 * Return a description of this verify event.
	 */
	public String toString() {
		// Leaves out property, isDeleteKey and isBackspaceKey.
		return "Current Text = " + currentText + "\nEntered text = "
				+ enteredText + "\nCharacter = " + character
				+ " Keycode = " + keyCode + "\nStart = "
				+ start + "\nEnd = " + end;
	}
	
}
