package fr.telnezo.ics.bridge;

import fr.telnezo.ics.bridge.listeners.ServerConfigurationChangeListener;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantManagerAccessor;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;
import fr.telnezo.ics.nscclient.servant.ClientServantDescriptor;
import fr.telnezo.ics.nscclient.servant.ConfigurationManager;
import fr.telnezo.ics.nscclient.servant.ControllerServant;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The controllers of the server the client logged in to, as the servant database and the servant
 * manager accessor of that server hold them.
 */
public class ControllerManager {

	private static ControllerManager instance;

	private String serverId;

	private ControllerManager(String serverId) {
		this.serverId = serverId;
	}

	public static void initInstance(String serverId) {
		instance = new ControllerManager(serverId);
	}

	/**
	 * Returns null before initInstance has run.
	 */
	public static ControllerManager getInstance() {
		return instance;
	}

	private ServantManagerAccessor accessor() {
		return ServantManagerAccessor.getInstance(serverId);
	}

	public ControllerServant getController(String name) throws ControllerNotFoundException {
		ClientServantDescriptor descriptor = ServantDatabase.getInstance().getControllerDescriptor(name);
		if (descriptor == null) {
			throw new ControllerNotFoundException(name, null, getClass().getCanonicalName(), "getController");
		}
		return accessor().getController(descriptor);
	}

	public Set<String> getControllersOfType(String type, boolean onlyEnabled) {
		return ServantDatabase.getInstance().getControllersOfType(type, onlyEnabled);
	}

	/**
	 * @return the type of the controller, or null when it is unknown
	 */
	public String getType(String controllerName) {
		ClientServantDescriptor descriptor = ServantDatabase.getInstance().getControllerDescriptor(controllerName);
		return descriptor == null ? null : descriptor.getType();
	}

	public HashMap<String, Integer> getServantCommandStates(int databaseId, int servantId) {
		return accessor().getServantCommandStates(databaseId, servantId);
	}

	public HashMap<String, String> getServantPropertiesValue(int databaseId, int servantId) {
		return accessor().getServantPropertiesValue(databaseId, servantId);
	}

	public String getControllerNameWithRole(Servant servant, String role) {
		return accessor().getControllerNameWithRole(servant.getId(), role);
	}

	/**
	 * Asks the server for the servant's dynamic properties again and creates them anew.
	 */
	public void updateDynamicProperties(Servant servant) {
		accessor().updateDynamicProperties(servant.getId());
		PropertyManager.getInstance().createDynamicPropertiesForController(servant);
	}

	/**
	 * The visible and enabled controllers by family, in a new map at each call. Under each family,
	 * a subfamily maps to the names of its controllers, and a controller without subfamily maps
	 * to an empty list.
	 */
	public Map getInstalledControllers() {
		Map<String, TreeMap<String, List<String>>> families = new TreeMap<String, TreeMap<String, List<String>>>();
		for (Object o : ServantDatabase.getInstance().getControllers()) {
			ClientServantDescriptor descriptor = (ClientServantDescriptor) o;
			if (!descriptor.isVisible() || !descriptor.isEnabled()) {
				continue;
			}
			if (!families.containsKey(descriptor.getFamily())) {
				families.put(descriptor.getFamily(), new TreeMap<String, List<String>>());
			}
			TreeMap<String, List<String>> family = families.get(descriptor.getFamily());
			String subfamily = descriptor.getSubfamily();
			if (subfamily == null || subfamily.isEmpty()) {
				family.put(descriptor.getName(), new ArrayList<String>());
			} else {
				if (!family.containsKey(subfamily)) {
					family.put(subfamily, new ArrayList<String>());
				}
				family.get(subfamily).add(descriptor.getName());
			}
		}
		return families;
	}

	/**
	 * Loads the whole configuration from the server again; a failure is printed.
	 */
	public void reloadControllers() {
		try {
			ConfigurationManager.getInstance().loadWholeConfiguration();
		} catch (ConfigurationManager.LoadFailure e) {
			e.printStackTrace();
		}
	}

	/**
	 * The listener gets the configuration changes the server publishes, when ChangeManager
	 * dispatches them.
	 */
	public void addConfigurationChangeListener(ServerConfigurationChangeListener listener) {
		DataNotificationClient.getInstance().addConfigurationChangeListener(listener);
	}

	public void removeConfigurationChangeListener(ServerConfigurationChangeListener listener) {
		DataNotificationClient.getInstance().removeConfigurationChangeListener(listener);
	}
}
