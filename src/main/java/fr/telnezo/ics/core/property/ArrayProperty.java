package fr.telnezo.ics.core.property;

import fr.telnezo.ics.bridge.events.ServerPropertyChangeEvent;
import fr.telnezo.ics.core.expression.ExpressionResult;
import fr.telnezo.ics.core.expression.GetExpressionResult;
import fr.telnezo.ics.core.property.array.Array;
import fr.telnezo.ics.core.property.undo.AutoApplyArrayState;
import fr.telnezo.ics.core.property.undo.UndoArrayState;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;

/**
 * This class implements the Array Property. It is then extended to create the different kind of array property for each type of scalar value.
 * 
 */
public abstract class ArrayProperty extends Property {
        
	/**
	 * Starts at 1 until a subclass loads the server array, which sets the real size; getDelay
	 * reads it to pick the notification interval.
	 */
	protected int arraySize = 1;
    
    private UndoArrayState undoArrayState;
    
    /**
     * Time in ms of the last change that was passed on to listeners. Starting at 0 lets the first
     * event always get through.
     */
    private double lastPropertyChangedTime = 0;

    public ArrayProperty(int containerId, int id, boolean isCommandBox) {
        super(containerId, id, isCommandBox);
        // The undo state starts in auto-apply mode, and getArray and setArray(Array) go through
        // it.
        undoArrayState = new AutoApplyArrayState(this);
        setArray(true);
    }
    
    /**
     * {@inheritDoc}
     */
    public void propertyChanged(ServerPropertyChangeEvent e) {
    	// Notify the change if the property is the subject of this event and if the delay between 
    	// two change events is long enough.
    	if (e.getId() == id) {
    		// An event that arrives inside this window is queued again, so the last change is
    		// passed on once the window is over. The window depends on the size loaded by the
    		// previous reload.
    		double delay = getDelay();
    		if (System.currentTimeMillis() - lastPropertyChangedTime > delay) {
    			// The array is reloaded before notifying so listeners read the new values. The
    			// reload also updates arraySize and so the next delay.
    			getServerArray();
    			sendPropertyChangedEvent();
    			// The window is counted from the end of the reload and notification, not from the
    			// arrival of the event.
    			lastPropertyChangedTime = System.currentTimeMillis();
    		} else {
    			DataNotificationClient.getInstance().propertyChanged(getDatabaseID(), id);
    		}
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public GetExpressionResult getServerExpression() {
        // Arrays are not edited as expressions; values move only through getServerArray and
        // setServerArray.
        return new GetExpressionResult("Array Expression", ExpressionResult.ExpressionStatus.VALID_CONSTANT);
    }
    
    /**
     * Always returns a valid constant expression.
     */
    public ExpressionResult checkServerValue(String value) {
        return new ExpressionResult(ExpressionResult.ExpressionStatus.VALID_CONSTANT);
    }    
    
    /**
     * {@inheritDoc}
     * Does nothing and always returns a valid constant expression.
     */
    @Override
    public ExpressionResult setServerValue(String value) {
        // No write happens here; array values are written through setServerArray.
        return new ExpressionResult(ExpressionResult.ExpressionStatus.VALID_CONSTANT);
    }
    
    /**
     * Returns the last known state of the array stored in the database.
     * This is called to update the edit box after an external update event.
     * 
     * @return the last array stored in the database.
     */
    public abstract Array getServerArray();
    
    /**
     * Sets all of the elements of the array stored in the database and replace it with the one in the edit box;
     * 
     * @param array the current array stored in the edit box of the property.
     */
    public abstract void setServerArray(Array array);
    
    
    /**
     * Returns the current state of the array stored in the edit box of the property.
     * 
     * @return the current array of values stored in the edit box.
     */
    public Array getArray() {
    	// The edit box content is held by the undo state, so setAutoApply and setUndoable change
    	// where it is kept.
    	return undoArrayState.getArray();
    }
    
    /**
     * Sets the array stored in the edit box.
     * 
     * @param array the array to be stored in the edit box.
     */
    public void setArray(Array array) {
    	undoArrayState.setArray(array);
    }
    
    public abstract Array getCurrentArray();
    
    /**
     * Returns the lowest value stored in the array edit box. 
     * 
     * @return the minimum value in the array.
     */
    public abstract float getMinValue();
    
    /**
     * Returns the highest value stored in the array edit box.
     * 
     * @return the maximum value in the array.
     */
    public abstract float getMaxValue();
    
    /**
     * {@inheritDoc}
     */
    public boolean isConstant(String value) {
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setPVerifyListener() {
		// Array properties install no verify listener.
		return;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setAutoApply() {
    	undoArrayState.setAutoApply();
    }
    
    /**
     * {@inheritDoc}
     */
    public void setUndoable() {
    	undoArrayState.setUndoable();
    }
    
    /**
     * Returns the right amount of time to wait before notifying listeners that the array has changed depending on the size of the database array.
     * 
     * @return the number of ms to wait before notifying.
     */
    private double getDelay() {
    	// Bounds are exclusive. For example, 100 elements gives 100 ms, 500 gives 200, 50,000
    	// gives 800 and 200,000 gives 1000.
    	if (arraySize > 100) {
    		if (arraySize > 1000) {
    			if (arraySize > 10000) {
    				if (arraySize > 100000) {
    					return 1000;
    				}
    				return 800;
    			}
    			return 400;
    		}
    		return 200;
    	}
    	return 100;
    }
    
    /**
     * {@inheritDoc}
     * Return default value
     */
    @Override
    protected String getPropertyValueFromDatabase() {
        return "array";
    }
    
    /**
     * {@inheritDoc}
     * Return default value
     */
    @Override
    protected boolean setPropertyValueInDatabase(String value) {
        return false;
    }
    
    /**
     * {@inheritDoc}
     * Return default value
     */
    @Override
    public String getServerValue() {
        return "Array Property";
    }
    
 }
