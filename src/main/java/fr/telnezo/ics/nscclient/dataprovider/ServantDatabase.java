/*
 * Keeps an in-memory registry of servant descriptors, split into controllers and drivers, shared
 * through one lazily created instance. Each kind is stored twice, keyed by id and by name, and the
 * add, remove and clear methods update both maps of a kind together. Lookups that span both kinds
 * check controllers first and fall back to drivers. Query methods build sorted name or type sets
 * from the stored descriptors. configurationChange updates a stored descriptor's enabled flag in
 * place.
 */
package fr.telnezo.ics.nscclient.dataprovider;

import fr.telnezo.ics.nscclient.servant.ClientServantDescriptor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ServantDatabase {
	
	private static ServantDatabase instance = null;
	
	/**
	 * Each kind is indexed by id and by name; writers update both maps of a kind together so the
	 * two indexes hold the same descriptors. LinkedHashMap keeps insertion order, which
	 * getControllers and getDrivers expose.
	 */
	private Map<Integer, ClientServantDescriptor> controllers;
	private Map<Integer, ClientServantDescriptor> drivers;
	private Map<String, ClientServantDescriptor> controllersByName;
	private Map<String, ClientServantDescriptor> driversByName;
	
	/**
	 * Builds and initialises the instance on the first call; later calls return that same object
	 * until resetInstance clears it.
	 */
	public static ServantDatabase getInstance() {
		if (instance == null) {
			instance = new ServantDatabase();
			instance.init();
		}
		
		return instance;
	}
	
	/**
	 * The next getInstance then builds a new, empty database, while references callers already
	 * hold still point at the old one.
	 */
	public static void resetInstance() {
		instance = null;
	}

	private void init() {
		controllers = new LinkedHashMap<Integer, ClientServantDescriptor>();
		drivers = new LinkedHashMap<Integer, ClientServantDescriptor>();
		controllersByName = new LinkedHashMap<String, ClientServantDescriptor>();
		driversByName = new LinkedHashMap<String, ClientServantDescriptor>();
	}
	
	public void addController(ClientServantDescriptor controller){
		controllers.put(controller.getId(), controller);
		controllersByName.put(controller.getName(), controller);
	}
	
	/**
	 * Removal matches on the descriptor's current id and name, so the argument only has to carry
	 * the same keys as the stored descriptor, not be the same object.
	 */
	public void removeController(ClientServantDescriptor controller) {
		controllers.remove(controller.getId());
		controllersByName.remove(controller.getName());
	}
	
	public void addDriver(ClientServantDescriptor driver){
		drivers.put(driver.getId(), driver);
		driversByName.put(driver.getName(), driver);
	}
	
	public boolean isController(int servantId){
		return controllers.containsKey(servantId);
	}
	
	public boolean isDriver(int servantId){
		return drivers.containsKey(servantId);
	}
	
	/**
	 * The id must belong to a controller (check with isController first), because Map.get returns
	 * null for an unknown id and calling getName on that null throws NullPointerException.
	 */
	public String getControllerName(int servantId){
		return controllers.get(servantId).getName();
	}
	
	public String getDriverName(int servantId){
		return drivers.get(servantId).getName();
	}
	
	public ClientServantDescriptor getControllerDescriptor(String name) {
		return controllersByName.get(name);
	}
	
	/**
	 * Controllers are searched before drivers; if neither holds the name the result is -1, so
	 * getServantId("x") with no servant named x gives -1.
	 */
	public int getServantId(String servantName) {
		ClientServantDescriptor descriptor = getServantDescriptorWithName(servantName);
		if (descriptor != null) {
			return descriptor.getId();
		}
		else {
			return -1;
		}
	}
	
	public ClientServantDescriptor getDriverDescriptor(String name) {
		return driversByName.get(name);
	}
	
	/**
	 * The TreeSet returns names sorted and without duplicates. With onlyEnabled a controller must
	 * be both enabled and visible to be listed; without it every controller of the type is listed.
	 * The type match is exact, and equals is called on each servant's type, so that type must not
	 * be null.
	 */
	public Set<String> getControllersOfType(String type, boolean onlyEnabled){
		Set<String> names = new TreeSet<String>();
		for (ClientServantDescriptor servant : controllers.values()) {
			if (servant.getType().equals(type)) {
				if (onlyEnabled) {
					if (servant.isEnabled() && servant.isVisible()) {
						names.add(servant.getName());
					}
				}
				else {
					names.add(servant.getName());
				}
			}
		}
		return names;
	}
	
	/**
	 * Distinct controller types in sorted order; empty when no controllers are stored.
	 */
	public Set<String> getControllerTypes() {
		Set<String> types = new TreeSet<String>();
		for (ClientServantDescriptor servant : controllers.values()) {
			types.add(servant.getType());
		}
		return types;
	}
	
	public Set<String> getDriverTypes() {
		Set<String> types = new TreeSet<String>();
		for (ClientServantDescriptor servant : drivers.values()) {
			types.add(servant.getType());
		}
		return types;
	}
	
	public boolean controllerIsEnabled(String controllerName) {
		
		ClientServantDescriptor descriptor = getControllerDescriptor(controllerName);
		if (descriptor != null) {
			return descriptor.isEnabled();
		}
		else {
			return false;
		}
	}
	
	public Set<String> getDriversOfType(String type, boolean onlyEnabled){
		Set<String> names = new TreeSet<String>();
		for (ClientServantDescriptor servant : drivers.values()) {
			if (servant.getType().equals(type)) {
				if (onlyEnabled) {
					if (servant.isEnabled() && servant.isVisible()) {
						names.add(servant.getName());
					}
				}
				else {
					names.add(servant.getName());
				}
			}
		}
		return names;
	}
	
	/**
	 * Returns the map's live values view in insertion order, so later adds, removes and clears
	 * show through it.
	 */
	public Collection getControllers() {
		return controllers.values();
	}
	
	public Collection getDrivers() {
		return drivers.values();
	}
	
	/**
	 * Returns null when the id is neither a controller nor a driver.
	 */
	public String getServantType(int servantId) {
		ClientServantDescriptor servant = getServantDescriptorWithId(servantId);
		if (servant != null) {
			return servant.getType();
		}
		else {
			return null;
		}
	}
	
	public String getServantName(int servantId) {
		ClientServantDescriptor servant = getServantDescriptorWithId(servantId);
		if (servant != null) {
			return servant.getName();
		}
		else {
			System.out.println("ERROR: trying to find servantId " + servantId + " in:");
			for (Map.Entry<Integer, ClientServantDescriptor> entry : controllers.entrySet()) {
			}
			return null;
		}
	}
	
	/**
	 * When a controller and a driver share an id, the controller is returned.
	 */
	public ClientServantDescriptor getServantDescriptorWithId(int servantId) {
		ClientServantDescriptor servant = controllers.get(servantId);
		if (servant == null) {
			servant = drivers.get(servantId);
		}
		return servant;
	}
	
	private ClientServantDescriptor getServantDescriptorWithName(String servantName) {
		ClientServantDescriptor servant = controllersByName.get(servantName);
		if (servant == null) {
			servant = driversByName.get(servantName);
		}
		return servant;
	}

	/**
	 * Only ENABLED and DISABLED change anything; every other state is ignored. The flag goes to
	 * the controller when the id is a controller, otherwise to the driver, and an unknown id
	 * changes nothing.
	 */
	public void configurationChange(int databaseId, int servantId, DataAccessor.ClientConfigurationState newState) {
		if (newState == DataAccessor.ClientConfigurationState.ENABLED || newState == DataAccessor.ClientConfigurationState.DISABLED) {
			boolean enabled = newState == DataAccessor.ClientConfigurationState.ENABLED;
			if (controllers.containsKey(servantId)) {
				controllers.get(servantId).setEnabled(enabled);
			}
			else if (drivers.containsKey(servantId)) {
				drivers.get(servantId).setEnabled(enabled);
			}
		}
	}

	/**
	 * Both controller indexes are emptied together, and drivers are left as they are.
	 */
	public void clearControllers() {
		controllers.clear();
		controllersByName.clear();
	}

	public void displayControllers() {
		for (Map.Entry<Integer, ClientServantDescriptor> entry : controllers.entrySet()) {
		}
	}

}
