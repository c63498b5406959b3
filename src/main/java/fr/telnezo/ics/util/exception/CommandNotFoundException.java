package fr.telnezo.ics.util.exception;

import fr.telnezo.ics.util.ConfigManager;

/**
 * Class used when a controller command has not been found in the configuration file
 * 
 **/
public class CommandNotFoundException extends ConfigurationException {
    /**
     * Read once, when the class is initialised, so ConfigManager must be ready before this class
     * is first used.
     */
    private static final String defaultMessage = ConfigManager.getInstance()
            .getString("commandNotFoundExceptionMessage");

    private String commandName;
    private String controllerName;

    /**
     * 
     * @param commandName the name of the command which was not found
     * @param controllerType the type of the controller (as stated in Controller/type property)
     * @param controllerName the name of the controller
     * @param className the name of the class raising the <code>CommandNotFoundException</code>
     * @param methodName the name of the method which uses the command
     */
    public CommandNotFoundException(String commandName, String controllerType, String controllerName, String className,
	    String methodName) {
	// The base constructor runs addToConfigManager before the fields below are set. The override
	// here does nothing.
	super(defaultMessage, controllerType, null, className, methodName);
	this.commandName = commandName;
	this.controllerName = controllerName;
	// Registration happens here, after commandName and controllerName are assigned.
	ConfigManager.getInstance().addConfigurationException(this);
    }

    /**
     * Same as the five-argument constructor, with the plugin type in which the error occurred.
     */
    public CommandNotFoundException(String commandName, String controllerType, String controllerName, String className,
	    String methodName, PluginType type) {
	super(defaultMessage, controllerType, null, className, methodName, type);
	this.commandName = commandName;
	this.controllerName = controllerName;
	ConfigManager.getInstance().addConfigurationException(this);
    }

    public String getControllerName() {
	return controllerName;
    }

    public void setControllerName(String controllerName) {
	this.controllerName = controllerName;
    }

    public String getCommandName() {
	return commandName;
    }

    public void setCommandName(String commandName) {
	this.commandName = commandName;
    }

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	if (!(o instanceof CommandNotFoundException))
	    return false;
	CommandNotFoundException oe = (CommandNotFoundException) o;
	// Equal when command and plugin type match, then by controller name if known, else by
	// controller type. The message is not compared.
	if (this.commandName.equals(oe.getCommandName()) && this.getPluginType() == oe.getPluginType()) {
	    if (controllerName != null || oe.getControllerName() != null) {
		return (controllerName != null && controllerName.equals(oe.getControllerName()));
	    } else {
		return controllerType.equals(oe.getControllerType());
	    }
	} else
	    return false;
    }

    @Override
    public int hashCode() {
	return (getCommandName() + getControllerName() + getPluginType())
		.hashCode();
    }

    @Override
    public String toString() {
	// Layout: "<message><command> (controller name: n) (controller type: t)\n<class>..<method>
	// (<plugin type>)". The name and type parts are omitted when null.
	return (getMessage() + commandName
		+ ((controllerName == null ? "" : " (controller name: " + controllerName + ")"))
		+ ((controllerType == null ? "" : " (controller type: " + controllerType + ")")) + "\n" + getClassName()
		+ ".." + getMethodName() + " (" + getPluginType() + ")");
    }

    @Override
    public String format() {
	return getMessage() + " " + commandName;
    }

    @Override
    protected void addToConfigManager() {
	// do nothing special
    }

}
