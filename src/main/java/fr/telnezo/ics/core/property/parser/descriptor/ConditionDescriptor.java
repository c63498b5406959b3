package fr.telnezo.ics.core.property.parser.descriptor;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Description of a condition on the values of a property, as read from a Properties.xml file.
 * The type is the tag name (greater_than, lower_than, strictly_positive, positive, range,
 * property_range, specific_values). The setters take the attribute texts; a bound that is absent
 * or not a number leaves that side open.
 */
public class ConditionDescriptor {

	private String type;
	private double greaterThanValue = Double.NEGATIVE_INFINITY;
	private double lowerThanValue = Double.POSITIVE_INFINITY;
	private double min = Double.NEGATIVE_INFINITY;
	private double max = Double.POSITIVE_INFINITY;
	private String minProperty;
	private String maxProperty;
	private boolean minPropertyExcluded = false;
	private boolean maxPropertyExcluded = false;
	/** the accepted values, as Strings, in the order of the file */
	private Set<String> values = new LinkedHashSet<String>();

	public ConditionDescriptor(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setGreaterThanValue(String value) {
		greaterThanValue = toDouble(value, greaterThanValue);
	}

	public double getGreaterThanValue() {
		return greaterThanValue;
	}

	public void setLowerThanValue(String value) {
		lowerThanValue = toDouble(value, lowerThanValue);
	}

	public double getLowerThanValue() {
		return lowerThanValue;
	}

	public void setMin(String min) {
		this.min = toDouble(min, this.min);
	}

	public double getMin() {
		return min;
	}

	public void setMax(String max) {
		this.max = toDouble(max, this.max);
	}

	public double getMax() {
		return max;
	}

	public void setMinProperty(String minProperty) {
		this.minProperty = minProperty;
	}

	public String getMinProperty() {
		return minProperty;
	}

	public void setMaxProperty(String maxProperty) {
		this.maxProperty = maxProperty;
	}

	public String getMaxProperty() {
		return maxProperty;
	}

	public void setMinPropertyExcluded(String excluded) {
		minPropertyExcluded = Boolean.parseBoolean(excluded.trim());
	}

	public boolean getMinPropertyExcluded() {
		return minPropertyExcluded;
	}

	public void setMaxPropertyExcluded(String excluded) {
		maxPropertyExcluded = Boolean.parseBoolean(excluded.trim());
	}

	public boolean getMaxPropertyExcluded() {
		return maxPropertyExcluded;
	}

	/**
	 * @param values the accepted values, separated by commas
	 */
	public void setValues(String values) {
		this.values = new LinkedHashSet<String>();
		for (String value : values.split(",")) {
			if (!value.trim().isEmpty()) {
				this.values.add(value.trim());
			}
		}
	}

	public Set<String> getValues() {
		return values;
	}

	private static double toDouble(String text, double defaultValue) {
		try {
			return Double.parseDouble(text.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
