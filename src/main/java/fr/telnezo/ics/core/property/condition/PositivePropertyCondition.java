/*
 * Accepts text that parses to a number of zero or above; text that does not parse fails.
 */
package fr.telnezo.ics.core.property.condition;

import fr.telnezo.ics.util.ConfigManager;

public class PositivePropertyCondition implements IPropertyCondition {

	public boolean isOk(String i_text) {
		boolean res = false;
		
		try{
			// Zero passes, and so does "-0", since -0.0 >= 0 is true.
			if(Double.valueOf(i_text)>=0){
				res = true;
			}
		}
		catch (NumberFormatException e) {
			
		}
		
		return res;
	}

	public String getErrorMessage(String i_text) {
		return i_text + " " + ConfigManager.getInstance().getString( "positiveErrorMessage" );
	}

}
