package fr.telnezo.ics.core.property.parser.descriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description of a property of a controller type, as read from its Properties.xml file: type,
 * lengths, undo mode, format and conditions. The setters take the attribute texts, "" when an
 * attribute is absent; such a text leaves the default value.
 */
public class XMLPropertyDescriptor {

	private String propertyName;
	private String propertyType;
	/** same default as the properties */
	private int maxLength = 15;
	/** -1 while not given: the view then uses maxLength */
	private int viewMaxLength = -1;
	private boolean undoable = false;
	/** the format tag name, "" if none */
	private String format = "";
	/** same default as the float properties */
	private int nbDecimalPlaces = 2;
	/** the property giving the number of decimal places, null if none */
	private String decimaFormatPropertyName = null;
	private List<ConditionDescriptor> conditions = new ArrayList<ConditionDescriptor>();

	public XMLPropertyDescriptor(String propertyName, String propertyType) {
		this.propertyName = propertyName;
		this.propertyType = propertyType;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setMaxLength(String maxLength) {
		this.maxLength = toInt(maxLength, this.maxLength);
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setViewMaxLength(String viewMaxLength) {
		this.viewMaxLength = toInt(viewMaxLength, this.viewMaxLength);
	}

	public int getViewMaxLength() {
		return (viewMaxLength < 0) ? maxLength : viewMaxLength;
	}

	public void setUndoable(String undoable) {
		this.undoable = Boolean.parseBoolean(undoable.trim());
	}

	public boolean isUndoable() {
		return undoable;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getFormat() {
		return format;
	}

	public void setNbDecimalPlaces(String nbDecimalPlaces) {
		this.nbDecimalPlaces = toInt(nbDecimalPlaces, this.nbDecimalPlaces);
	}

	public int getNbDecimalPlaces() {
		return nbDecimalPlaces;
	}

	public void setDecimaFormatPropertyName(String decimaFormatPropertyName) {
		if (!"".equals(decimaFormatPropertyName)) {
			this.decimaFormatPropertyName = decimaFormatPropertyName;
		}
	}

	public String getDecimaFormatPropertyName() {
		return decimaFormatPropertyName;
	}

	public void addCondition(ConditionDescriptor condition) {
		conditions.add(condition);
	}

	/**
	 * @return the conditions in the order of the file
	 */
	public Iterator<ConditionDescriptor> getConditionsIterator() {
		return conditions.iterator();
	}

	public boolean isDynamic() {
		return false;
	}

	/**
	 * @return the integer written in the text, or the default value if there is none
	 */
	static int toInt(String text, int defaultValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
