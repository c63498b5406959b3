package fr.telnezo.ics.util.exception;

import fr.telnezo.ics.util.ConfigManager;

/**
 * This class is thrown when an error is encountered while trying to load widgets or plugins.
 **/
public class ConfigurationException extends java.lang.Exception {
	
	private String dynamicPropertyNamePrefix;
	/**
	 * Stays GENERAL unless the six-argument constructor or setPluginType sets it.
	 */
	private PluginType pluginType = PluginType.GENERAL; // per default 
	/**
	 * True on creation. It is only stored and read here.
	 */
	private boolean first = true;
	protected String controllerType;
	private String className;
	private String methodName;
	
	/**
	 * 
	 * @param message the exception message
	 * @param controllerType the type of the controller that has encountered problems (as stated in the property Controller/type)
	 * @param dynamicPropertyNamePrefix currently not used
	 * @param className the name of the class that occurred this exception
	 * @param methodName the name of the method that occurred this exception
	 */
	public ConfigurationException(String message, String controllerType, String dynamicPropertyNamePrefix, String className, String methodName) {
		super(message);
		this.controllerType = controllerType;
		this.className = className;
		this.methodName = methodName;
		// This overridable call runs before any subclass field is set, so overrides must not rely
		// on them.
		addToConfigManager();
	}

	public ConfigurationException(String message, String controllerType, String dynamicPropertyNamePrefix, String className, String methodName, PluginType pluginType) {
		super(message);
		this.controllerType = controllerType;
		this.className = className;
		this.methodName = methodName;
		this.pluginType = pluginType;
		addToConfigManager();
	}

	public String getControllerType() {
		return controllerType;
	}

	public void setControllerType(String controllerType) {
		this.controllerType = controllerType;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(!(o instanceof ConfigurationException)) return false;
		ConfigurationException oe = (ConfigurationException) o;
		// Equal when controller type, plugin type and message all match. controllerType must not
		// be null on this instance.
		if(controllerType.equals(oe.getControllerType()) && getPluginType() == oe.getPluginType())
			return (getMessage().equals(oe.getMessage()));
		else return false;
	}
	
	private String getDynamicPropertyNamePrefix() {
		return dynamicPropertyNamePrefix;
	}

	@Override

	public int hashCode() {
		// Built from the same three fields that equals compares.
		return (getMessage() + getControllerType() + getPluginType()).hashCode();
	}
	
	@Override
	public String toString() {
		return (getMessage() + " (controller type: " + controllerType + ")");
	}
	
	/**
	 * Returns a more convenient message to display the error in a JTable.
	 */
	public String getTableMessage() {
		return toString();
	}

	public String getClassName() {
		return className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setFirst(boolean first) {
		this.first = first;
	}

	public boolean isFirst() {
		return first;
	}
	
	/**
	 * The prefix and its space are appended only when the prefix is non-null.
	 */
	public String format() {
		return getMessage() + ((dynamicPropertyNamePrefix != null) ? " "
				+ dynamicPropertyNamePrefix
				: "");
	}
	
	protected void addToConfigManager() {
		ConfigManager.getInstance().addConfigurationException(this);
	}
	
	public void setPluginType(PluginType pluginType) {
		this.pluginType = pluginType;
	}
	
	public PluginType getPluginType() {
		return pluginType;
	}
	
	public enum PluginType {
		SETUP, COMMAND, SPY, GENERAL, // GENERAL is the default value 
	}
}
