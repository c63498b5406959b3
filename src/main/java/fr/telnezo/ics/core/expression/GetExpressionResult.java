/*
 * Adds the expression text to an ExpressionResult; the status-only constructor leaves the
 * inherited error and message null.
 */
package fr.telnezo.ics.core.expression;

public class GetExpressionResult extends ExpressionResult {
	private String expression;

	public GetExpressionResult(String expression, ExpressionStatus status, ExpressionError error, String message) {
		super(status, error, message);
		this.expression = expression;
	}

	public GetExpressionResult(String expression, ExpressionStatus status) {
		super(status);
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

}
