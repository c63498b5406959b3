/*
 * String-typed Property whose value is read from and written to the server through DataAccessor,
 * with command-box properties instead working on expressions through CommandZoneAccessor. It
 * accepts any value locally and leaves expression checking to the server.
 */
package fr.telnezo.ics.core.property;

import fr.telnezo.ics.core.expression.ExpressionResult;
import fr.telnezo.ics.core.expression.GetExpressionResult;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.util.ConfigManager;

public class StringProperty extends Property{

	public StringProperty(final int serverID, final int propID, final boolean isCommandBox) {
		super(serverID, propID, isCommandBox);
	}
	
	public void setPVerifyListener() {
	}
	
	public String getType() {
		return "string";
	}

	public boolean isConstant(final String expression) {
		return true;
	}

	public boolean isNumeric() {
		return false;
	}

	public boolean isString() {
		return true;
	}

	@Override
	public boolean propertyAcceptsValue(String value, boolean parsing) {
		return true;
	}
	
	protected String getPropertyValueFromDatabase() {
		return DataAccessor.getInstance(serverId).getStringValue(containerId, id);
	}

	protected boolean setPropertyValueInDatabase(final String value) {
		// The displayed value is unformatted before it is written, reversing formatForDisplay in
		// getServerExpression.
		return DataAccessor.getInstance(serverId).setStringValue(containerId, id, propertyFormat.unformat(value));
	}
	
	public GetExpressionResult getServerExpression() {
		String expression;

		try {
			// Command-box properties return the server's expression text as is, without display
			// formatting, and always as a valid constant.
			if(isCommandBox) {
				final CommandZoneAccessor.GetPropertyExpressionResult result = CommandZoneAccessor.getInstance(serverId).getPropertyExpression(containerId, id);
				return new GetExpressionResult(result.getExpression(), ExpressionResult.ExpressionStatus.VALID_CONSTANT);
			}
			else {
				expression = propertyFormat.formatForDisplay(DataAccessor.getInstance(serverId).getStringValue(containerId, id));
			}
		}
		catch (Exception e) {
			System.err.println("Exception while getting value for property " + getName());
			ConfigManager.CONFIGURATION_ERROR = true;
			return new GetExpressionResult("", ExpressionResult.ExpressionStatus.INVALID_CONSTANT, ExpressionResult.ExpressionError.NO_ERROR, "Exception while getting value");
		}

		return new GetExpressionResult(expression, ExpressionResult.ExpressionStatus.VALID_CONSTANT);
	}

	public ExpressionResult checkServerValue(String value) {
		// Only command-box properties are validated by the server; invalid expressions carry its
		// converted error and message.
		if(isCommandBox) {
			final CommandZoneAccessor.ExpressionResult result = CommandZoneAccessor.getInstance(serverId).checkPropertyExpression(containerId, id, value);

			if(result.getStatus() == CommandZoneAccessor.ExpressionStatus.INVALID_EXPRESSION) {
				return new ExpressionResult(ExpressionResult.ExpressionStatus.INVALID_EXPRESSION, ExpressionResult.convertExpressionError(result.getError()), result.getMessage());
			}
			
			return new ExpressionResult(ExpressionResult.ExpressionStatus.VALID_EXPRESSION);
		}

		// Plain string values need no server check and are reported as a valid constant.
		return new ExpressionResult(ExpressionResult.ExpressionStatus.VALID_CONSTANT);
	}
}
