package fr.telnezo.ics.core.property;

import fr.telnezo.ics.bridge.StatusBarMessageSender;
import fr.telnezo.ics.bridge.events.ServerPropertyChangeEvent;
import fr.telnezo.ics.bridge.listeners.ServerPropertyChangeListener;
import fr.telnezo.ics.core.expression.ExpressionResult;
import fr.telnezo.ics.core.expression.ExpressionResult.ExpressionError;
import fr.telnezo.ics.core.expression.ExpressionResult.ExpressionStatus;
import fr.telnezo.ics.core.expression.GetExpressionResult;
import fr.telnezo.ics.core.property.condition.IPropertyCondition;
import fr.telnezo.ics.core.property.event.LockEvent;
import fr.telnezo.ics.core.property.event.PropertyVerifyListener;
import fr.telnezo.ics.core.property.format.NoFormat;
import fr.telnezo.ics.core.property.format.PropertyFormat;
import fr.telnezo.ics.core.property.undo.AutoApplyState;
import fr.telnezo.ics.core.property.undo.UndoState;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor.GetPropertyExpressionResult;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;
import fr.telnezo.ics.nscclient.notification.commandzone.ICommandBoxPropertyEventListener;
import fr.telnezo.ics.util.ConfigManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * Defines a property (used in the JTree). Should be extended to define a
 * specific property. Interacts directly with the specific services. This class
 * also used the decorator design pattern to offer undo/autoapply functionalities.
 * 
 * @see AutoApplyState
 */
public abstract class Property implements ServerPropertyChangeListener, ICommandBoxPropertyEventListener {

	/**
	 * The id of the servant on the server side from which the property was taken
	 * at the beginning. Contains "real" if the property belongs to the main
	 * server or a key of the database if it belongs to a server from the datamining database.
	 **/
	protected String serverId = "real";
	
	/** The database id, in case of a datamining server, the databaseId is different from 0 **/
	private int databaseId = 0;
	
	/** flag to store the lock state **/
	private boolean isLocked = false;
	
	/** flag to store the lockable state **/
	private boolean isLockable = false;
	
	/** flag to know if this property is an array property or not **/
	private boolean isArray = false;
	
	/** flag to know if this property is checkable or not **/
	private boolean isCheckable = true;
	
	/** flag to know if the maxlength is for the view only **/
	private boolean maxLengthOnlyForTextFieldSize = false;
	
	/** flag to know if the property listen to change from the server or not **/
	private boolean listenToServer = true;
	
	/** Flag to decide if the propertyChanged event should show a message in the status bar. */
	protected boolean showSettingPropertyMessage = true;
	
	/** the property id in the given servant */
	protected int id;
	
	/** the container id to which this property belongs (servant or command box) */
	protected int containerId;
	
	/** flag to know if the container is a servant or a command box */
	protected boolean isCommandBox;
	
	/** the property name */
	private String name;
	
	/** 
	 * the maximum length for the value, used in the view for text fields,
	 * and also in the actions to check the lenght of the value, unless
	 * MaxLengthOnlyForTextFieldSize is set to true
	 **/
	private int maxLength;
	
	/** the maximum length of the value, used only by the view to limit the size of the field */
	private int viewMaxLength;
	
	/** The verify listener for this property. */
	protected PropertyVerifyListener pVerifyListener;

	/** the list of listeners which will be notified when the value will change on the server side */
	private Set<IPropertyChangeListener> propertyChangeListeners;
	
	/** the list of error listeners which will be notified when the property value cannot be set */
	private List<IPropertyErrorListener> propertyErrorListeners;
	
	/** the list of conditions for this property */
	protected List<IPropertyCondition> conditions;
	
	/** The list of lock listeners. It's created lazily. */
	private List<ILockChangedListener> lockListeners;
	
	/** the property undo state */
	private UndoState undoState;
	
	/** error message to describe the behavior when a value is entered for this property */
	private String errorMessage;
	
	/** error title extracted from the translation files */
	private String errorTitle;
	
	/** the format for this property */
	protected PropertyFormat propertyFormat;
	
