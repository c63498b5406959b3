package fr.telnezo.ics.core.property.undo;

import fr.telnezo.ics.core.expression.GetExpressionResult;
import fr.telnezo.ics.core.property.Property;

/**
 * Default state of a property: a value that is set goes to the server at once, so there is nothing
 * to apply or undo.
 */
public class AutoApplyState extends UndoState {

	public AutoApplyState(Property property) {
		super(property);
	}

	@Override
	public String getValue() {
		return property.getServerValue();
	}

	@Override
	public GetExpressionResult getExpression() {
		return property.getServerExpression();
	}

	/**
	 * Sends the value to the server if the property accepts it.
	 * @return true if the server took the value
	 */
	@Override
	public boolean setValue(String value) {
		if (!check(value)) {
			return false;
		}
		return property.setServerValue(value).isValid();
	}

	@Override
	public void apply() {
		// nothing to apply
	}

	@Override
	public void undo() {
		// nothing to undo
	}

	@Override
	public boolean isUndoable() {
		return false;
	}

	/**
	 * Makes the property keep its values until they are applied.
	 */
	@Override
	public void setUndoable() {
		property.setUndoState(new UndoState(property));
	}

	@Override
	public void setAutoApply() {
		// already auto apply
	}
}
