package fr.telnezo.ics.nscclient.dataprovider;

import fr.telnezo.ics.nscclient.servant.ClientPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.DynamicPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.SpyPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.SpyPropertyDescriptorComparator;
import fr.telnezo.ics.nscclient.servant.StandardPropertyDescriptor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Process-wide registry of the servants' property descriptors, filled from the configuration the
 * server sends. Standard and dynamic properties are kept by servant ID and name, and every
 * property by its ID. The children of a dynamic property are the IDs of its descriptor; the child
 * at index i is named "name.i" and has the type of its parent.
 */
public class PropertyDatabase {

	private static PropertyDatabase instance = null;

	private Map<Integer, Map<String, StandardPropertyDescriptor>> standardProperties = new HashMap<Integer, Map<String, StandardPropertyDescriptor>>();
	private Map<Integer, Map<String, DynamicPropertyDescriptor>> dynamicProperties = new HashMap<Integer, Map<String, DynamicPropertyDescriptor>>();
	private Map<Integer, Set<SpyPropertyDescriptor>> spyProperties = new HashMap<Integer, Set<SpyPropertyDescriptor>>();

	private Map<Integer, StandardPropertyDescriptor> standardById = new HashMap<Integer, StandardPropertyDescriptor>();
	private Map<Integer, DynamicPropertyDescriptor> dynamicById = new HashMap<Integer, DynamicPropertyDescriptor>();
	private Map<Integer, Integer> servantOfProperty = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> servantOfDynamicProperty = new HashMap<Integer, Integer>();
	/** Child ID of a dynamic property to its parent. */
	private Map<Integer, DynamicPropertyDescriptor> parentOfChild = new HashMap<Integer, DynamicPropertyDescriptor>();

	public static synchronized PropertyDatabase getInstance() {
		if (instance == null) {
			instance = new PropertyDatabase();
		}
		return instance;
	}

	public synchronized void addStandardPropertyDescriptor(int servantId, StandardPropertyDescriptor descriptor) {
		if (!standardProperties.containsKey(servantId)) {
			standardProperties.put(servantId, new LinkedHashMap<String, StandardPropertyDescriptor>());
		}
		standardProperties.get(servantId).put(descriptor.getName(), descriptor);
		standardById.put(descriptor.getId(), descriptor);
		servantOfProperty.put(descriptor.getId(), servantId);
	}

	public synchronized void addDynamicPropertyDescriptor(int servantId, DynamicPropertyDescriptor descriptor) {
		if (!dynamicProperties.containsKey(servantId)) {
			dynamicProperties.put(servantId, new LinkedHashMap<String, DynamicPropertyDescriptor>());
		}
		dynamicProperties.get(servantId).put(descriptor.getName(), descriptor);
		dynamicById.put(descriptor.getId(), descriptor);
		servantOfDynamicProperty.put(descriptor.getId(), servantId);
		for (Integer childId : descriptor.getIds()) {
			parentOfChild.put(childId, descriptor);
		}
	}

	/**
	 * Spy properties are sorted by SpyPropertyDescriptorComparator.
	 */
	public synchronized void addSpyPropertyDescriptor(int servantId, SpyPropertyDescriptor descriptor) {
		if (!spyProperties.containsKey(servantId)) {
			spyProperties.put(servantId, new TreeSet<SpyPropertyDescriptor>(new SpyPropertyDescriptorComparator()));
		}
		spyProperties.get(servantId).add(descriptor);
	}

	public synchronized void removeDynamicPropertyDescriptors(int servantId) {
		Map<String, DynamicPropertyDescriptor> removed = dynamicProperties.remove(servantId);
		if (removed != null) {
			for (DynamicPropertyDescriptor descriptor : removed.values()) {
				dynamicById.remove(descriptor.getId());
				servantOfDynamicProperty.remove(descriptor.getId());
				parentOfChild.keySet().removeAll(descriptor.getIds());
			}
		}
	}

	private ClientPropertyDescriptor getDescriptor(int propertyId) {
		ClientPropertyDescriptor descriptor = standardById.get(propertyId);
		if (descriptor == null) {
			descriptor = dynamicById.get(propertyId);
		}
		return descriptor;
	}

	/**
	 * @return the type of the property or of the dynamic property it is a child of, or null
	 */
	public synchronized String getPropertyType(int propertyId) {
		ClientPropertyDescriptor descriptor = getDescriptor(propertyId);
		if (descriptor == null) {
			descriptor = parentOfChild.get(propertyId);
		}
		return descriptor == null ? null : descriptor.getType();
	}

