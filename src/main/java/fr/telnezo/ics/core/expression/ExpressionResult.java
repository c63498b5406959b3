/*
 * Holds the outcome of checking an expression: a status that tells constant from expression and
 * valid from invalid, an error kind and a message. convertExpressionError maps the error enum from
 * CommandZoneAccessor onto this class's own enum.
 */
package fr.telnezo.ics.core.expression;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

public class ExpressionResult {

	public enum ExpressionError {
		NO_ERROR, PARSER_ERROR, DISABLED_CONTROLLER_ERROR, ENUMERATED_VALUE_ERROR, UNDEFINED_VARIABLE_ERROR
	}

	public enum ExpressionStatus {
		VALID_CONSTANT, INVALID_CONSTANT, VALID_EXPRESSION, INVALID_EXPRESSION
	}

	private ExpressionStatus status;
	private ExpressionError error;
	private String message;

	public ExpressionResult(ExpressionStatus status, ExpressionError error, String message) {
		this.status = status;
		this.error = error;
		this.message = message;
	}

	/**
	 * The four named errors map one to one; any other value, null included, becomes NO_ERROR.
	 */
	public static ExpressionError convertExpressionError(CommandZoneAccessor.ExpressionError e) {
		if (e == CommandZoneAccessor.ExpressionError.PARSER_ERROR) {
			return ExpressionError.PARSER_ERROR;
		} else if (e == CommandZoneAccessor.ExpressionError.ENUMERATED_VALUE_ERROR) {
			return ExpressionError.ENUMERATED_VALUE_ERROR;
		} else if (e == CommandZoneAccessor.ExpressionError.DISABLED_CONTROLLER_ERROR) {
			return ExpressionError.DISABLED_CONTROLLER_ERROR;
		} else if (e == CommandZoneAccessor.ExpressionError.UNDEFINED_VARIABLE_ERROR) {
			return ExpressionError.UNDEFINED_VARIABLE_ERROR;
		} else {
			return ExpressionError.NO_ERROR;
		}

	}

	/**
	 * Leaves error and message null, so getError returns null here rather than NO_ERROR.
	 */
	public ExpressionResult(ExpressionStatus status) {
		this.status = status;
	}

	public ExpressionStatus getStatus() {
		return status;
	}

	public ExpressionError getError() {
		return error;
	}

	/**
	 * Depends on status alone; error is not consulted.
	 */
	public boolean isValid() {
		return ((status == ExpressionStatus.VALID_CONSTANT) || (status == ExpressionStatus.VALID_EXPRESSION));
	}

	public String getMessage() {
		return message;
	}

}