	/**
	 * Constructs a new Property
	 * 
	 * @param containerId the id of the servant or command box to which this property belongs
	 * @param id the property id in the servant
	 * @param isCommandBox indicates whether it belongs to a servant or to a command box
	 */
	public Property(int containerId, int id, boolean isCommandBox) {
		this.id = id;
		this.containerId = containerId;
		this.isCommandBox = isCommandBox;
		
		name = PropertyDatabase.getInstance().getPropertyName(id);
		// getDefaultMaxLength is also called during construction, so an override must return a
		// value that does not depend on subclass fields. Both lengths start at the same default
		// (15 unless overridden).
		maxLength = getDefaultMaxLength();
		viewMaxLength = getDefaultMaxLength();
		
		propertyChangeListeners = new HashSet<IPropertyChangeListener>(1);
		propertyErrorListeners = new ArrayList<IPropertyErrorListener>(2);
		
		// The undo state starts in auto-apply mode, so setValue reaches the server at once until
		// setUndoable is called. Both this line and the setPVerifyListener call below run before
		// any subclass field initializers, so overrides must not depend on subclass fields.
		undoState = new AutoApplyState(this);
		
		// Set the default property verify listener for this property.
		setPVerifyListener();
		// Set the default property format
		propertyFormat = new NoFormat();
		
		// The notification client is chosen from isCommandBox at construction time. Changing the
		// flag later through setCommandBox does not move the registration.
		if (isCommandBox) {
			CommandZoneEventClient.getInstance().addCommandBoxPropertyListener(this);
		} else {
			// add the property as property change listener to the DataNotificationClient
			DataNotificationClient.getInstance().addPropertyChangeListener(this);
		}
	}
	
	/**
     * Changes the server id for this property. The property uses in this case
     * the datamining databasent
     * 
     * @param serverId the server id
     */
	public void setServerId(String serverId) {
		
		// remove ourself from the listening list for the right serverId
		if (isCommandBox) {
			// Deregistration uses the same conditions as the re-registration below, so a clone
			// created with listening turned off stays unregistered after a server change.
			CommandZoneEventClient.getInstance().removeCommandBoxPropertyListener(this);
		} else if (listenToServer) {
			DataNotificationClient.getInstance().removePropertyChangeListener(this);
		}
		
		this.serverId = serverId;
		
		// set the database id
		if (!serverId.equals("real")) {
			try {
				// A numeric id gives its database, e.g. "42" gives 42. Other non-numeric keys
				// leave the previous databaseId in place.
				databaseId = Integer.parseInt(serverId);
			} catch (NumberFormatException e) {
				// nothing to do
			}
		} else {
			// the real server's database
			databaseId = 0;
		}
		
		// add ourself again to the listening list
		if (isCommandBox) {
			CommandZoneEventClient.getInstance().addCommandBoxPropertyListener(this);
		} else if (listenToServer) {
			DataNotificationClient.getInstance().addPropertyChangeListener(this);
		}
	}
	
	/** Sets the flag to know if this property is a command box property. 
	 * @param isCommandBox is the property a command box property ?
	 */
	public void setCommandBox(boolean isCommandBox) {
		this.isCommandBox = isCommandBox;
	}
	
	/**
     * @return the databaseId of the serverId this property is pointing to
     */
	public int getDatabaseID() {
		return databaseId;
	}
	
	/**
	 * Get the verify listener for this property.
	 * @return PropertyVerifyListener the listener.
	 */
	public PropertyVerifyListener getPVerifyListener() {
		return pVerifyListener;
	}
	
	/**
	 * Check if there is a verify listener for this property.
	 * @return boolean true if there is a verify listener
	 */
	public boolean hasVerifyListener() {
		return (pVerifyListener != null);
	}

	/**
	 * Runs only the local checks, and returns ok with an empty message when the property is not
	 * checkable. The type check gets the raw value, while the conditions get the formatted value.
	 */
	protected final CheckConditionResult isOk(String value) {
		boolean result = true;
		String errorMessage = "";
		
		if (isCheckable) {
			if (!acceptsValue(value, true)) {
				result = false;
				errorMessage = "Invalid value for property " + getName() + ": " + value + "!";
			}
			// Only the first failing condition is reported. Its message replaces the type-check
			// message, and the loop stops there. A failure in the type check alone sends no
			// events.
			if (conditions != null) {
				IPropertyCondition c = null;
				for (int i = 0; i < conditions.size(); i++) {
					c = (IPropertyCondition)(conditions.get(i));
					if (!(c.isOk(getPropertyFormat().format(value)))) {
						result = false;
						setErrorMessageAndTitle(c.getErrorMessage(getName()), "invalidValueTitle");
						// Order matters here. The error listeners read the message and title
						// stored just above, then the change event restores the displayed value.
						sendPropertyErrorEvent();
						// We send the property change event to make sure the text field is reset to a valid value
						sendPropertyChangedEvent();
						errorMessage = getErrorMessage();
						break;
					}
				}
			}
		}
		return new CheckConditionResult(result, errorMessage);
	}


