package fr.telnezo.ics.core.property.format;

/**
 * This class is used to handle Properties which accepts any kind of value.
 */
public class NoFormat extends PropertyFormat {
	
	public boolean acceptsValue(String value) {
		return false;
	}	

	/**
	 * All three conversions return the text unchanged, so format and unformat are inverses.
	 */
	public String format(String value) {
		return value;
	}

	public String formatForDisplay(String value) {
		return value;
	}

	public String unformat(String value) {
		return value;
	}

	public boolean verifiesValue() {
		return false;
	}
}
