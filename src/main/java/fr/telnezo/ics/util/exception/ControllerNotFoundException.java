package fr.telnezo.ics.util.exception;

import java.util.Objects;

import fr.telnezo.ics.util.ConfigManager;

/**
 * Class used when a controller is not found while creating controllers
 * after reading the configuration file
 * 
 **/
public class ControllerNotFoundException extends ConfigurationException {
    /**
     * Read once, when the class is initialised, so ConfigManager must be ready first.
     */
    private static final String defaultMessage = ConfigManager.getInstance()
	    .getString("controllerNotFoundExceptionMessage");
    private String controllerName;

    /**
     * Creates a new ControllerNotFoundException
     * 
     * @param controllerName
     *            the name of the controller which has caused this exception
     * @param controllerType
     *            the type of the controller
     * @param className
     *            the name of the class raising the
     *            <code>ControllerNotFoundException</code>
     * @param methodName
     *            the name of the method which has failed
     */
    public ControllerNotFoundException(String controllerName, String controllerType, String className,
	    String methodName) {
	super(defaultMessage, controllerType, null, className, methodName);
	this.controllerName = controllerName;
	// Registered only after controllerName is set, because the base constructor's hook is a no-op
	// here.
	ConfigManager.getInstance().addConfigurationException(this);
    }

    private String getControllerName() {
	return controllerName;
    }

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	if (!(o instanceof ControllerNotFoundException))
	    return false;
	ControllerNotFoundException oe = (ControllerNotFoundException) o;
	// Equal when controller names and plugin types match; without a name, by controller type.
	if (Objects.equals(this.controllerName, oe.getControllerName()) && this.getPluginType() == oe.getPluginType()) {
	    return controllerName != null || Objects.equals(controllerType, oe.getControllerType());
	}
	return false;
    }

    @Override
    public int hashCode() {
	return (getMessage() + getControllerName() + getPluginType()).hashCode();
    }

    @Override
    public String toString() {
	// Layout: "<message><name> (controller type: t)\n<class>..<method> (<plugin type>)".
	return (getMessage() + controllerName
		+ ((controllerType == null ? "" : " (controller type: " + controllerType + ")")) + "\n" + getClassName()
		+ ".." + getMethodName() + " (" + getPluginType() + ")");
    }

    @Override
    public String format() {
	return getMessage() + " " + controllerName;
    }

    @Override
    protected void addToConfigManager() {
	// do nothing special
    }

}
