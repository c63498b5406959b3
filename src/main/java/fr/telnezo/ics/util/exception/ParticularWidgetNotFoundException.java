package fr.telnezo.ics.util.exception;

import fr.telnezo.ics.util.ConfigManager;

/**
 * Class used when a particular widget has not been found in the configuration file
 * 
 **/
public class ParticularWidgetNotFoundException extends ConfigurationException {
    /**
     * Read once, when the class is initialised, so ConfigManager must be ready first.
     */
    private static final String defaultMessage = ConfigManager.getInstance().getString(
	    "particularWidgetNotFoundExceptionMessage");
    private String widgetKey;
    private String controllerName;

    /**
     * 
     * @param widgetKey
     *            the key of the widget
     * @param controllerType
     *            the type of the controller (as stated in Controller/type property)
     * @param controllerName
     *            the name of the controller
     * @param className
     *            the name of the class raising the
     *            <code>ParticularWidgetNotFoundException</code>
     * @param methodName
     *            the name of the method which uses the widget
     */
    public ParticularWidgetNotFoundException(String widgetKey, String controllerType, String controllerName,
	    String className, String methodName) {
	super(defaultMessage, controllerType, null, className, methodName);
	this.widgetKey = widgetKey;
	this.controllerName = controllerName;
	// Registered only after widgetKey and controllerName are set, because the base constructor's
	// hook is a no-op here.
	ConfigManager.getInstance().addConfigurationException(this);
    }

    public String getControllerName() {
	return controllerName;
    }

    public void setControllerName(String controllerName) {
	this.controllerName = controllerName;
    }

    public String getWidgetKey() {
	return widgetKey;
    }

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	if (!(o instanceof ParticularWidgetNotFoundException))
	    return false;
	ParticularWidgetNotFoundException oe = (ParticularWidgetNotFoundException) o;
	// Equal when widget key and plugin type match, then by controller name if known, else by
	// controller type. widgetKey must not be null.
	if (this.widgetKey.equals(oe.getWidgetKey()) && this.getPluginType() == oe.getPluginType()) {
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
	return (getMessage() + getWidgetKey() + getControllerName() + getControllerType() + getPluginType())
		.hashCode();
    }

    @Override
    public String toString() {
	// The widget key follows the message with no space. The name and type parts are omitted when
	// null.
	return (getMessage() + widgetKey
		+ ((controllerName == null ? "" : " (controller name: " + controllerName + ")"))
		+ ((controllerType == null ? "" : " (controller type: " + controllerType + ")")) + "\n" + getClassName()
		+ ".." + getMethodName() + " (" + getPluginType() + ")");
    }

    @Override
    public String format() {
	return getMessage() + " " + widgetKey;
    }

    @Override
    protected void addToConfigManager() {
	// do nothing special
    }

}
