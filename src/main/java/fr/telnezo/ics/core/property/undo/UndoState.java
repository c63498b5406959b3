package fr.telnezo.ics.core.property.undo;

import fr.telnezo.ics.core.expression.ExpressionResult;
import fr.telnezo.ics.core.expression.GetExpressionResult;
import fr.telnezo.ics.core.property.Property;

/**
 * Undoable state of a property: a value that is set is kept by the client until
 * {@link #apply()} sends it to the server, or {@link #undo()} drops it.
 * 
 * @see AutoApplyState
 */
public class UndoState {

	protected Property property;

	/** the value set and not yet applied, null if there is none */
	private String pendingValue;

	public UndoState(Property property) {
		this.property = property;
	}

	/**
	 * @return the value not yet applied, or else the server value
	 */
	public String getValue() {
		if (pendingValue != null) {
			return pendingValue;
		}
		return property.getServerValue();
	}

	/**
	 * @return the expression not yet applied, or else the server expression
	 */
	public GetExpressionResult getExpression() {
		if (pendingValue != null) {
			return new GetExpressionResult(pendingValue, property.isConstant(pendingValue)
					? ExpressionResult.ExpressionStatus.VALID_CONSTANT : ExpressionResult.ExpressionStatus.VALID_EXPRESSION);
		}
		return property.getServerExpression();
	}

	/**
	 * Keeps the value until it is applied, if the property accepts it.
	 * @return true if the value is kept
	 */
	public boolean setValue(String value) {
		if (!check(value)) {
			return false;
		}
		pendingValue = value;
		property.sendPropertyChangedEvent();
		return true;
	}

	/**
	 * Sends the value not yet applied to the server.
	 */
	public void apply() {
		if (pendingValue != null) {
			String value = pendingValue;
			pendingValue = null;
			property.setServerValue(value);
			property.sendPropertyChangedEvent();
		}
	}

	/**
	 * Drops the value not yet applied.
	 */
	public void undo() {
		if (pendingValue != null) {
			pendingValue = null;
			property.sendPropertyChangedEvent();
		}
	}

	public boolean isUndoable() {
		return true;
	}

	public void setUndoable() {
		// already undoable
	}

	/**
	 * Drops the value not yet applied and makes the property send its values at once.
	 */
	public void setAutoApply() {
		undo();
		property.setUndoState(new AutoApplyState(property));
	}

	/**
	 * Checks the value on the client side. A static property only takes constants; a command box
	 * expression is checked by the server.
	 */
	protected boolean check(String value) {
		boolean mustBeConstant = !property.isCommandBox() || property.isConstant(value);
		return property.checkClientValue(mustBeConstant, value).isValid();
	}
}
