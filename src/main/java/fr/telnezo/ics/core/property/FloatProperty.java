/*
 * Base for floating-point scalar properties. The constructor installs a DecimalFormat. Each added
 * condition rescans the condition list to clear the negative and zero flags that
 * propertyAcceptsValue checks. These flags are only ever cleared, never set back to true. A
 * VerifyDoubleValueListener is created on request.
 */
package fr.telnezo.ics.core.property;

import java.util.Iterator;

import fr.telnezo.ics.core.property.condition.IPropertyCondition;
import fr.telnezo.ics.core.property.condition.PositivePropertyCondition;
import fr.telnezo.ics.core.property.condition.StrictlyPositivePropertyCondition;
import fr.telnezo.ics.core.property.event.VerifyDoubleValueListener;
import fr.telnezo.ics.core.property.format.DecimalFormat;

public abstract class FloatProperty extends Property {

	private boolean acceptNegativeValue = true;
	private boolean acceptZeroValue = true;
	
	public FloatProperty(int containerId, int id, boolean isCommandBox) {
		super(containerId,id, isCommandBox);
		setPropertyFormat(new DecimalFormat(2, false));
	}
	
	@Override
	void addCondition(IPropertyCondition condition) {
		super.addCondition(condition);
		setAcceptSpecialValues();
	}
	
	private void setAcceptSpecialValues() {
		Iterator<IPropertyCondition> itConditions = conditions.iterator();
		while(itConditions.hasNext()) {
			IPropertyCondition condition = itConditions.next();
			// A strictly positive condition clears both flags, while a plain positive one clears
			// only the negative flag; the loop visits every condition without stopping early.
			boolean strictly = condition instanceof StrictlyPositivePropertyCondition;
			if (strictly || condition instanceof PositivePropertyCondition) {
				acceptNegativeValue = false;
			}
			if (strictly) {
				acceptZeroValue = false;
			}
		}
	}
	
	@Override
	public void setPVerifyListener() {
    	pVerifyListener = new VerifyDoubleValueListener(this);
	}

	@Override
	public boolean isDouble() {
		return true;
	}

	@Override
	public boolean isNumeric() {
		return true;
	}

	@Override
	public boolean propertyAcceptsValue(String value, boolean typing) {
		try {
			double doubleValue = Double.parseDouble(value);
				// Example: with a positive condition, "-2.5" is refused; with a strictly positive
				// one, "0" is refused only while typing and passes when typing is false.
				if (doubleValue<0 && !acceptNegativeValue)
					return false;
				if (doubleValue==0 && !acceptZeroValue && typing)
					return false;
				return true;
		} catch (NumberFormatException e) {
			// Partial inputs are only accepted when the flag is not set
			if (typing) {
				return false;				
			} 
			// Outside typing, "-" passes only if negatives are allowed, while "." and "" always
			// pass as unfinished numbers.
			if(value.equals("-") && acceptNegativeValue)
				return true;
			if(value.equals(".")) {
				return true;
			}
			if((value.equals("")) )
				return true;
			return false;
		}
		
	}
	
	@Override
	public boolean acceptsNegativeValue() {
		return acceptNegativeValue;
	}
	
	@Override
	protected int getDefaultMaxLength() {
		return 10;
	}

}
