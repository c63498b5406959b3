package fr.telnezo.ics.util.exception;

import fr.telnezo.ics.util.ConfigManager;

/**
 * Class used when a controller property value has not been found in the configuration file
 * 
 **/
public class PropertyNotFoundException extends ConfigurationException {
    /**
     * Read once, when the class is initialised, so ConfigManager must be ready before this class
     * is first used.
     */
    private static final String defaultMessage = ConfigManager.getInstance().getString(
	    "propertyNotFoundExceptionMessage");

    private String propertyName;
    private String controllerName;

    /**
     * 
     * @param propertyName
     *            the name of the property whose value was not found in the xml
     *            configuration files.
     * @param controllerType
     *            the type of the controller (as stated in Controller/type
     *            property)
     * @param controllerName
     *            the name of the controller
     * @param className
     *            the name of the class raising the
     *            <code>PropertyNotFoundException</code>
     * @param methodName
     *            the name of the method which uses the property
     */
    public PropertyNotFoundException(String propertyName, String controllerType, String controllerName,
	    String className, String methodName) {
	super(defaultMessage, controllerType, null, className, methodName);
	this.propertyName = propertyName;
	this.controllerName = controllerName;
	// Registered only after propertyName and controllerName are set, because the base
	// constructor's hook is a no-op here.
	ConfigManager.getInstance().addConfigurationException(this);
    }

    /**
     * Same as the five-argument constructor, with the plugin type in which the error occurred.
     */
    public PropertyNotFoundException(String propertyName, String controllerType, String controllerName,
	    String className, String methodName, PluginType type) {
	// Same as above, with the plugin type passed down instead of the GENERAL default.
	super(defaultMessage, controllerType, null, className, methodName, type);
	this.propertyName = propertyName;
	this.controllerName = controllerName;
	ConfigManager.getInstance().addConfigurationException(this);
    }

    public String getControllerName() {
	return controllerName;
    }

    public void setControllerName(String controllerName) {
	this.controllerName = controllerName;
    }

    public String getPropertyName() {
	return propertyName;
    }

    public void setPropertyName(String propertyName) {
	this.propertyName = propertyName;
    }

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	if (!(o instanceof PropertyNotFoundException))
	    return false;
	PropertyNotFoundException oe = (PropertyNotFoundException) o;
	// Equal when property name and plugin type match, then by controller name if known, else by
	// controller type. propertyName must not be null.
	if (this.propertyName.equals(oe.getPropertyName()) && this.getPluginType() == oe.getPluginType()) {
	    if (controllerName != null) {
		return (controllerName.equals(oe.getControllerName()));
	    } else {
		return controllerType.equals(oe.getControllerType());
	    }
	} else
	    return false;
    }

    @Override
    public int hashCode() {
	// Includes the message, so instances with different messages hash apart.
	return (getMessage() + getPropertyName() + getControllerName() + getControllerType() + getPluginType())
		.hashCode();
    }

    @Override
    public String toString() {
	// Unlike the other not-found exceptions, a space separates the message from the name. Example:
	// "<message> speed (controller name: m1)\n<class>..<method> (GENERAL)".
	return (getMessage() + " " + propertyName
		+ ((controllerName == null ? "" : " (controller name: " + controllerName + ")"))
		+ ((controllerType == null ? "" : " (controller type: " + controllerType + ")")) + "\n" + getClassName()
		+ ".." + getMethodName() + " (" + getPluginType() + ")");
    }

    @Override
    public String format() {
	// Short form for display: message, space, property name.
	return getMessage() + " " + propertyName;
    }

    @Override
    protected void addToConfigManager() {
	// do nothing special
    }

}
