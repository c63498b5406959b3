package fr.telnezo.ics.bridge;

import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantManagerAccessor;
import fr.telnezo.ics.nscclient.servant.ClientServantDescriptor;
import fr.telnezo.ics.nscclient.servant.DriverServant;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The drivers of the server the client logged in to, as the servant database and the servant
 * manager accessor of that server hold them.
 */
public class DriverManager {

	private static DriverManager instance;

	private String serverId;

	private DriverManager(String serverId) {
		this.serverId = serverId;
	}

	public static void initInstance(String serverId) {
		instance = new DriverManager(serverId);
	}

	/**
	 * Returns null before initInstance has run.
	 */
	public static DriverManager getInstance() {
		return instance;
	}

	/**
	 * @return the driver, or null when it is unknown
	 */
	public DriverServant getDriver(String name) {
		ClientServantDescriptor descriptor = ServantDatabase.getInstance().getDriverDescriptor(name);
		if (descriptor == null) {
			return null;
		}
		return ServantManagerAccessor.getInstance(serverId).getDriver(descriptor);
	}

	/**
	 * The enabled root drivers, sorted by name, each mapped to its enabled children in the
	 * server's order; each child maps to its own children in the same way, and a driver without
	 * children to an empty map.
	 */
	public Map getInstalledDrivers() {
		TreeMap<String, LinkedHashMap<String, Map>> drivers = new TreeMap<String, LinkedHashMap<String, Map>>();
		for (Object o : ServantDatabase.getInstance().getDrivers()) {
			ClientServantDescriptor descriptor = (ClientServantDescriptor) o;
			if (descriptor.isRoot() && descriptor.isEnabled()) {
				drivers.put(descriptor.getName(), getChildren(descriptor));
			}
		}
		return drivers;
	}

	private LinkedHashMap<String, Map> getChildren(ClientServantDescriptor descriptor) {
		LinkedHashMap<String, Map> children = new LinkedHashMap<String, Map>();
		for (String name : ServantManagerAccessor.getInstance(serverId).getChildServants(descriptor.getId())) {
			ClientServantDescriptor child = ServantDatabase.getInstance().getDriverDescriptor(name);
			if (child != null && child.isEnabled()) {
				children.put(name, getChildren(child));
			}
		}
		return children;
	}
}
