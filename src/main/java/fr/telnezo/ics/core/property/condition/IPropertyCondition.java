/*
 * Contract for checking a text value and describing why it was refused.
 */
package fr.telnezo.ics.core.property.condition;

public interface IPropertyCondition
{
	public boolean isOk(String i_text);
	public String getErrorMessage(String i_text);
}