	/**
	 * Set the message and the title (extracted from the translation files) to use 
	 * when a property value condition is not true.
	 * @param propertyMessage
	 * @param errorTitle
	 */
	private void setErrorMessageAndTitle(String propertyMessage, String errorTitle) {
		this.errorMessage = propertyMessage;
		this.errorTitle = errorTitle;
	}
	
	/**
	 * Get the message to display if a property value condition is not true.
	 * @return String the message 
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	
	/**
	 * Get the title (extracted from the translation file) to display if a property value condition is not true.
	 * @return String the title
	 */
	public String getErrorTitle() {
		return errorTitle;
	}
	
	/**
	 * Get the name of the Property.
	 * @return String the name
	 */
	public String getName() {
		return name;
	}
	
	/** 
	 * Add a condition for this property. Its value will be checked
	 * prior to pushing it to the application server axis.
	 * 
	 * @param c
	 */
	void addCondition(IPropertyCondition c) {
		if (conditions == null) {
			conditions = new ArrayList<IPropertyCondition>(2);
		}
		conditions.add(c);
	}
	
	/**
	 * Check if the expression of the property value stored in the corresponding servant has the right format
	 * @param mustBeConstant check if the expression is a constant
	 * @param expression the value to be checked
	 * @return the result of the checking
	 */
	public ExpressionResult checkServerValue(boolean mustBeConstant, String expression) {
		
		// Command box properties are checked against their box, while static properties are
		// checked by property id only.
		CommandZoneAccessor.ExpressionResult result;
		if (isCommandBox) {
			result = CommandZoneAccessor.getInstance(serverId).checkPropertyExpression(containerId, id, expression);
		} else {
			result = CommandZoneAccessor.getInstance(serverId).checkStaticPropertyExpression(id, expression);
		}
		
		// Any status other than INVALID_EXPRESSION counts as valid. mustBeConstant only decides
		// which invalid status is reported. A valid result is always VALID_EXPRESSION, never
		// VALID_CONSTANT.
		if (result.getStatus() == CommandZoneAccessor.ExpressionStatus.INVALID_EXPRESSION) {
			if (mustBeConstant) {
				return new ExpressionResult(ExpressionStatus.INVALID_CONSTANT, 
						ExpressionResult.convertExpressionError(result.getError()),
						result.getMessage());
			} else {
				return new ExpressionResult(ExpressionStatus.INVALID_EXPRESSION, 
						ExpressionResult.convertExpressionError(result.getError()),
						result.getMessage());
			}
		} else {
			return new ExpressionResult(ExpressionStatus.VALID_EXPRESSION);
		}
		
	}

	/**
	 * Check if a local value has the correct format 
	 * @param mustBeConstant check if the value is a constant
	 * @param expression the value to be checked
	 * @return the result of the checking
	 */
	public ExpressionResult checkClientValue(boolean mustBeConstant, String expression) {

		// Only constants are checked locally. The display form is unformatted first, and isOk then
		// formats it again for the conditions. Non-constant expressions are always reported valid
		// here.
		if (mustBeConstant) {
			CheckConditionResult result = isOk(propertyFormat.unformat(expression));
			if (!result.isOk()) {
				return new ExpressionResult(ExpressionStatus.INVALID_CONSTANT, 
						ExpressionError.NO_ERROR,
						result.getErrorMessage());
			}
			return new ExpressionResult(ExpressionStatus.VALID_CONSTANT);
		} else {
			return new ExpressionResult(ExpressionStatus.VALID_EXPRESSION);
		}
	}
	
