package fr.telnezo.ics.util;

import fr.telnezo.ics.util.exception.ConfigurationException;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Process-wide settings of the client (endpoints, client type, command names, messages), kept in
 * one Properties. Every call to setProperties adds its keys to the ones already set.
 **/
public class ConfigManager {

	public static String FILE_SEPARATOR = File.separator;

	/** Folder of the controller files, relative to the client home. Ends with a separator. */
	public static String CONTROLLERS_DIRECTORY = "conf" + FILE_SEPARATOR + "server" + FILE_SEPARATOR + "controllers" + FILE_SEPARATOR;

	/** Raised by the properties when a value cannot be read or set. */
	public static boolean CONFIGURATION_ERROR = false;

	/**
	 * Values used while no configuration file gives them. The command names are the ones the
	 * server gives to the commands of its controllers.
	 */
	private static final Properties DEFAULTS = new Properties();
	static {
		DEFAULTS.setProperty("commandStart", "start");
		DEFAULTS.setProperty("commandStop", "stop");
		DEFAULTS.setProperty("commandPause", "pause");
		DEFAULTS.setProperty("commandContinue", "continue");
	}

	private static ConfigManager instance;

	private Properties properties = new Properties(DEFAULTS);

	/** Errors met while reading the configuration; each one is kept once. */
	private Set<ConfigurationException> configurationExceptions = new LinkedHashSet<ConfigurationException>();

	/**
	 * Created on the first call if needed, so the static initialisers that read messages always
	 * get an instance.
	 */
	public static synchronized ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	/**
	 * Starts a new, empty configuration; no file is read. The settings are then given through
	 * setProperties.
	 */
	public static synchronized void initInstanceWithoutPropertyLoading() {
		instance = new ConfigManager();
	}

	/**
	 * Adds the given settings to the current ones. A key already set takes the new value.
	 */
	public void setProperties(Properties properties) {
		this.properties.putAll(properties);
	}

	/**
	 * @return the value of the key, its default, or the key itself when the configuration does
	 *         not give it
	 */
	public String getString(String key) {
		return properties.getProperty(key, key);
	}

	/**
	 * @return the value of the key, or null when the configuration does not give it
	 */
	public String getStringOrNothingAtAll(String key) {
		return properties.getProperty(key);
	}

	/** @return the endpoint of the cameo server of this client */
	public String getServerEndpoint() {
		return properties.getProperty("serverEndpoint");
	}

	/** @return the endpoint of the cameo server running the nomad server */
	public String getNomadServerEndpoint() {
		return properties.getProperty("nomadServerEndpoint");
	}

	/** @return the client type ("tablet", "remote"...) */
	public String getClientType() {
		return properties.getProperty("clientType");
	}

	/**
	 * A remote client runs away from the instrument: its client type contains "remote".
	 */
	public boolean isRemoteClient() {
		String clientType = getClientType();
		return clientType != null && clientType.contains("remote");
	}

	/**
	 * A main client runs at the instrument and talks to the nomad server at the configured
	 * endpoint; any client that is not remote is one.
	 */
	public boolean isMainClient() {
		return !isRemoteClient();
	}

	/**
	 * @return true when the setting visaSimulation is "true"
	 */
	public boolean visaSimulation() {
		return Boolean.parseBoolean(properties.getProperty("visaSimulation"));
	}

	public void addConfigurationException(ConfigurationException e) {
		configurationExceptions.add(e);
	}

	/**
	 * Called once the property descriptors of a controller type are loaded. This client keeps no
	 * setting per controller type: the controller's labels are read with its view files.
	 */
	public void initControllerProperties(String controllerType) {
	}
}
