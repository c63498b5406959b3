/*
 * Formats decimal property values as text for display, using either a fixed number of decimal
 * places or, in scientific mode, an exponent form for values that are very small or very large. In
 * dynamic mode the number of decimal places comes from an XML descriptor, and on the first display
 * it may also come from another property of the same servant. That property is looked up once and
 * then re-read on every display. This object registers itself as a change listener on that
 * property and passes each change on to the main property.
 */
package fr.telnezo.ics.core.property.format;

import fr.telnezo.ics.core.property.IPropertyChangeListener;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.core.property.parser.descriptor.XMLPropertyDescriptor;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantManagerAccessor;
import fr.telnezo.ics.nscclient.servant.Servant;

import java.util.logging.Level;

/**
 * This class is used to handle decimal values for a Property.
 */
public class DecimalFormat extends PropertyFormat 
							implements IPropertyChangeListener {

    /**
     * Bounds used only in scientific mode: a non-zero value with magnitude below 0.01 or above 999
     * switches to exponent notation.
     */
    public static final double MINIMUM = 0.01, MAXIMUM = 999;

    /**
     * Static, so every instance shares one exponent formatter; 1500 gives "1.500E03" and 0.005
     * gives "5.000E-03".
     */
    public static java.text.DecimalFormat scientificFormat = new java.text.DecimalFormat("0.000E00");

    /**
     * Indexed by the number of decimal places, so index 2 gives "0.00"; valid indices run from 0
     * to 13.
     */
    public static String[] decimalDisplayFormats = new String[]{"0", "0.0", "0.00", "0.000", "0.0000", "0.00000", "0.000000", "0.0000000",
            "0.00000000", "0.000000000", "0.0000000000", "0.00000000000", "0.000000000000", "0.0000000000000"};

    /**
     * Standard JDK DecimalFormat class.
     */
    private java.text.DecimalFormat df;

    /**
     * Property affected by this Value.
     */
    private Property mainProperty;

    /**
     * Resolved on the first display in dynamic mode; stays null when the descriptor names no such
     * property or the servant cannot be found.
     */
    private Property numberOfDecimalsProperty;

    /**
     * Number of decimal places to display or to accept.
     */
    private int nbOfDecimalPlaces = -1;

    private boolean isScientific = false;

    /**
     * Guards the one-time servant and property lookup in formatForDisplay.
     */
    private boolean firstTime = true;

    /**
     * True only when built from a descriptor; the decimal count is then refreshed on every display
     * call.
     */
    private boolean isDynamic = false;

    private XMLPropertyDescriptor propertyDescriptor;

    private int propertyId;
    /**
     * Default constructor. The number of decimal places is left undefined (-1).
     */
    public DecimalFormat() {
    }

    /**
     * Dynamic mode: nbOfDecimalPlaces stays -1 until the first formatForDisplay call reads it from
     * the descriptor.
     */
    public DecimalFormat(XMLPropertyDescriptor propertyDescriptor, int propertyId, boolean isScientific) {
        this.propertyDescriptor = propertyDescriptor;
        this.propertyId = propertyId;
        this.isScientific = isScientific;
        this.isDynamic = true;
    }

    /**
     * Constructor with the given number of decimal places to handle.
     */
    public DecimalFormat(int nbOfDecimalPlaces, boolean isScientific) {
        this.nbOfDecimalPlaces = nbOfDecimalPlaces;
        this.isScientific = isScientific;
    }

    /**
     * Return a String representation of a double, without trailing zeros.
     */
    public String format(String value) {
        // The '#' digits drop trailing zeros, so "2.500" becomes "2.5"; a value that is not
        // numeric throws NumberFormatException here.
        df = new java.text.DecimalFormat("0.###########################");
        return df.format(Double.valueOf(value));
    }

    /**
     * Return the value unchanged.
     */
    public String unformat(String value) {
        return value;
    }

    public String formatForDisplay(String value) {

        if (isDynamic) {
            nbOfDecimalPlaces = propertyDescriptor.getNbDecimalPlaces();
            // The flag is cleared before the lookup, so a failed lookup is never retried.
            if (firstTime) {
                firstTime = false;
                if (propertyDescriptor.getDecimaFormatPropertyName() != null) {
                    // get the servant
                    int servantId = PropertyDatabase.getInstance().getServantIdForProperty(propertyId);
                    if (servantId != -1) {
                        Servant servant = ServantManagerAccessor.getInstance("real").getServant(servantId);
                        // get the number of decimals property
                        numberOfDecimalsProperty = PropertyManager.getInstance().getPropertyForServant(servant, propertyDescriptor.getDecimaFormatPropertyName());
                        if (numberOfDecimalsProperty != null) {
                            mainProperty = PropertyManager.getInstance().getProperty(servantId, propertyDescriptor.getPropertyName());
                            // Registration happens only when the decimals property was found, so
                            // propertyChanged has a main property to notify.
                            numberOfDecimalsProperty.addPropertyChangeListener(this);
                        }
                    }

                }
            }

            if (numberOfDecimalsProperty != null) {
                try {
                    // The live value overrides the descriptor's count; a non-integer value falls
                    // back to the descriptor.
                    nbOfDecimalPlaces = Integer.parseInt(numberOfDecimalsProperty.getValue());
                } catch (NumberFormatException e) {
                    nbOfDecimalPlaces = propertyDescriptor.getNbDecimalPlaces();
                }
            }
        }
        
        // "NaN" and the empty string are returned as given, because neither can be formatted.
        if (value.equals(Double.valueOf(Double.NaN).toString())) {
            return value;
        }
        if (value.equals("")) {
            return value;
        }

        Double d;
        try {
            d = Double.valueOf(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            LOGGER.logp(Level.SEVERE, this.getClass().getName(), "format", "Trying to format: " + value + " as a double");
            return value;
        }

        // Example with isScientific true: 0.005 uses the exponent form, but 0 and 12.5 use the
        // decimal pattern.
        if (isScientific && d != 0 && (Math.abs(d) < MINIMUM || Math.abs(d) > MAXIMUM)) {
            df = scientificFormat;
        } else {
            // A negative count (undefined) keeps all significant decimals; with 2 places, 3.14159
            // becomes "3.14".
            df = new java.text.DecimalFormat(nbOfDecimalPlaces < 0 ? "0.###########################" : decimalDisplayFormats[nbOfDecimalPlaces]);
        }
        return df.format(d);
    }

    public int getNumberOfDecimalPlaces() {
        return nbOfDecimalPlaces;
    }

    public boolean verifiesValue() {
        return false;
    }

    public boolean acceptsValue(String value) {
        return false;
    }

	/*
	(non-Javadoc)
	@see fr.telnezo.ics.core.property.IPropertyChangeListener#propertyChanged(fr.telnezo.ics.core.property.Property)
	 */
    public void propertyChanged(Property p) {
        // A change to the decimals property re-fires the main property's change event, so its
        // listeners are notified that the displayed text may change.
        if (mainProperty != null) {
            mainProperty.sendPropertyChangedEvent();
        }
    }
}