	/**
	 * Get the value of the property in the server side.
	 * @return String the value
	 * */
	public String getServerValue() {
		
		// Any failure gives an empty string and raises the global configuration error flag, so
		// callers cannot tell an empty value from a failed read.
		try {
			if (isCommandBox) {
				return propertyFormat.formatForDisplay(CommandZoneAccessor.getInstance(serverId).getStringValue(containerId, id));
			} else {
				return propertyFormat.formatForDisplay(getPropertyValueFromDatabase());
			}
			
		} catch(Exception e) {
			System.err.println("Exception while getting value for property " + getName());
    		ConfigManager.CONFIGURATION_ERROR = true;
       		return "";
		}

	}
	
	/**
	 * Set the value or expression of the property in the server side.
	 * @param value the new value or expression
	 * @return the result of the setting
	 */
	public ExpressionResult setServerValue(String value) {
		
		// Only NumberFormatException is caught here, so other exceptions from the accessor or the
		// subclass reach the caller. The status bar message is sent only after a successful set.
		try {
			if (isCommandBox) {
				CommandZoneAccessor.ExpressionResult result = CommandZoneAccessor.getInstance(serverId).setPropertyExpression(containerId, id, value);
				if (result.getStatus() == CommandZoneAccessor.ExpressionStatus.INVALID_EXPRESSION) {
					return new ExpressionResult(ExpressionStatus.INVALID_EXPRESSION, 
							ExpressionResult.convertExpressionError(result.getError()),
							result.getMessage());
				}
				showSettingPropertyMessage(value);
				return new ExpressionResult(ExpressionStatus.VALID_EXPRESSION);
			} else {
				// A static property always takes the constant path and reports VALID_CONSTANT. A
				// command box property reports VALID_EXPRESSION even when the value is a constant.
				if (setPropertyValueInDatabase(value)) {
					showSettingPropertyMessage(value);
					return new ExpressionResult(ExpressionStatus.VALID_CONSTANT);
				}
				return new ExpressionResult(ExpressionStatus.INVALID_CONSTANT, ExpressionError.NO_ERROR, "GET MESSAGE FROM SERVER");
			}
			
		} catch(NumberFormatException e) {
			System.err.println("Number format exception while setting property " + getName() + " to " + value);
    		ConfigManager.CONFIGURATION_ERROR = true;
       		return new ExpressionResult(ExpressionStatus.INVALID_CONSTANT, ExpressionError.NO_ERROR, "Number format exception");
		}
	}
	
	/**
	 * Get the expression of the property in the server side.
	 * @return the expression result
	 * */
	public GetExpressionResult getServerExpression() {
		
		try {
			if (isCommandBox) {
				GetPropertyExpressionResult result = CommandZoneAccessor.getInstance(serverId).getPropertyExpression(containerId, id);
				// The constant test comes before the status test, so a constant is formatted for
				// display whatever status the server gave. Non-constant expressions are returned
				// unformatted.
				if (isConstant(result.getExpression())) {
					return new GetExpressionResult(propertyFormat.formatForDisplay(result.getExpression()), ExpressionStatus.VALID_CONSTANT);
				} else {
					if (result.getStatus() == CommandZoneAccessor.ExpressionStatus.INVALID_EXPRESSION) {
						return new GetExpressionResult(result.getExpression(), ExpressionStatus.INVALID_EXPRESSION);
					} else {
						return new GetExpressionResult(result.getExpression(), ExpressionStatus.VALID_EXPRESSION);
					}
				}
			} else {
				// static properties don't have undefined expressions
				return new GetExpressionResult(propertyFormat.formatForDisplay(getPropertyValueFromDatabase()), ExpressionStatus.VALID_CONSTANT);
			}
			
		} catch(Exception e) {
			System.err.println("Exception while getting value for property " + getName());
    		ConfigManager.CONFIGURATION_ERROR = true;
       		return new GetExpressionResult("", ExpressionStatus.INVALID_CONSTANT, ExpressionError.NO_ERROR, "Exception while getting value");
		}

	}
	
	/**
	 * Get the current value of the property, as given by its undo state.
	 * 
	 * @see #isUndoable()
	 * @return String the value
	 */
	public String getValue() {
		return undoState.getValue();
	}
	
	/**
	 * Get the current expression of the property, as given by its undo state.
	 * 
	 * @see #isUndoable()
	 * @return the expression
	 */
	public GetExpressionResult getExpression() {
		return undoState.getExpression();
	}
	
