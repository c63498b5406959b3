/*
 * Reads an XML property file with SAX, builds a descriptor for each property of one controller
 * type, and also writes a skeleton file of the same form. A controller element creates fresh maps.
 * Each property or dynamic_property element becomes the current descriptor, and the format and
 * condition elements that follow are applied to that descriptor. After parsing, callers read the
 * controller type and the maps. Each map keeps document order and is keyed by property name.
 */
package fr.telnezo.ics.core.property.parser;

import fr.telnezo.ics.bridge.ResourceManager;
import fr.telnezo.ics.core.property.parser.descriptor.ConditionDescriptor;
import fr.telnezo.ics.core.property.parser.descriptor.XMLDynamicPropertyDescriptor;
import fr.telnezo.ics.core.property.parser.descriptor.XMLPropertyDescriptor;
import fr.telnezo.ics.util.GenericParser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Object used to parse an xmlproperty file. The parsed file gives a controller type,
 * and a Map containing properties for this controller type.
 */
public class PropertyParser extends GenericParser {
    /**
     * Attribute names; startElement matches the same strings as literals, and both comparison
     * conditions read their bound from the same "value" attribute.
     */
    protected static final String ATTRIBUTE_CONTROLLER_TYPE = "type";
    private static final String ATTRIBUTE_DECIMAL_FORMAT_PROPERTY_NAME = "property_name";
    private static final String ATTRIBUTE_GREATER_THAN_VALUE = "value";
    protected static final String ATTRIBUTE_IS_UNDOABLE = "is_undoable";
    private static final String ATTRIBUTE_LOWER_THAN_VALUE = "value";
    private static final String ATTRIBUTE_MAX_EXCLUDED = "max_excluded";
    private static final String ATTRIBUTE_MAX_INCLUDED = "max_included";
    protected static final String ATTRIBUTE_MAX_LENGTH = "max_length";
    private static final String ATTRIBUTE_MAX_PROPERTY = "max_property";
    private static final String ATTRIBUTE_MIN_EXCLUDED = "min_excluded";
    private static final String ATTRIBUTE_MIN_INCLUDED = "min_included";
    private static final String ATTRIBUTE_MIN_PROPERTY = "min_property";
    private static final String ATTRIBUTE_NB_DECIMAL_PLACES = "nb_decimal_places";
    protected static final String ATTRIBUTE_PROPERTY_NAME = "name";
    private static final String ATTRIBUTE_PROPERTY_TYPE = "type";
    protected static final String ATTRIBUTE_SIZE_PROPERTY = "size_property";
    private static final String ATTRIBUTE_SPECIFIC_VALUES = "values";
    protected static final String ATTRIBUTE_VIEW_MAX_LENGTH = "view_max_length";

    /**
     * Element names recognised by startElement; any other name is logged and ignored.
     */
    public static final String TAG_CONTROLLER = "controller";
    public static final String TAG_DECIMAL_FORMAT = "decimal_format";
    public static final String TAG_DYNAMIC_PROPERTY = "dynamic_property";
    public static final String TAG_GREATER_THAN = "greater_than";
    public static final String TAG_HEXADECIMAL_FORMAT = "hexadecimal_format";
    public static final String TAG_LOWER_THAN = "lower_than";
    public static final String TAG_NO_FORMAT = "no_format";
    public static final String TAG_POSITIVE = "positive";
    public static final String TAG_PROPERTY = "property";
    public static final String TAG_PROPERTY_RANGE = "property_range";
    public static final String TAG_RANGE = "range";
    public static final String TAG_SCIENTIFIC_FORMAT = "scientific_format";
    public static final String TAG_SPECIFIC_VALUES = "specific_values";
    public static final String TAG_STRICTLY_POSITIVE = "strictly_positive";
    public static final String TAG_UNIT_FORMAT = "unit_format";
    protected String controllerType;
    /**
     * Dynamic properties, kept apart from plain ones, while propertyTypes holds the types of both
     * kinds.
     */
    private Map dynamicProperties;
    /**
     * Non-null only between the start and end of a dynamic_property element.
     */
    private XMLDynamicPropertyDescriptor dynamicPropertyDescriptor;
    private Map properties;
    /**
     * Target of every format and condition element; it is set by property and dynamic_property
     * elements.
     */
    private XMLPropertyDescriptor propertyDescriptor;
    private Map propertyTypes;

