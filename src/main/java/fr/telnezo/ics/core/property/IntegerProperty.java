/*
 * Base for integer scalar properties. Each added condition rescans the condition list to clear the
 * negative and zero flags. propertyAcceptsValue judges parsed integers against those flags and,
 * outside typing, also judges partial text. The flags are only cleared, never restored. A
 * VerifyIntegerValueListener is created on request, and the default maximum length is 10.
 */
package fr.telnezo.ics.core.property;

import java.util.Iterator;

import fr.telnezo.ics.core.property.condition.IPropertyCondition;
import fr.telnezo.ics.core.property.condition.PositivePropertyCondition;
import fr.telnezo.ics.core.property.condition.StrictlyPositivePropertyCondition;
import fr.telnezo.ics.core.property.event.VerifyIntegerValueListener;

public abstract class IntegerProperty extends Property {
	
	private boolean acceptNegativeValue = true;
	private boolean acceptZeroValue = true;

	public IntegerProperty(int containerId, int id, boolean isCommandBox) {
		super(containerId,id,isCommandBox);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	void addCondition(IPropertyCondition condition) {
		super.addCondition(condition);
		setAcceptSpecialValues();
	}
	
	private void setAcceptSpecialValues() {
		// Stops at the first strictly positive condition; a positive condition only clears the
		// negative flag and scanning goes on.
		Iterator<IPropertyCondition> itConditions = conditions.iterator();
		while(itConditions.hasNext()) {
			IPropertyCondition condition = itConditions.next();
			if (condition instanceof StrictlyPositivePropertyCondition) {
				acceptNegativeValue = false;
				acceptZeroValue = false;
				break;
			}
			if (condition instanceof PositivePropertyCondition) {
				acceptNegativeValue = false;
				continue;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPVerifyListener() {
    	pVerifyListener = new VerifyIntegerValueListener(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean propertyAcceptsValue(String value, boolean typing) {
		try {
			// Text beyond int range such as "3000000000", or decimals such as "1.5", throws here
			// and falls to the partial-input branch, where it is refused.
			int integerValue = Integer.parseInt(value);
			if (integerValue<0 && !acceptNegativeValue)
				return false;
			// Example: with a strictly positive condition, "0" is refused while typing but passes
			// when typing is false.
			if (integerValue==0 && !acceptZeroValue && typing)
				return false;
			return true;
		} catch (NumberFormatException e) {
			// Partial inputs are only accepted when the flag is not set
			if (typing)
				return false;				
			else if(value.equals("-") && acceptNegativeValue) {
				return true;
			} else if ((value.equals(""))) {
				return true;
			}
			// Unlike the float variant, "." is not treated as partial input, so it reaches this
			// refusal.
			return false;
		}
		
	}
	
	@Override
	public boolean acceptsNegativeValue() {
		return acceptNegativeValue;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected int getDefaultMaxLength() {
		return 10;
	}
    
    @Override
	public boolean isLong() {
		return true;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public boolean isNumeric() {
		return true;
	}

}