	/**
	 * Attempts to set the property value through its undo state.
	 * 
	 * @param value the new value
	 * @return whether the value has actually been set or not
	 */
	public boolean setValue(String value) {
		return undoState.setValue(value);
	}
		
	public void commandBoxPropertyChanged(int boxId, int propertyId) {
		// Both ids must match. The property id is not enough to identify a command box property.
		if ((propertyId == id) && (boxId == containerId)) {
			sendPropertyChangedEvent();
		}
	}

	public void propertyChanged(ServerPropertyChangeEvent e) {
		
		// Only the property id is compared here; containerId plays no part for servant properties.
		if (e.getId() == id) {
			sendPropertyChangedEvent();
		}
	}
	
	/** Sends an event to all property change listeners. */
	public void sendPropertyChangedEvent() {
		// Note that the iteration over the collection of listeners
		// must be synchronized.

		synchronized (propertyChangeListeners) {
			// The iteration order of a HashSet is unspecified. A listener must not add or remove
			// change listeners from inside propertyChanged, because the set is being iterated
			// while the lock is held.
			for (IPropertyChangeListener l : propertyChangeListeners) {
				
				DataNotificationClient.getInstance().printDebug(id,
						"3. (property/sendPropertyChangedEvent) plot data is changing ! (" + id + ")");
				
				l.propertyChanged(this);
			}
		}
	}
	
	/** 
	 * Adds a property change listener. 
	 * 
	 * @param l the listener which will be notified of a property change
	 */
	public void addPropertyChangeListener(IPropertyChangeListener l) {
		
		synchronized (propertyChangeListeners) {
			// Duplicate listeners are ignored, so each listener is notified at most once per
			// event.
			if (!propertyChangeListeners.contains(l)) {
				propertyChangeListeners.add(l);
			}
		}
	}
	
	/** 
	 * Removes the specified property change listener. 
	 * 
	 * @param l the listener which won't be notified anymore of a property change
	 */
	public void removePropertyChangeListener(IPropertyChangeListener l) {
		synchronized (propertyChangeListeners) {
			if (propertyChangeListeners.contains(l)) {
				propertyChangeListeners.remove(l);
			}
		}
	}
	
	/** Sends an event to all property error listeners. */
	public void sendPropertyErrorEvent() {
		// Note that the iteration over the collection of listeners
		// must be synchronized.

		synchronized (propertyErrorListeners) {
			for (IPropertyErrorListener l : propertyErrorListeners) {
				// Listeners that are not visible are skipped, and they do not receive this error
				// later.
				if (l.isVisible()) {
					l.cannotSetValue(this);
				}
			}
		}
	}
	
	/** 
	 * Adds a property error listener. 
	 * 
	 * @param l the listener which will be notified of a property error
	 */
	public void addPropertyErrorListener(IPropertyErrorListener l) {
		
		synchronized (propertyErrorListeners) {
			// Without this check the list would hold duplicates, and the same listener would be
			// told twice about one error.
			if (!propertyErrorListeners.contains(l)) {
				propertyErrorListeners.add(l);
			}
		}
	}
	
	/** 
	 * Removes the specified property error listener. 
	 * 
	 * @param l the listener which won't be notified anymore of a property error
	 */
	public void removePropertyErrorListener(IPropertyErrorListener l) {
		synchronized (propertyErrorListeners) {
			if (propertyErrorListeners.contains(l)) {
				propertyErrorListeners.remove(l);
			}
		}
	}
	
	/** 
	 * Adds a lock listener. 
	 * 
	 * @param l the listener which will be notified of a lock change
	 */
	public void addLockListener(ILockChangedListener l) {
		
		// First, create the collection if it hasn't been created
		if (lockListeners == null) {
			// The list is created on first use and dropped again by removeLockListener once it
			// becomes empty. The next add then creates a new list.
			lockListeners = new ArrayList<ILockChangedListener>(2);
		}
		
		synchronized (lockListeners) {
			if (!lockListeners.contains(l)) {
				lockListeners.add(l);
			}
		}
	}
	
	/** 
	 * Removes the specified lock listener. 
	 * 
	 * @param l the listener which won't be notified anymore of a lock change
	 */
	public void removeLockListener(ILockChangedListener l) {
		if (lockListeners != null) {
			synchronized (lockListeners) {
				if (lockListeners.contains(l)) {
					lockListeners.remove(l);
				}
				
				// If we don't have any listeners anymore, just
				// release the collection.
				if (lockListeners.isEmpty()) {
					lockListeners = null;
				}
			}
		}
	}
	
