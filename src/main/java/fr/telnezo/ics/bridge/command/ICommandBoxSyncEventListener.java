package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

/**
 * Interface which is implemented on the observable side.
 * Since the corresponding observer service is remote,
 * we declare synchronous methods for acting and inquire
 * about abstract objects thanx to
 * the observable side, and for modifying the state of
 * objects corresponding to abstract ones that we are
 * observing.
 */
public interface ICommandBoxSyncEventListener { 

	/************* Generic Services ******************/
	public void onToggleParallel(); 
	
	/**
	 * Toggles carry no value, so the receiver flips whatever state it currently holds.
	 */
	public void onToggleBackground();

	/************* For Loop Service ***************/
	public void onSetForLoopStartValue(int lineIndex, double startValue);
	
	public void onSetForLoopEndValue(int lineIndex, double endValue);
	
	public void onSetForLoopStepSize(int lineIndex, double stepSize);
	
	public void onSetForLoopVariableName(int lineIndex, String variableName);

	/**
	 * Unlike the per-line setters above, these take the line index as the second argument, so
	 * check the argument order when calling.
	 */
	public void onSetForLoopType(CommandZoneAccessor.ForLoopType loopType, int lineIndex);

	public void onSetForLoopStepType(CommandZoneAccessor.ForLoopStepType stepType, int lineIndex);

	public void onSetForLoopValues(int lineIndex, String stepType);

	public void onAddForLoopLine(int lineIndex);
	
	public void onRemoveForLoopLine(int lineIndex);

	public void onSetControllerName(String controllerName);

	public void onSetExpression(String expression); 
	
	/**
	 * Tells the observable side which command box these calls act on.
	 */
	public int getCommandBoxID();
	
	/********* Generic Command Service *********/ 
	public void onSetPropertyName(String propertyName);
		
	public void onSetValue(String value);
	
	public void onSetUserVariableName(String variableName);
	
	public void onSetUserVariableExpression(String expression);
	
	/********* Atomic Command Service **********/
	public void onSetSettingsFileName(String name);
	
}
