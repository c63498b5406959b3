package fr.telnezo.ics.core.property.format;

import java.math.BigInteger;

/**
 * This class is used to handle Hexadecimal values used by Properties.
 */
public class HexadecimalFormat extends PropertyFormat {

    /**
     * Return an uppercase hexadecimal String representation of an integer value.
     */
    public String formatForDisplay(String value) {
        // Negative input gives its 32-bit two's complement, so "-1" becomes "FFFFFFFF".
        // Non-numeric text throws.
        return Integer.toHexString(Integer.valueOf(value)).toUpperCase();
    }

    public String unformat(String value) {
        // intValue keeps the low 32 bits, so "FFFFFFFF" returns "-1", which matches
        // formatForDisplay.
        return Integer.valueOf(new BigInteger(value, 16).intValue()).toString();
    }

    /*
	(non-Javadoc)
	@see fr.telnezo.ics.core.property.format.PropertyFormat#acceptsValue(java.lang.String)
	 */
    public boolean acceptsValue(String value) {
        try {
            new BigInteger(value, 16).intValue();
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public String format(String value) {
        return formatForDisplay(value);
    }

    public boolean verifiesValue() {
        return true;
    }
}