	/**
	 * @return the name of the property, "name.i" for the child i of a dynamic property, or null
	 */
	public synchronized String getPropertyName(int propertyId) {
		ClientPropertyDescriptor descriptor = getDescriptor(propertyId);
		if (descriptor != null) {
			return descriptor.getName();
		}
		DynamicPropertyDescriptor parent = parentOfChild.get(propertyId);
		return parent == null ? null : parent.getName() + "." + parent.getIds().indexOf(propertyId);
	}

	/**
	 * @return the ID of the servant's standard property of this name, or -1
	 */
	public synchronized int getPropertyIdForServant(int servantId, String name) {
		Map<String, StandardPropertyDescriptor> properties = standardProperties.get(servantId);
		if (properties == null || !properties.containsKey(name)) {
			return -1;
		}
		return properties.get(name).getId();
	}

	/**
	 * @return the ID of the servant's dynamic property of this name, or -1
	 */
	public synchronized int getDynamicPropertyIdForServant(int servantId, String name) {
		DynamicPropertyDescriptor descriptor = getDynamicPropertyDescriptor(servantId, name);
		return descriptor == null ? -1 : descriptor.getId();
	}

	public synchronized DynamicPropertyDescriptor getDynamicPropertyDescriptor(int servantId, String name) {
		Map<String, DynamicPropertyDescriptor> properties = dynamicProperties.get(servantId);
		return properties == null ? null : properties.get(name);
	}

	public synchronized DynamicPropertyDescriptor getDynamicPropertyDescriptor(int propertyId) {
		return dynamicById.get(propertyId);
	}

	/**
	 * A double dynamic property is a set of dynamic properties named "name.0", "name.1"...
	 *
	 * @return their descriptors in index order, or null when the servant has none
	 */
	public synchronized Set<DynamicPropertyDescriptor> getDoubleDynamicPropertyDescriptor(int servantId, String name) {
		Set<DynamicPropertyDescriptor> descriptors = new LinkedHashSet<DynamicPropertyDescriptor>();
		DynamicPropertyDescriptor descriptor;
		while ((descriptor = getDynamicPropertyDescriptor(servantId, name + "." + descriptors.size())) != null) {
			descriptors.add(descriptor);
		}
		return descriptors.isEmpty() ? null : descriptors;
	}

	public synchronized StandardPropertyDescriptor getStandardPropertyDescriptor(int propertyId) {
		return standardById.get(propertyId);
	}

	/**
	 * @return the number of children of the dynamic property, 0 when it is unknown
	 */
	public synchronized int getNumberOfChildProperties(int propertyId) {
		DynamicPropertyDescriptor descriptor = dynamicById.get(propertyId);
		return descriptor == null ? 0 : descriptor.getSize();
	}

	/**
	 * @return the names and types of the servant's standard properties, or null
	 */
	public synchronized Map<String, String> getPropertyNamesAndTypes(int servantId) {
		return namesAndTypes(standardProperties.get(servantId));
	}

	/**
	 * @return the names and types of the servant's dynamic properties, or null
	 */
	public synchronized Map<String, String> getDynamicPropertyNamesAndTypes(int servantId) {
		return namesAndTypes(dynamicProperties.get(servantId));
	}

	private Map<String, String> namesAndTypes(Map<String, ? extends ClientPropertyDescriptor> properties) {
		if (properties == null) {
			return null;
		}
		Map<String, String> result = new LinkedHashMap<String, String>();
		for (ClientPropertyDescriptor descriptor : properties.values()) {
			result.put(descriptor.getName(), descriptor.getType());
		}
		return result;
	}

	/**
	 * @return the servant of the standard property, or -1
	 */
	public synchronized int getServantIdForProperty(int propertyId) {
		Integer servantId = servantOfProperty.get(propertyId);
		return servantId == null ? -1 : servantId;
	}

	/**
	 * @return the servant of the dynamic property or of the dynamic property it is a child of,
	 *         or -1
	 */
	public synchronized int getServantIdForDynamicProperty(int propertyId) {
		Integer servantId = servantOfDynamicProperty.get(propertyId);
		if (servantId == null && parentOfChild.containsKey(propertyId)) {
			servantId = servantOfDynamicProperty.get(parentOfChild.get(propertyId).getId());
		}
		return servantId == null ? -1 : servantId;
	}

	public synchronized Set<SpyPropertyDescriptor> getSpyPropertyDescriptors(int servantId) {
		return spyProperties.get(servantId);
	}
}