	/** Sends an event to all lock listeners. */
	public void sendLockChangedEvent() {
		// Note that the iteration over the collection of listeners
		// must be synchronized.
		
		if (lockListeners != null) {
			synchronized (lockListeners) {
				for (ILockChangedListener l : lockListeners) {
					// Each listener gets its own event carrying the lock state after the change.
					l.lockChanged(new LockEvent(this, isLocked));
				}
			}
		}
	}
	
	/**
	 * Applies onto the value server the value
	 * previously manually set (undoable case)
	 */
	public void apply() {
		undoState.apply();
	}
	
	/**
	 * Cancels any value manually set
	 * previously.
	 */
	public void undo() {
		undoState.undo();
	}
	
	public boolean isUndoable() {
		return undoState.isUndoable();
	}
	
	// *** DEBUG UTIL ***
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("[Property] -> ");
		buffer.append("name='").append(getName()).append("' ");
		buffer.append("value='").append(getValue()).append("' ");
		buffer.append("type_class='").append(getClass().getName()).append("' ");
		buffer.append("format_class='").append(propertyFormat.getClass().getName()).append("' ");
		buffer.append(this.hashCode()).append(" ");
		buffer.append("serverId=" + serverId).append(" ");
		buffer.append("undoState=" + undoState);
		
