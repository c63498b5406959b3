package fr.telnezo.ics.core.property.format;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to handle Unit values used by Properties.
 */
public class UnitFormat extends PropertyFormat {
	
	private static Map formattedUnits;
	private static Map unformattedUnits;
	
	/**
	 * Fills both lookup tables. Every entry in one needs its reverse in the other, or a unit will
	 * not round-trip, e.g. "cm2" to "cm²" and back.
	 */
	public static void init() {
		formattedUnits = new HashMap();
		formattedUnits.put("deg", "\u00B0");
		formattedUnits.put("angstrom", "\u00C5");
		formattedUnits.put("angstrom-1", "\u00C5\u207B\u00B9");
		formattedUnits.put("C", "\u00B0C");
		formattedUnits.put("F", "\u00B0F");
		formattedUnits.put("cm2", "cm\u00B2");
		formattedUnits.put("mm2", "mm\u00B2");
		formattedUnits.put("cm3", "cm\u00B3");
		formattedUnits.put("mm3", "mm\u00B3");
		formattedUnits.put("microm", "\u03BCm");
		
		unformattedUnits = new HashMap();
		unformattedUnits.put("\u00B0", "deg");
		unformattedUnits.put("\u00C5", "angstrom");
		unformattedUnits.put("\u00C5\u207B\u00B9", "angstrom-1");
		unformattedUnits.put("\u00B0C", "C");
		unformattedUnits.put("\u00B0F", "F");
		unformattedUnits.put("cm\u00B2", "cm2");
		unformattedUnits.put("mm\u00B2", "mm2");
		unformattedUnits.put("cm\u00B3", "cm3");
		unformattedUnits.put("mm\u00B3", "mm3");
		unformattedUnits.put("\u03BCm", "microm");
	}
	
	/**
	 * Return a String representation of a Unit, as a nice readable value.
	 * @param value the unit to format
	 */
	public String formatForDisplay(String value) {
		// The tables are loaded on first use, from whichever direction is called first.
		if (formattedUnits == null) {
			init();
		}
		// Units that are not in the table come back unchanged.
		return formattedUnits.containsKey(value)?(String)formattedUnits.get(value):value;
	}
	
	/**
	 * Return a computable String representation of a Unit.
	 * @param value the unit to format
	 */
	public String unformat(String value) {
		if (unformattedUnits == null) {
			init();
		}
		return unformattedUnits.containsKey(value)?(String)unformattedUnits.get(value):value;
	}
	
	public String format(String value) {
		return formatForDisplay(value);
	}

	public boolean acceptsValue(String value) {
		return true;
	}

	public boolean verifiesValue() {
		return true;
	}
}