    /**
     * The superclass handler runs first, before any tag-specific handling.
     */
    public void startElement(String namespaceURI, String lName, String qName, Attributes atts) throws SAXException {
        super.startElement(namespaceURI, lName, qName, atts);

        // Every controller element replaces all three maps, so only the last controller in a file
        // survives; the maps stay null until one is seen.
        if (qName.equals("controller")) {
            this.controllerType = getAttribute(atts, "type");
            this.properties = new LinkedHashMap();
            this.dynamicProperties = new LinkedHashMap();
            this.propertyTypes = new LinkedHashMap();
            return;
        }

        // A repeated property name overwrites the earlier descriptor and type, while the map keeps
        // the key's first position.
        if (qName.equals("property")) {
            // create the new PropertyDescriptor
            propertyDescriptor = new XMLPropertyDescriptor(getAttribute(atts, "name"), getAttribute(atts, "type"));
            propertyDescriptor.setMaxLength(getAttribute(atts, "max_length"));
            propertyDescriptor.setUndoable(getAttribute(atts, "is_undoable"));
            // Only plain properties read view_max_length; dynamic properties read size_property
            // instead.
            propertyDescriptor.setViewMaxLength(getAttribute(atts, "view_max_length"));
            // add it to the properties map
            properties.put(propertyDescriptor.getPropertyName(), propertyDescriptor);
            propertyTypes.put(propertyDescriptor.getPropertyName(), propertyDescriptor.getPropertyType());
            return;
        }

        if (qName.equals("dynamic_property")) {
            // create the new DynamicPropertyDescriptor
            dynamicPropertyDescriptor = new XMLDynamicPropertyDescriptor(getAttribute(atts, "name"), getAttribute(atts, "type"));
            dynamicPropertyDescriptor.setMaxLength(getAttribute(atts, "max_length"));
            dynamicPropertyDescriptor.setUndoable(getAttribute(atts, "is_undoable"));
            // check if the size property is present, and if it is the case, set the name of the property
            if (attributeIsPresent(atts, "size_property")) {
                dynamicPropertyDescriptor.setSizePropertyName(getAttribute(atts, "size_property"));
            }
            // add it to the dynamic properties map
            dynamicProperties.put(dynamicPropertyDescriptor.getPropertyName(), dynamicPropertyDescriptor);
            // add it to the property types map
            propertyTypes.put(dynamicPropertyDescriptor.getPropertyName(), dynamicPropertyDescriptor.getPropertyType());
            // set it as the current property descriptor
            this.propertyDescriptor = dynamicPropertyDescriptor;
            return;
        }

        // This and all later branches require a preceding property or dynamic_property element,
        // since they call methods on propertyDescriptor.
        if (qName.equals("decimal_format")) {
            propertyDescriptor.setFormat("decimal_format");
            // parameter can be a number of decimals, or a property for getting the number of decimals
            if (attributeIsPresent(atts, "nb_decimal_places")) {
                // When both attributes are given, nb_decimal_places wins and property_name is
                // ignored.
                propertyDescriptor.setNbDecimalPlaces(getAttribute(atts, "nb_decimal_places"));
            } else if (attributeIsPresent(atts, "property_name")) {
                propertyDescriptor.setDecimaFormatPropertyName(getAttribute(atts, "property_name"));
            }
            return;
        }

        if (qName.equals("scientific_format")) {
            propertyDescriptor.setFormat("scientific_format");
            // Unlike decimal_format, there is no property_name alternative here.
            propertyDescriptor.setNbDecimalPlaces(getAttribute(atts, "nb_decimal_places"));
            return;
        }

        if (qName.equals("hexadecimal_format")) {
            propertyDescriptor.setFormat("hexadecimal_format");
            return;
        }

        if (qName.equals("unit_format")) {
            propertyDescriptor.setFormat("unit_format");
            return;
        }

        // Conditions are appended in document order to the current descriptor; a property may
        // carry several.
        if (qName.equals("greater_than")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("greater_than");
            conditionDescriptor.setGreaterThanValue(getAttribute(atts, "value"));
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        if (qName.equals("lower_than")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("lower_than");
            conditionDescriptor.setLowerThanValue(getAttribute(atts, "value"));
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        if (qName.equals("strictly_positive")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("strictly_positive");
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        if (qName.equals("positive")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("positive");
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        // A fixed range takes both bounds from min_included and max_included.
        if (qName.equals("range")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("range");
            conditionDescriptor.setMin(getAttribute(atts, "min_included"));
            conditionDescriptor.setMax(getAttribute(atts, "max_included"));
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        // The bounds are names of other properties; the exclusion flags are set only when their
        // attributes are present.
        if (qName.equals("property_range")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("property_range");
            conditionDescriptor.setMinProperty(getAttribute(atts, "min_property"));
            conditionDescriptor.setMaxProperty(getAttribute(atts, "max_property"));
            if (attributeIsPresent(atts, "min_excluded")) {
                conditionDescriptor.setMinPropertyExcluded(getAttribute(atts, "min_excluded"));
            }
            if (attributeIsPresent(atts, "max_excluded")) {
                conditionDescriptor.setMaxPropertyExcluded(getAttribute(atts, "max_excluded"));
            }
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        // The permitted values are passed on as the raw attribute string.
        if (qName.equals("specific_values")) {
            ConditionDescriptor conditionDescriptor = new ConditionDescriptor("specific_values");
            conditionDescriptor.setValues(getAttribute(atts, "values"));
            propertyDescriptor.addCondition(conditionDescriptor);
            return;
        }

        // unknown tag
        LOGGER.logp(Level.WARNING, getClass().getName(), "startElement", "Unknown tag (" + qName + ") found in " + fileName + " file. Tag will be ignored.");
    }

    public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
        super.endElement(namespaceURI, sName, qName);
        // Only the dynamic descriptor is cleared; propertyDescriptor still refers to the last
        // property read.
        if (qName.equals("dynamic_property")) {
            dynamicPropertyDescriptor = null;
        }
    }

    /**
     * Builds and saves a minimal property file from a name-to-type map whose values must be
     * Strings. An entry with an empty type is skipped: {"speed"->"double", "x"->""} produces one
     * property element, for speed. Returns the given file name unchanged.
     */
    public String createPropertyFile(String fileName, String controller, Map properties) {
        // The header declares ISO-8859-1 encoding, and the generated-file marker comment follows
        // it.
        String xmlPropertyFile = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>" + LINE_SEPARATOR;
        xmlPropertyFile = xmlPropertyFile + "<!-- Automatically generated Property file : remove this line if modified -->" + LINE_SEPARATOR;
        xmlPropertyFile = xmlPropertyFile + "<" + "controller" + " " + "type" + "=\"" + controller + "\">" + LINE_SEPARATOR;
        Iterator it = properties.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String propertyType = (String) entry.getValue();
            if (!propertyType.equals("")) {
                // Each property is written as an empty element pair with only its name and type,
                // with no format or conditions.
                xmlPropertyFile = xmlPropertyFile + "\t" + "<" + "property" + " " + "name" + "=\"" + entry.getKey() + "\" " + "type" + "=\"" + propertyType + "\">" + LINE_SEPARATOR;
                xmlPropertyFile = xmlPropertyFile + "\t" + "</" + "property" + ">" + LINE_SEPARATOR;
            }
        }
        xmlPropertyFile = xmlPropertyFile + "</" + "controller" + ">" + LINE_SEPARATOR;
        // Saving goes through ResourceManager with -1 and false as its last two arguments.
        ResourceManager.getInstance().saveFile(fileName, xmlPropertyFile, -1, false);
        return fileName;
    }

    /**
     * These getters return the parser's own maps, which are null until a controller element has
     * been parsed.
     */
    public Map getProperties() {
        return properties;
    }

    public Map getDynamicProperties() {
        return dynamicProperties;
    }

    public Map getPropertyTypes() {
        return propertyTypes;
    }

    public String getControllerType() {
        return controllerType;
    }
}
