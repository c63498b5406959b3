package fr.telnezo.ics.core.property.parser.descriptor;

/**
 * Description of a dynamic property, whose children are named "name.0", "name.1"... The size
 * property, if given, holds the number of children.
 */
public class XMLDynamicPropertyDescriptor extends XMLPropertyDescriptor {

	/** null if the file names no size property */
	private String sizePropertyName = null;

	public XMLDynamicPropertyDescriptor(String propertyName, String propertyType) {
		super(propertyName, propertyType);
	}

	public void setSizePropertyName(String sizePropertyName) {
		this.sizePropertyName = sizePropertyName;
	}

	public String getSizePropertyName() {
		return sizePropertyName;
	}

	@Override
	public boolean isDynamic() {
		return true;
	}
}