		return buffer.toString();
	}

	/**
	 * 
	 * @return true if the property is an array property
	 */
	public boolean isArray() {
		return isArray;
	}

	/**
	 * Defines the property as an array property or not.
	 * @param isArray defines whether this property is an array property or not
	 */
	protected void setArray(boolean isArray) {
		this.isArray = isArray;
	}

	/**
	 * Defines the property as lockable or not
	 * @param isLockable the new lockable state
	 */
	public void setLockable(boolean isLockable) {
		this.isLockable = isLockable;
	}
	
	/**
	 * Defines if the property should be locked or not. Notifies the lock listeners if the state changes.
	 * @param isLocked 
	 */
	public void setLocked(boolean isLocked) {
		// Listeners are notified only when the state actually changes. Setting the same value
		// again sends nothing.
		if (this.isLocked != isLocked) {
			this.isLocked = isLocked;
			sendLockChangedEvent();
		}
	}
	
	/**
	 * 
	 * @return true if this property is a lockable property
	 */
	public boolean isLockable() {
		return isLockable;
	}
	
	/**
	 * 
	 * @return true if this property is locked
	 */
	public boolean isLocked() {
		return isLocked;
	}
	
	/**
	 * @return the maxlength of this property
	 */
	public int getMaxLength() {
		return maxLength;
	}
	
	/**
	 * @return the maxLength of this property, only used by the view
	 */
	public int getViewMaxLength() {
		return viewMaxLength;
	}

	/**
	 * @return true if the maxLength is set for the viewMaxLength (textField) only
	 */
	public boolean maxLengthOnlyForTextFieldSize() {
		return maxLengthOnlyForTextFieldSize;
	}
	
	/**
	 * Defines the maxLength of this property for the viewMaxLength only 
	 * @param maxLengthOnlyForTextFieldSize maxLength for the view only
	 */
	public void setMaxLengthOnlyForTextFieldSize(boolean maxLengthOnlyForTextFieldSize) {
		this.maxLengthOnlyForTextFieldSize = maxLengthOnlyForTextFieldSize;
	}
	
	/**
	 * Defines the maxlength of this property
	 * @param maxLength the max length
	 */
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	
	/**
	 * Defines the viewMaxlength of this property
	 * @param maxLength the viewMaxLength
	 */
	public void setViewMaxLength(int maxLength) {
		this.viewMaxLength = maxLength;
	}

	/**
	 * 
	 * @param value
	 * @param isConstant
	 * @return true if this property accepts the value
	 */
	public final boolean acceptsValue(String value, boolean isConstant) {
		// When the format verifies values, it alone decides, and propertyAcceptsValue is not
		// consulted at all. isConstant is only passed on to the subclass check.
		if (propertyFormat.verifiesValue()) {
			return propertyFormat.acceptsValue(value);
		} else {
			return propertyAcceptsValue(value, isConstant);
		}
	}

	/**
	 * 
	 * @return true if this property can accept a negative value
	 */
	public boolean acceptsNegativeValue() {
		return true;
	}
	
	/**
	 * Show the setting property message in the status bar.
	 * @param value the property value
	 */
	protected void showSettingPropertyMessage(String value) {
		if (showSettingPropertyMessage) {
			StatusBarMessageSender.getInstance().sendSettingPropertyMessage(getName(), value);
		}
	}
	
	/**
	 * Clones this property. It uses the {@link PropertyFactory} default instance
	 * to create the new property.
	 * 
	 * @param listen listen or not to server notifications and changes
	 * @return a clone of this property
	 */
	public Property clone(boolean listen) {
		// The copy is built by the factory, so state the factory does not copy is not carried
		// over. Listening is then adjusted on the copy only.
		Property result = PropertyFactory.getInstance().cloneProperty(this);
		result.listenToServer(listen);
		return result;
	}

	/**
	 * Listen to server notifications and changes or not. If not, this property will 
	 * always have the same value until it's enabled again
	 * @param listen boolean telling if the property values must be listened to or not
	 */
	private void listenToServer(boolean listen) {
		// Passing true only sets the flag and does not register again. Passing false detaches only
		// from the servant notification client; a command box registration is left as it was.
		listenToServer = listen;
		if (!listen) {
			DataNotificationClient.getInstance().removePropertyChangeListener(this);	
		}
	}
	
	/**
	 * Sets the property format. Depending on the property value type, some formatting must be done to display
	 * verify or send the value to the backend.
	 * @param format the type format to be set by this property
	 */
	public void setPropertyFormat(PropertyFormat format) {
		this.propertyFormat = format;
	}
	
	/**
	 * 
	 * @return the property formatter
	 */
	public PropertyFormat getPropertyFormat() {
		return propertyFormat;
	}
	
	/**
	 * Set this property as undoable. Values will be applied onto the server value only if {@link #apply()}
	 * is called.
	 */
	public void setUndoable() {
		undoState.setUndoable();
	}
	
	/**
	 * Set this property to auto apply (the default behavior). Values will be applied immediately on setValue()
	 * onto the server value. {@link #apply()} does nothing.
	 */
	public void setAutoApply() {
		undoState.setAutoApply();
	}

	/**
	 * @return true if this property verify its value, false if not
	 */
	public boolean isCheckable() {
		return isCheckable;
	}

	/**
	 * Defines if this property should check its values when they are set
	 * @param isCheckable check value of this property ?
	 */
	public void setCheckable(boolean isCheckable) {
		this.isCheckable = isCheckable;
	}

	/**
	 * 
	 * @param undoState the undo state 
	 */
	public void setUndoState(UndoState undoState) {
		this.undoState = undoState;
	}
	
	/** @return the property id */
	public int getPropertyID() {
		return id;
	}
	
	/** @return the command box or servant id */
	public int getContainerID() {
		return containerId;
	}
	/** @return the command box or servant id */
	public int getCommandBoxID() {
		// This is the same value as getContainerID, whichever container type the property belongs
		// to.
		return containerId;
	}
	
	/**
	 * @return the list of conditions over this property
	 */
	public List<IPropertyCondition> getConditions() {
		// Returns the internal list itself, which is null while no condition has been added or
		// set.
		return conditions;
	}
	/**
	 * Set the list of conditions of this property.
	 * @param conditions list of {@link IPropertyCondition}
	 */
	public void setConditions(ArrayList<IPropertyCondition> conditions) {
		// The list is copied, so later changes to the caller's list do not affect this property. A
		// null argument makes the ArrayList constructor throw NullPointerException.
		this.conditions = new ArrayList<IPropertyCondition>(conditions);
	}
	
	/** @return the name of the controller */
	public String getControllerName() {
		int servantId = PropertyDatabase.getInstance().getServantIdForProperty(id);
		return getServantName(servantId);
	}
	
	/** @return the name of the controller for dynamic properties */
	public String getControllerNameForDynamic() {
		int servantId = PropertyDatabase.getInstance().getServantIdForDynamicProperty(id);
		return getServantName(servantId);
	}
	
	/** @return the name of the controller for dynamic properties or normal */
	public String getControllerNameForDynamicOrNot() {
		int servantId = PropertyDatabase.getInstance().getServantIdForProperty(id);
		// -1 means the id is not among the static properties, so the lookup falls back to the
		// dynamic ones.
		if (servantId == -1) {
			servantId = PropertyDatabase.getInstance().getServantIdForDynamicProperty(id);
		}
		return getServantName(servantId);
	}
	
	private String getServantName(int servantId) {
		// Controllers and drivers keep their names in separate lookups in the servant database.
		if (ServantDatabase.getInstance().isController(servantId)) {
			return ServantDatabase.getInstance().getControllerName(servantId);
		} else {
			return ServantDatabase.getInstance().getDriverName(servantId);
		}
	}
	
	/** removes this property from the data notification client */
	public void removeFromPropertyNotification() {
		// we don't listen anymore to servant changes
		DataNotificationClient.getInstance().removePropertyChangeListener(this);
	}
	
	/** @return if this property is from the command box */
	public boolean isCommandBox() {
		return isCommandBox;
	}
	
	/**
	 * Set showSettingPropertyMessage flag to decide if a message should be shown in the status bar
	 * to tell what value was set.
	 */
	public void setShowSettingPropertyMessage(boolean showSettingPropertyMessage) {
		this.showSettingPropertyMessage = showSettingPropertyMessage;
	}
	
	/** @return the undoState */
	public UndoState getUndoState() {
		return undoState;
	}
	
	/**
	 * Define equals with the property id
	 * @return whether these properties represent the same property
	 */
	public boolean equals(Object another) {
		if (another == null) {
			return false;
		}
		// The classes must match exactly, so a subclass instance never equals its parent type.
		if (getClass() != another.getClass()) {
			return false;
		}
		
		// get the other property
		Property otherProperty = (Property) another;
		
		// Only the property id is compared. The same property read from another container or
		// server id counts as equal.
		return (id == otherProperty.getPropertyID());
	}
	
	/*
	 * Abstract methods
	 */
	
	/**
	 * 
	 * @return true if this property is a numeric property
	 */
	public abstract boolean isNumeric();

	/**
	 * 
	 * @return the class name of the property type
	 */
	public abstract String getType();

	/*
	 * Type checks, overridden by the specific properties
	 */
	public boolean isBoolean() {
		return false;
	}
	public boolean isString() {
		return false;
	}
	public boolean isDouble() {
		return false;
	}
	public boolean isLong() {
		return false;
	}
	
	/**
	 * Get the default maximum size of property value string representation
	 * @return Default size
	 */
	protected int getDefaultMaxLength() {
		// Default is 15 for all types of property.
		return 15;
	}
	
	// Internal methods used for getting/setting property value in CommandBox or Servant.
	// Methods in the Property specialized class must use these methods to set/get value in database.
	
	/**
	 * Get the property value from the database of the appropriate servant
	 * @return The value as string
	 */
	protected abstract String getPropertyValueFromDatabase();
	
	/**
	 * Set the property value in the CommandBox or Servant
	 * @param s The new value
	 * @return true if the operation succeeded
	 * @throws NumberFormatException if the value cannot be interpreted properly both by the view and the model
	 */
	protected abstract boolean setPropertyValueInDatabase(String s);
	
	/**
	 * Check if the property accepts the value
	 * @param value the value to be checked
	 * @param isConstant whether the value must be a constant
	 * @return true if value is Ok
	 */
	public abstract boolean propertyAcceptsValue(String value, boolean isConstant);
	
	/**
	 * Check if the property value format matches the property type
	 * @param value the value string to be checked
	 * @return true if value is considered a constant or a valid number
	 */
	public abstract boolean isConstant(String value);
	
	/**
	 * Set the verify listener for this property.
	 */
	public abstract void setPVerifyListener();
	
	/** class which stores the result from a condition to be checked
	 * 
	 */
	public class CheckConditionResult {
		
		/**
		 * This is a non-static inner class, so each result holds a reference to the property that
		 * created it.
		 */
		private boolean ok;
		private String errorMessage;
		
		public CheckConditionResult(boolean ok, String errorMessage) {
			this.ok = ok;
			this.errorMessage = errorMessage;
		}

		public boolean isOk() {
			return ok;
		}

		public String getErrorMessage() {
			return errorMessage;
		}
	}
}
