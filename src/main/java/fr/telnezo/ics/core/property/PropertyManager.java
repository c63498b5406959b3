/*
 * Keeps client-side Property objects for drivers, controllers and command boxes, built lazily from
 * per-controller-type XML property descriptors. init reads the home directory setting, then walks
 * every driver and controller listed by ServantDatabase. For each type,
 * readPropertiesClientFilesFor parses local *Properties.xml files or fetches the file content
 * through ResourceManager, and processParsedProperties files the descriptors by controller type.
 * Servant properties are cached by servant id in propertyMap and dynamicPropertyMap, and command
 * box properties by a server-id-plus-box-id key. Missing entries are created on demand through
 * PropertyFactory, using ids from PropertyDatabase. Call getInstance then init before any lookup,
 * since the parser, the found-file cache and the size-name cache are only created in init.
 */
package fr.telnezo.ics.core.property;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.DriverManager;
import fr.telnezo.ics.bridge.ResourceManager;
import fr.telnezo.ics.bridge.command.AtomicCommandWrapper;
import fr.telnezo.ics.core.property.format.DecimalFormat;
import fr.telnezo.ics.core.property.format.PropertyFormat;
import fr.telnezo.ics.core.property.parser.PropertyParser;
import fr.telnezo.ics.core.property.parser.descriptor.XMLDynamicPropertyDescriptor;
import fr.telnezo.ics.core.property.parser.descriptor.XMLPropertyDescriptor;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.servant.ClientServantDescriptor;
import fr.telnezo.ics.nscclient.servant.ControllerServant;
import fr.telnezo.ics.nscclient.servant.DriverServant;
import fr.telnezo.ics.nscclient.servant.DynamicPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.nscclient.servant.SpyPropertyDescriptor;
import fr.telnezo.ics.util.ConfigManager;
import fr.telnezo.ics.util.FileHelper;
import fr.telnezo.ics.util.exception.ConfigurationException;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;
import fr.telnezo.ics.util.exception.PropertyNotFoundException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Process-wide singleton that owns every property cache; callers share one instance through
 * getInstance, so any change made here is seen by every caller.
 */
public class PropertyManager {
	
	/**
	 * Used in this class as initial capacities for the hash maps, so they are sizing hints and not
	 * limits.
	 */
	public static final int NB_CONTROLLERS = 145;
	public static final int NB_CONTROLLER_TYPES = 113;
	
	/**
	 * Appended to a dynamic property name to build the fallback size property name, for example
	 * "axes" becomes "axes.size".
	 */
	private static final String SIZE_PROPERTY_SUFFIX = ".size";
	
	private static final Logger LOGGER = Logger.getLogger(PropertyManager.class.getName());
	/**
	 * Created on the first getInstance call and kept for the life of the class.
	 */
	private static PropertyManager instance = null;
	
	/**
	 * Per-type result of the descriptor search: true when descriptors were loaded or inherited,
	 * false when neither a local file nor a server resource was found;
	 * readPropertiesClientFilesFor returns the cached value so each type is searched at most once.
	 */
	private Map<String, Boolean> clientFilesFoundPerControllerType;
	/**
	 * Stays null until a parsed definition contains at least one dynamic property, so readers such
	 * as getDynamicPropertyDescriptor test for null before use.
	 */
	private Map<String, Map<String, XMLDynamicPropertyDescriptor>> dynamicPropertiesByControllerType;
	/**
	 * Value of the "nomadGUIHome" setting; when null, descriptor paths are resolved relative to
	 * the working directory.
	 */
	private String nomadHome;
	/**
	 * One parser reused for each parse; initialiseControllerTypeProperties(Servant, String) swaps
	 * it for a fresh one.
	 */
	private PropertyParser propertyParser;
	
	/**
	 * <servantId, <propertyName, property>>
	 */
	private Map<Integer, Map<String, Property>> propertyMap;
	/**
	 * Properties of command boxes keyed by CommandBoxKey, so a box is identified by its server id
	 * together with its id.
	 */
	private Map<CommandBoxKey, Map<String, Property>> commandBoxPropertyMap;
	/**
	 * Children of dynamic properties for command boxes, keyed by the full child name such as
	 * "axes.0".
	 */
	private Map<CommandBoxKey, Map<String, Property>> commandBoxDynamicPropertyMap;
	
	/**
	 * Descriptions of all properties. Note: the primary key is the controller type, not name, since
	 * many controllers can share the same map.
	 */
	private HashMap<String, LinkedHashMap<String, XMLPropertyDescriptor>> propertiesByControllerType;
	
	/**
	 * <servantId, <propertyName, dynamicProperty>>
	 */
	private Map<Integer, HashMap<String, DynamicProperty>> dynamicPropertyMap;
	/**
	 * Cache of "controllerType.propertyName" to size property name; a stored null records that no
	 * size property exists, so containsKey and not get decides whether to recompute.
	 */
	private Map<String, String> sizePropertyNames;


	/**
	 * Only builds the maps that need no configuration; the parser and the remaining caches are
	 * created in init.
	 */
	private PropertyManager() {
		propertyMap = new HashMap<Integer, Map<String, Property>>(NB_CONTROLLERS);
		commandBoxPropertyMap = new HashMap<PropertyManager.CommandBoxKey, Map<String, Property>>(NB_CONTROLLERS);
		commandBoxDynamicPropertyMap = new HashMap<PropertyManager.CommandBoxKey, Map<String, Property>>(NB_CONTROLLERS);
		
		propertiesByControllerType = new HashMap<String, LinkedHashMap<String, XMLPropertyDescriptor>>(NB_CONTROLLER_TYPES);
		dynamicPropertyMap = new HashMap<Integer, HashMap<String, DynamicProperty>>();
	}

	public static PropertyManager getInstance() {
		if (instance == null)
			instance = new PropertyManager();
		return instance;
	}
	
	/**
	 * Must run after getInstance and before lookups; it resets the found-file and size-name caches
	 * and the parser, then eagerly creates properties for all known servants.
	 */
	public void init() {
		nomadHome = ConfigManager.getInstance().getStringOrNothingAtAll("nomadGUIHome");
		clientFilesFoundPerControllerType = new HashMap<String, Boolean>();
		sizePropertyNames = new HashMap<String, String>();
		propertyParser = new PropertyParser();
		createAllProperties();
	}
	
	/**
	 * Drivers are handled before controllers. A type whose descriptors cannot be found is skipped,
	 * so its servants get no eager map; getPropertyForServant later creates an empty one on
	 * demand. The single try spans both loops, so a ControllerNotFoundException stops all
	 * remaining servants.
	 */
	private void createAllProperties() {
		DriverServant driver;			
		ControllerServant controller;
		try {
			for (ClientServantDescriptor desc : (Collection<ClientServantDescriptor>) ServantDatabase.getInstance().getDrivers()) {
				// Because the outcome is cached per type, only the first servant of a type
				// triggers parsing or a server request.
				if (readPropertiesClientFilesFor(desc.getType())) { // if client file exists and can be parsed
					driver = DriverManager.getInstance().getDriver(desc.getName());
				
					createPropertiesForController(driver);
					// Dynamic properties are built only for types whose definition contained
					// dynamic descriptors.
					if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(driver.getType()))
						createDynamicPropertiesForController(driver);
				}
			}
			for (ClientServantDescriptor desc : (Collection<ClientServantDescriptor>) ServantDatabase.getInstance().getControllers()) {
				if (readPropertiesClientFilesFor(desc.getType())) { // if client file exist and can be parsed
					controller = ControllerManager.getInstance().getController(desc.getName());
					
					createPropertiesForController(controller);
					if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(controller.getType()))
						createDynamicPropertiesForController(controller);
				}
			}
		} catch (ControllerNotFoundException e) {
			e.printStackTrace(); // shouldn't happen
		}
	}
	
	/**
	 * Makes controllerType share superType's descriptor maps, then builds properties for every
	 * existing driver and controller of controllerType. The maps are shared by reference, so a
	 * later addPropertyDescriptor on either type is visible to both.
	 */
	public void createInheritedProperties(String controllerType, String superType) {
		try {
			// if "superType" properties have not been already initialized so far...
			if (!propertiesByControllerType.containsKey(superType)) {
				// The helper only parses when no local file exists for the super type; if the file
				// exists and was never read, nothing is registered and the copy below is skipped.
				initialiseControllerTypeProperties(superType);
			}
			
			if (propertiesByControllerType.containsKey(superType)) { // creates a reference, not a copy, of the property list
				propertiesByControllerType.put(controllerType, propertiesByControllerType.get(superType));
				// Marking the type as found makes later readPropertiesClientFilesFor calls return
				// true without searching for files of the subtype.
				clientFilesFoundPerControllerType.put(controllerType, true);
			}
			
			if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(superType)) {
				dynamicPropertiesByControllerType.put(controllerType, dynamicPropertiesByControllerType.get(superType));
				clientFilesFoundPerControllerType.put(controllerType, true);
			}
			
			// Null and empty results are both treated as having no drivers of this type.
			Set<String> driverNames = ServantDatabase.getInstance().getDriversOfType(controllerType, false);
			DriverServant driver;
			if (driverNames != null && !driverNames.isEmpty()) {
				for (String driverName : driverNames) {
					driver = DriverManager.getInstance().getDriver(driverName);
				
					createPropertiesForController(driver);
					if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(driver.getType()))
						createDynamicPropertiesForController(driver);
				}
			}
			
			Set<String> controllerNames = ControllerManager.getInstance().getControllersOfType(controllerType, false);
			ControllerServant controller;
			if (controllerNames != null && !controllerNames.isEmpty()) {
				for (String controllerName : controllerNames) {
					controller = ControllerManager.getInstance().getController(controllerName);
				
					createPropertiesForController(controller);
					if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(controller.getType()))
						createDynamicPropertiesForController(controller);
				}
			}
		} catch (ControllerNotFoundException e) {
			e.printStackTrace(); // shouldn't happen
		}
	}

	/**
	 * Retrieves the property definitions for the specified controller type.
	 * If client files with property definitions are not found and 
	 * 		 cannot be retrieved from the server, then this function returns false.
	 * @param controllerType
	 * @return true if property definitions are found, false otherwise
	 */
	private boolean readPropertiesClientFilesFor(String controllerType) {
		
		// A cached outcome, true or false, is returned as is; a type that failed once is not
		// searched again.
		if (clientFilesFoundPerControllerType.containsKey(controllerType)) {
			return clientFilesFoundPerControllerType.get(controllerType);
		}
		
		// The local variable shadows the field; the prefix is empty when no home directory is
		// configured.
		String nomadHome = this.nomadHome != null ? this.nomadHome + ConfigManager.FILE_SEPARATOR : "";
				
		// Lists files ending with "Properties.xml" under CONTROLLERS_DIRECTORY/<type>/, prefixed
		// by the home directory when set; the two boolean flags are passed as the helper expects.
		String[] propertiesFile = FileHelper.getFilesListByExtension(
				nomadHome + ConfigManager.CONTROLLERS_DIRECTORY + controllerType + ConfigManager.FILE_SEPARATOR
				, "Properties.xml"	, true, true);
		
		// Falls back to the server only when no local file is listed; only
		// ResourceNotFoundException is handled, and it records false for this type.
		if ((propertiesFile == null) || (propertiesFile.length == 0)) {		
			// no client file: tries to retrieve the definition from the server
			String fileName = controllerType + "Properties.xml";		
			try {
				String fileContent = ResourceManager.getInstance().getFileContent(controllerType, fileName);				
				propertyParser.parseXmlString(fileContent);			
				// processParsedProperties files the descriptors under the controller type named
				// inside the parsed content, which is the key later lookups use.
				processParsedProperties();
			} catch (ResourceNotFoundException e) {
				clientFilesFoundPerControllerType.put(controllerType, false);
				return false;
			}		
		}		
		else {			
			// Each file is parsed and filed in turn; when two files name the same controller type,
			// the later put replaces the earlier map.
			for (int fc = 0; fc < propertiesFile.length; fc++) {
				propertyParser.parseXmlFile(propertiesFile[fc]);
				processParsedProperties();
			}
		}
		
		// Reached only on success, so controller settings are initialised only for types whose
		// descriptors were found.
		ConfigManager.getInstance().initControllerProperties(controllerType);
		clientFilesFoundPerControllerType.put(controllerType, true);
		
		return true;
	}
			
	/**
	 * Copies the parser's latest results into new LinkedHashMaps, keeping the parser's iteration
	 * order, and replaces any earlier entry for the parsed type. When the parse has no dynamic
	 * properties, an earlier dynamic entry for that type is left in place.
	 */
	private void processParsedProperties() {

		// creates the map of properties and their types
		LinkedHashMap<String, XMLPropertyDescriptor> properties = new LinkedHashMap<String, XMLPropertyDescriptor>(propertyParser.getProperties().size());
		properties.putAll(propertyParser.getProperties());
		propertiesByControllerType.put(propertyParser.getControllerType(), properties);
		
		if (!propertyParser.getDynamicProperties().isEmpty()) { 
			if (dynamicPropertiesByControllerType == null)
				dynamicPropertiesByControllerType = new HashMap<String, Map<String, XMLDynamicPropertyDescriptor>>(NB_CONTROLLER_TYPES);
			Map<String, XMLDynamicPropertyDescriptor> dynProperties = new LinkedHashMap<String, XMLDynamicPropertyDescriptor>(propertyParser.getDynamicProperties().size());
			dynProperties.putAll(propertyParser.getDynamicProperties());
			dynamicPropertiesByControllerType.put(propertyParser.getControllerType(), dynProperties);
		}
		
		Map<String, String> propertyTypes = new LinkedHashMap<String, String>(propertyParser.getProperties().size());
		propertyTypes.putAll(propertyParser.getPropertyTypes());
	}

	/**
	 * Builds the full property map for the servant from its type's descriptors and replaces any
	 * map already stored under its id, so Property objects cached earlier for that servant are
	 * dropped.
	 */
	private void createPropertiesForController(Servant servant) {
		Map<String, Property> map = PropertyFactory.getInstance().createPropertiesForController(servant.getDatabaseId(),
				servant.getId(), propertiesByControllerType.get(servant.getType()));
		propertyMap.put(servant.getId(), map);
	}
	
	/**
	 * Does nothing for types without dynamic descriptors; a null factory result leaves any earlier
	 * entry for the servant unchanged.
	 */
	public void createDynamicPropertiesForController(Servant servant) {
		if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(servant.getType())) {
			HashMap<String, DynamicProperty> dynamicProperties = PropertyFactory.getInstance().createDynamicPropertiesForController(servant.getDatabaseId(),
					servant.getId(), dynamicPropertiesByControllerType.get(servant.getType()).values());
			if (dynamicProperties != null)
				dynamicPropertyMap.put(servant.getId(), dynamicProperties);
		}
	}
	
	/**
	 * Only servants have a dynamic map here; for any other controller the call has no effect. The
	 * name is the top-level dynamic property name.
	 */
	public void deleteDynamicPropertyFromController(Controller controller, String propName) {
		HashMap<String, DynamicProperty> dynamicProperties = controller instanceof Servant ? dynamicPropertyMap.get(((Servant) controller).getId()) : null;
		if (dynamicProperties != null)
			dynamicProperties.remove(propName);
	}
	
	/**
	 * Servants resolve through propertyMap; any other controller is cast to AtomicCommandWrapper,
	 * so a controller of another kind raises ClassCastException. A missing property becomes a
	 * PropertyNotFoundException carrying the given plugin type.
	 */
	public Property getProperty(Controller controller, String propertyName, ConfigurationException.PluginType type) throws PropertyNotFoundException {
		Property property;
		if (controller instanceof Servant)
			property = getPropertyForServant((Servant) controller, propertyName);
		else
			property = getPropertyForCommandBox((AtomicCommandWrapper) controller, propertyName);

		if (property == null)
			throw new PropertyNotFoundException(propertyName, controller.getType(), controller.getName(),
				this.getClass().getCanonicalName(), "getProperty", type);
		else
			return property;
	}
	
	/**
	 * Same lookup as the throwing overload, but a missing property is returned as null.
	 */
	public Property getProperty(Controller controller, String name) {
		Property property;
		if (controller instanceof Servant)
			property = getPropertyForServant((Servant) controller, name);
		else
			property = getPropertyForCommandBox((AtomicCommandWrapper) controller, name);
		return property;
	}
	
	/**
	 * Lookup by id only: a servant without a map yields null and no map is created for it.
	 */
	public Property getProperty(int servantId, String propertyName) {
		if (propertyMap.containsKey(servantId)) {
			Property property = propertyMap.get(servantId).get(propertyName);
			// The placeholder is created with descriptor "unknown" and a first argument of 0, then
			// cached so the server is asked only once per name.
			if (property == null) { // means that the property descriptor is unknown client-side but known server-side
				// retrieves property id from the property manager server-side
				int propertyId = PropertyDatabase.getInstance().getPropertyIdForServant(servantId, propertyName);
				// -1 is the value PropertyDatabase returns when the servant has no property of
				// that name.
				if (propertyId != -1) {
					property = PropertyFactory.getInstance().createProperty(0, propertyId, "unknown", false);			
					propertyMap.get(servantId).put(propertyName, property);
				}
			}
			return property;
		}
		else {
			return null;
		}
	}

	/**
	 * Ensures the servant has a map, loading its type's descriptors first if needed, then creates
	 * and caches the property on first request. The result is null when the server has no id for
	 * the name.
	 */
	public Property getPropertyForServant(Servant servant, String propertyName) {
		if (!propertyMap.containsKey(servant.getId())) {
			if (!propertiesByControllerType.containsKey(servant.getType())) {
				// This overload fetches from the server only when the local descriptor file is
				// absent; with the file present the type may stay unregistered, and properties are
				// then created with the "unknown" descriptor.
				initialiseControllerTypeProperties(servant);
			}
			propertyMap.put(servant.getId(), new HashMap<String, Property>());
		}
		
		Property property = propertyMap.get(servant.getId()).get(propertyName);
		
		if (property == null) {
			// not created yet: creates the property and stores it in the map
			return createPropertyForServant(servant, propertyName);
		}
		else
			return property;
	}
	
	/**
	 * Mirrors getPropertyForServant for command boxes: the box's map is created on first use and
	 * each property is created lazily through createPropertyForCommand.
	 */
	private Property getPropertyForCommandBox(AtomicCommandWrapper acw, String propertyName) {
		CommandBoxKey acwPropertiesKey = new CommandBoxKey(acw.getServerId(), acw.getId());
		if (!commandBoxPropertyMap.containsKey(acwPropertiesKey)) {
			commandBoxPropertyMap.put(acwPropertiesKey, new HashMap<String, Property>());
		}
			
		Property property = commandBoxPropertyMap.get(acwPropertiesKey).get(propertyName);
		if (property == null) {
			// not created yet: creates the property and stores it in the map
			return createPropertyForCommand(acw, propertyName);
		}
		else
			return property;
	}
	
	/**
	 * The name must end with ".index", for example "axes.2" gives dynamic name "axes". On a miss
	 * all children of that dynamic property are built and the returned map replaces the box's
	 * whole entry, so at most one dynamic property's children are cached per box at a time.
	 */
	public Property getDynamicPropertyForCommandBox(AtomicCommandWrapper acw, String propertyName) {
		CommandBoxKey acwPropertiesKey = new CommandBoxKey(acw.getServerId(), acw.getId());
		if (!commandBoxDynamicPropertyMap.containsKey(acwPropertiesKey)) {
			commandBoxDynamicPropertyMap.put(acwPropertiesKey, new HashMap<String, Property>());
		}
		
		// A name without "." makes lastIndexOf return -1 and substring throw
		// StringIndexOutOfBoundsException.
		String dynamicPropertyName = propertyName.substring(0, propertyName.lastIndexOf("."));
		Property rtn = commandBoxDynamicPropertyMap.get(acwPropertiesKey).get(propertyName);
		if (rtn == null){
			Map<String, Property> props = createDynamicPropertiesForCommand(acw, dynamicPropertyName);
			if(props != null) {
				commandBoxDynamicPropertyMap.put(acwPropertiesKey, props);
				rtn = commandBoxDynamicPropertyMap.get(acwPropertiesKey).get(propertyName);
			}
		}
			
		return rtn;
	}


	/**
	 * Fetches the type's definition from the server only when
	 * CONTROLLERS_DIRECTORY/<type>/<type>Properties.xml is absent; this path is not prefixed by
	 * the home directory, unlike readPropertiesClientFilesFor. A failed fetch is logged at SEVERE
	 * and the type stays unregistered.
	 */
	public void initialiseControllerTypeProperties(Servant servant) {
		servant.getPropertyNamesAndTypes();
		
		String clientParameterFilename = ConfigManager.CONTROLLERS_DIRECTORY +	servant.getType()+ ConfigManager.FILE_SEPARATOR + servant.getType()+"Properties.xml";
		File clientParameterFile = new File (clientParameterFilename);
		if (!clientParameterFile.exists()) {
			// if the client file doesn't exist, try to get the parameters from central host
			String fileName = servant.getType()+ "Properties.xml";		
			try {
				String fileContent = ResourceManager.getInstance().getFileContent(servant.getType(), fileName);				
				propertyParser.parseXmlString(fileContent);			
				processParsedProperties();
			} catch (ResourceNotFoundException e) {
				LOGGER.log(Level.SEVERE, "Unable to find properties for controller type: " + servant.getType(), e);
			}
		} 
	}

	/**
	 * Same lookup as the Servant overload but keyed by a type name; a failed fetch is reported on
	 * standard error only.
	 */
	private void initialiseControllerTypeProperties(String superType) {
		String clientParameterFilename = ConfigManager.CONTROLLERS_DIRECTORY + superType + ConfigManager.FILE_SEPARATOR 
										+ superType + "Properties.xml";
		File clientParameterFile = new File(clientParameterFilename);
		if (!clientParameterFile.exists()) {
			// if the client file doesn't exist, try to get the parameters from central host
			String fileName = superType + "Properties.xml";		
			try {
				String fileContent = ResourceManager.getInstance().getFileContent(superType, fileName);				
				propertyParser.parseXmlString(fileContent);			
				processParsedProperties();
			} catch (ResourceNotFoundException e) { 
				System.err.println("Unable to find properties for super type: " + superType);
			}
		} 
	}
	
	/**
	 * Parses the given XML with a fresh parser, which then becomes the shared one, and stores
	 * descriptors under the controller type named inside the XML; dynamic descriptors are stored
	 * only when present.
	 */
	public void initialiseControllerTypeProperties(Servant servant, String xml) {
		
		propertyParser = new PropertyParser();		
		propertyParser.parseXmlString(xml);
		
		// creates the map of properties and their types
		LinkedHashMap<String, XMLPropertyDescriptor> properties = new LinkedHashMap<String, XMLPropertyDescriptor>(propertyParser.getProperties().size());
		properties.putAll(propertyParser.getProperties());
		propertiesByControllerType.put(propertyParser.getControllerType(), properties);
		
		// creates the map of dynamic properties
		if (!propertyParser.getDynamicProperties().isEmpty()) {
			if (dynamicPropertiesByControllerType == null)
				dynamicPropertiesByControllerType = new HashMap<String, Map<String, XMLDynamicPropertyDescriptor>>(NB_CONTROLLER_TYPES);
			Map<String, XMLDynamicPropertyDescriptor> dynProperties = new LinkedHashMap<String, XMLDynamicPropertyDescriptor>(propertyParser.getDynamicProperties().size());
			dynProperties.putAll(propertyParser.getDynamicProperties());
			dynamicPropertiesByControllerType.put(propertyParser.getControllerType(), dynProperties);
		}
		
		// never used currently
		Map<String, String> propertyTypes = new LinkedHashMap<String, String>(propertyParser.getPropertyTypes().size());
		propertyTypes.putAll(propertyParser.getPropertyTypes());
	}
	
	/**
	 * Expects the servant's map to exist, as getPropertyForServant guarantees. A negative id from
	 * the server sets the global CONFIGURATION_ERROR flag and returns null without caching, so the
	 * next request asks the server again. A known descriptor gives a typed property; otherwise the
	 * descriptor "unknown" is used. The false argument marks a servant property, while command
	 * boxes pass true.
	 */
	private Property createPropertyForServant(Servant servant, String propertyName) {
		Map<String, Property> clientServantProperties = propertyMap.get(servant.getId());
		XMLPropertyDescriptor prop_desc;
		prop_desc = getPropertyDescriptor(servant.getType(), propertyName);
		int propertyId;
		Property p;
		propertyId = PropertyDatabase.getInstance().getPropertyIdForServant(servant.getId(), propertyName);
		if (propertyId<0) {
			ConfigManager.CONFIGURATION_ERROR=true;
			return null;
		}
		if (prop_desc != null) {
			p = PropertyFactory.getInstance().createProperty(servant.getDatabaseId(), propertyId, getPropertyDescriptor(servant.getType(), propertyName), false);
			
			clientServantProperties.put(propertyName, p);
			
			return p;
		} else {
			p = PropertyFactory.getInstance().createProperty(servant.getDatabaseId(), propertyId, "unknown", false);
			clientServantProperties.put(propertyName, p);
			
		}
		
		return p;
	}
	
	/**
	 * The property id is looked up with the wrapped servant's id, while the property is created
	 * for the box id and tagged with the box's server id in the descriptor branch. A negative id
	 * sets CONFIGURATION_ERROR and returns null.
	 */
	private Property createPropertyForCommand(AtomicCommandWrapper correspondingCommand, String propertyName) {
		CommandBoxKey acwPropertiesKey = new CommandBoxKey(correspondingCommand.getServerId(), correspondingCommand.getId());
		Map<String, Property> clientServantProperties = commandBoxPropertyMap.get(acwPropertiesKey);
		XMLPropertyDescriptor prop_desc;
		prop_desc = getPropertyDescriptor(correspondingCommand.getType(), propertyName);
		int propertyId;
		Property p;
		propertyId = PropertyDatabase.getInstance().getPropertyIdForServant(correspondingCommand.getServantId(), propertyName);
		if (propertyId<0) {
			ConfigManager.CONFIGURATION_ERROR=true;
			return null;
		}
		if (prop_desc != null) {
			p = PropertyFactory.getInstance().createProperty(correspondingCommand.getId(), propertyId, getPropertyDescriptor(correspondingCommand.getType(), propertyName), true);
			clientServantProperties.put(propertyName, p);
			p.setServerId(correspondingCommand.getServerId());
			return p;
		} else {
			p = PropertyFactory.getInstance().createProperty(correspondingCommand.getId(), propertyId, "unknown", true);
			clientServantProperties.put(propertyName, p);			
			
		}
		
		return p;
	}
	
	/**
	 * Resolves the XML descriptor by the name's first segment, then the server descriptor by that
	 * descriptor's own name, retrying with the given name. It creates one Property per id in the
	 * server descriptor, keyed by the property's name. Null is returned when any lookup fails, and
	 * callers treat null as nothing created.
	 */
	private Map<String,Property> createDynamicPropertiesForCommand(AtomicCommandWrapper correspondingCommand, String propertyName) {
				
		Map<String, Property> result = new HashMap<String, Property>();
		
		DynamicPropertyDescriptor dynamicPropDesc;
		XMLDynamicPropertyDescriptor xmlDynamicPropDesc = getDynamicPropertyDescriptor(correspondingCommand.getType(), propertyName);
		List<Integer> idList;
		
		if (xmlDynamicPropDesc == null) {
			new PropertyNotFoundException(propertyName, correspondingCommand.getType(), correspondingCommand.getName(),
		 	this.getClass().getCanonicalName(), "createDynamicPropertiesForCommand", ConfigurationException.PluginType.COMMAND);
			return null;
		}		
		
		dynamicPropDesc = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(correspondingCommand.getServantId(), 
				xmlDynamicPropDesc.getPropertyName());
		if (dynamicPropDesc == null) {
			// some command are wrapped to be connected to different properties, so anyway propertyName is the one to use to retrieve the descriptor
			dynamicPropDesc = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(correspondingCommand.getServantId(), 
					propertyName);
		}
		if (dynamicPropDesc!=null) {
			// The id is only checked for being negative; the children come from the descriptor's
			// id list.
			int propertyId = PropertyDatabase.getInstance().getDynamicPropertyIdForServant(correspondingCommand.getServantId(), propertyName);
			if (propertyId<0) {
				System.err.println("Cannot get dynamic property "+propertyName);
				return null;
			} 
			idList = dynamicPropDesc.getIds();
			// An empty id list yields an empty, non-null map.
			for (int f=0; f<idList.size(); f++) {
				Property p = PropertyFactory.getInstance().createProperty(correspondingCommand.getId(), idList.get(f),
						xmlDynamicPropDesc, true);
				p.setServerId(correspondingCommand.getServerId());
				result.put(p.getName(), p);
			}
			return result;
			
		} else {
			LOGGER.log(Level.SEVERE, "Unable to find description of dynamic property "+propertyName+" for atomic command "+correspondingCommand.getType());
		}
		return null;
		
	}


	
	/**
	 * Splits "name.index", for example "axes.2" into "axes" and 2; a non-numeric suffix throws
	 * NumberFormatException. For servants the index selects a position in the children
	 * collection's iteration order, and an index at or beyond its size counts as not found.
	 * Command boxes use the full name.
	 */
	public Property getDynamicPropertyChild(Controller controller, String name, ConfigurationException.PluginType type) throws PropertyNotFoundException {
		String propertyName = name.substring(0, name.lastIndexOf("."));
		int index = Integer.parseInt(name.substring(name.lastIndexOf(".") + 1));
		Property child = null;

		if (controller instanceof Servant) {
			// Dynamic properties are created on first access, so no eager creation is needed
			// before this call.
			if (dynamicPropertyMap == null || !dynamicPropertyMap.containsKey(((Servant) controller).getId())) {
				createDynamicPropertiesForController((Servant) controller);
			}
			HashMap<String, DynamicProperty> dynamicProperties = dynamicPropertyMap.get(((Servant) controller).getId());
			if (dynamicProperties != null) {
				DynamicProperty dynamicProperty = dynamicProperties.get(propertyName);
				if (dynamicProperty != null && dynamicProperty.getProperties().size() > index)
					child = (Property) dynamicProperty.getProperties().toArray()[index];
			}
		} else {
			child = getDynamicPropertyForCommandBox((AtomicCommandWrapper) controller, name);
		}

		if (child == null) {
			throw new PropertyNotFoundException(name, controller.getType(), controller.getName(),
				this.getClass().getCanonicalName(), "getDynamicPropertyChild", type);
		} else {
			return child;
		}
	}
	
	/**
	 * Uses the GENERAL plugin type and turns not-found into a null result.
	 */
	public Property getDynamicPropertyChild(Controller controller, String name) {
		try {
			return getDynamicPropertyChild(controller, name, ConfigurationException.PluginType.GENERAL);
		}
		catch(PropertyNotFoundException e) {
			return null;
		}
	}

	/**
	 * Servant-only form of getDynamicPropertyChild: the controller is cast to Servant
	 * unconditionally, and the exception carries no plugin type.
	 */
	public Property getDynamicProperty(Controller controller, String name) throws PropertyNotFoundException {
		String propertyName = name.substring(0, name.lastIndexOf("."));
		int index = Integer.parseInt(name.substring(name.lastIndexOf(".") + 1));
		Property child = null;

		if (dynamicPropertyMap == null || !dynamicPropertyMap.containsKey(((Servant) controller).getId())) {
			createDynamicPropertiesForController((Servant) controller);
		}
		HashMap<String, DynamicProperty> dynamicProperties = dynamicPropertyMap.get(((Servant) controller).getId());
		if (dynamicProperties != null) {
			DynamicProperty dynamicProperty = dynamicProperties.get(propertyName);
			if (dynamicProperty != null && dynamicProperty.getProperties().size() > index)
				child = (Property) dynamicProperty.getProperties().toArray()[index];
		}

		if (child == null) {
			throw new PropertyNotFoundException(name, controller.getType(), controller.getName(),
				this.getClass().getCanonicalName(), "getDynamicProperty");
		} else {
			return child;
		}
	}
	
	/**
	 * Takes the plain dynamic property name, without an index, and returns the id of the dynamic
	 * parent itself.
	 */
	public int getDynamicPropertyParentId(Controller controller, String name) throws PropertyNotFoundException {
		if (dynamicPropertyMap == null || !dynamicPropertyMap.containsKey(((Servant) controller).getId())) {
			createDynamicPropertiesForController((Servant) controller);
		}
		HashMap<String, DynamicProperty> dynamicProperties = dynamicPropertyMap.get(((Servant) controller).getId());
		if (dynamicProperties != null) {
			DynamicProperty dynamicProperty = dynamicProperties.get(name);
			if (dynamicProperty != null) {
				return dynamicProperty.getId();
			}
		}

		throw new PropertyNotFoundException(name, controller.getType(), controller.getName(),
				this.getClass().getCanonicalName(), "getDynamicProperty");
	}

	/**
	 * @param controllerType
	 * @param propertyName
	 * @return the description of the given property for the given controller type, or null if unknown
	 */
	public XMLPropertyDescriptor getPropertyDescriptor(String controllerType, String propertyName) {
		if (propertiesByControllerType.get(controllerType)!=null) {
			return propertiesByControllerType.get(controllerType).get(propertyName);
		} else return null;
	}
	
	/**
	 * An existing descriptor with the same name is kept; a type without descriptors gets a new map
	 * holding just this one.
	 */
	public void addPropertyDescriptor(String controllerType, XMLPropertyDescriptor pd) {
		if (propertiesByControllerType.get(controllerType)!=null){
			Map<String, XMLPropertyDescriptor> map = propertiesByControllerType.get(controllerType);
			if (map.get(pd.getPropertyName())==null)
				map.put(pd.getPropertyName(), pd);
		} else {
			LinkedHashMap<String, XMLPropertyDescriptor> map = new LinkedHashMap<String, XMLPropertyDescriptor>();
			map.put(pd.getPropertyName(), pd);			
			propertiesByControllerType.put(controllerType, map);
		}
	}
	
	/**
	 * Only the first path segment is used when the name contains dots, for example "axes.2.pos"
	 * resolves through "axes".
	 */
	public XMLDynamicPropertyDescriptor getDynamicPropertyDescriptor(String controllerType, String propName) {
		if (dynamicPropertiesByControllerType != null && dynamicPropertiesByControllerType.containsKey(controllerType)) {
			// return the desc for the full property path if the property name has not "." character (if no alternate desc for children of dynamic properties exist)
			if (propName.indexOf(".")==-1) return dynamicPropertiesByControllerType.get(controllerType).get(propName);
			// otherwise return the property desc of the first level in the property path (corresponding to first dynamic property in the path, before any "."
			else return dynamicPropertiesByControllerType.get(controllerType).get(propName.substring(0, propName.indexOf(".")));
		} else return null;
	}
	
	/**
	 * Has three strategies. Without a size property, it lists "descName.i" for the descriptor of
	 * the full name, or, when that is missing, probes "name.0", "name.1" and so on until a
	 * descriptor is missing, collecting each one's children. With a size property, it reads that
	 * property's value, so "3" gives name.0, name.1 and name.2. Failures are reported and give an
	 * empty or partial list.
	 */
	public List<String> getDynamicPropertyChildNames(String controllerName, String propertyName, String sizePropName) {
		int servantId = ServantDatabase.getInstance().getServantId(controllerName);
		int propertyId;
		DynamicPropertyDescriptor propDesc;
		int i;
		
		List<String> indexList = new ArrayList<String>();
		if (sizePropName==null) {
			
			// try to get descriptor with all the name (the whole path)
			propertyId = PropertyDatabase.getInstance().getDynamicPropertyIdForServant(servantId, propertyName);
			propDesc = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(propertyId);
			if (propDesc!=null) {
				for (i=0; i<propDesc.getSize(); i++) {
					indexList.add(propDesc.getName()+"."+i);
				}
			}
			else {
				
				// tries to iteratively get descriptors of the successive children of the path
				int j=0;
				boolean descExists = true;
	
				// Stops at the first missing index, so a gap such as existing .0 and .2 without .1
				// ends the scan after .0.
				while (descExists) {
					String tempPropName = propertyName+"."+j;
					propertyId = PropertyDatabase.getInstance().getDynamicPropertyIdForServant(servantId, tempPropName);
					propDesc = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(propertyId);
					if (propDesc!=null) {
						for (int k=0; k<propDesc.getSize(); k++) {
							indexList.add(propDesc.getName()+"."+k);
						}
						j++;
					} else {
						descExists=false;
					}
				} 
			}
		} else {
			// get the children count from the size property
			Property sizeProperty  = getProperty(servantId, sizePropName);
						
			// size prop might be null during the loading, when processProperties is called for the first time
			if (sizeProperty!=null) {
				try {
					// A zero or negative value gives an empty list; a non-numeric value is
					// reported and the list stays empty.
					int max = Integer.valueOf(sizeProperty.getValue()); 
					for (i=0; i<max; i++) {
						indexList.add(propertyName+"."+i);
					}
				} catch (NumberFormatException e) {
					System.err.println("Wrong numeric value for property "+sizePropName+" = "+sizeProperty.getValue()+".");
					LOGGER.log(Level.SEVERE, "Wrong numeric value for property "+sizePropName+" = "+sizeProperty.getValue()+".");
				}
			}
			else {
				System.err.println("Unable to find property "+sizePropName+" for servant "+servantId);
				LOGGER.log(Level.SEVERE, "Unable to find property "+sizePropName+" for servant "+servantId);				
			}
		}
		
		return indexList;
	}
	
	/**
	 * Server-side descriptors for the named controller, resolved through its servant id.
	 */
	public Set<SpyPropertyDescriptor> getListOfpropertyDescriptorForSpy(String controllerName) {
		int servantId = ServantDatabase.getInstance().getServantId(controllerName);
		return PropertyDatabase.getInstance().getSpyPropertyDescriptors(servantId);
	}
	
	/**
	 * True only when there are more than two descriptors; null or an empty set gives false.
	 */
	public boolean spyHasContent(String spyName) {
		Set<SpyPropertyDescriptor> setOfPropertyForSpy = getListOfpropertyDescriptorForSpy(spyName);
		if (setOfPropertyForSpy != null && setOfPropertyForSpy.size() > 0)
			return setOfPropertyForSpy.size() > 2;
		else
			return false;
	}
	
	/**
	 * @param controllerType
	 * @param propertyMap Maps with the properties for controllerType, key is the property name, value is the description
	 */
	public void addProperty(String controllerType, LinkedHashMap<String, XMLPropertyDescriptor> propertyMap) {
		// Stores the given map by reference and replaces any descriptors already held for the
		// type.
		propertiesByControllerType.put(controllerType, propertyMap);
	}

	/**
	 * @param controllerType
	 * @return Returns all the properties names for the given controller type.
	 */
	public Set getPropertiesForControllersType (String controllerType) {
		// Sorted copy of the descriptor names; an unknown type gives an empty set.
		SortedSet result = new TreeSet();
		if (propertiesByControllerType.get(controllerType) != null) {
			result.addAll(propertiesByControllerType.get(controllerType).keySet());
		}
		return result;
	}

	/**
	 * Names come from the server-side PropertyDatabase, not from the client descriptors, and are
	 * returned sorted.
	 */
	public Set<String> getPropertiesForController (String controllerName) {
		int servantId = ServantDatabase.getInstance().getServantId(controllerName);
		SortedSet result = new TreeSet();
		
		Map<String, String> properties = PropertyDatabase.getInstance().getPropertyNamesAndTypes(servantId);
		if (properties != null)
			result.addAll(properties.keySet());
		else 
			System.out.println("property map has no entries for "+controllerName);
		return result;
	}
	
	/**
	 * Same as getPropertiesForController but for dynamic property names.
	 */
	public Set<String> getDynamicPropertiesForController (String controllerName) {
		int servantId = ServantDatabase.getInstance().getServantId(controllerName);
		SortedSet result = new TreeSet();
		
		Map<String, String> properties = PropertyDatabase.getInstance().getDynamicPropertyNamesAndTypes(servantId);
		if (properties != null)
			result.addAll(properties.keySet());
		else 
			System.out.println("property map has no entries for "+controllerName);
		return result;
	}
	
	/**
	 * Only command boxes are affected, and only their regular property map; servant maps and the
	 * box's dynamic children stay cached.
	 */
	public void removeController(Controller controller) {
		if (controller instanceof AtomicCommandWrapper) {
			CommandBoxKey acwPropertiesKey = new CommandBoxKey(((AtomicCommandWrapper) controller).getServerId(), ((AtomicCommandWrapper) controller).getId());
			commandBoxPropertyMap.remove(acwPropertiesKey);
		}
	}

	public void removeDynamicProperties(int servantId) {
		if (dynamicPropertyMap.containsKey(servantId))
			dynamicPropertyMap.remove(servantId);
	}
	
	/**
	 * The controller must be a Servant; the count comes from the server using the dynamic property
	 * id.
	 */
	public int getNumberOfChildrenForDynamicProperty (Controller ctrl, String propName) {
		int propertyId = PropertyDatabase.getInstance().getDynamicPropertyIdForServant(((Servant)ctrl).getId(), propName);
		return PropertyDatabase.getInstance().getNumberOfChildProperties(propertyId);
	}
	
	/**
	 * Returns -1 when the property is missing, in which case a stack trace is printed, or when its
	 * format is not a DecimalFormat.
	 */
	public int getNumberOfDecimalPlaces (Controller ctrl, String propName) {
		Property property;
		try {
			property = getProperty(ctrl, propName, ConfigurationException.PluginType.GENERAL);
			if (property != null) {
				PropertyFormat format = property.getPropertyFormat();
				if (format != null && format instanceof DecimalFormat)
					return ((DecimalFormat) format).getNumberOfDecimalPlaces();
			}
		} catch (PropertyNotFoundException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * Decided from the caches only: a name cached as a regular property is never dynamic;
	 * otherwise the first segment is checked, so "axes.1" looks for "axes" in the servant's
	 * dynamic map. The controller must be a Servant.
	 */
	public boolean isDynamic(Controller ctrl, String propertyName) {
		if (propertyMap.containsKey(((Servant)ctrl).getId()) && propertyMap.get(((Servant)ctrl).getId()).containsKey(propertyName)) {
			return false;
		} else {
			return dynamicPropertyMap.containsKey(((Servant)ctrl).getId()) 
				&& dynamicPropertyMap.get(((Servant)ctrl).getId()).containsKey(propertyName.contains(".") ? propertyName.substring(0, propertyName.indexOf(".")) : propertyName);
		}
	}

	/**
	 * The descriptor's explicit size name wins; otherwise "<name>.size" is used when the type has
	 * a regular property of that name, and otherwise null is cached. For example, type "Motor" and
	 * property "axes" use key "Motor.axes" and fallback "axes.size". Without a dynamic descriptor
	 * nothing is cached, so a later registration is still picked up.
	 */
	public String getSizePropertyName(String controllerType, String propertyName) {
		String key = controllerType + "." + propertyName;
		if (!sizePropertyNames.containsKey(key)) {
			XMLDynamicPropertyDescriptor descriptor = getDynamicPropertyDescriptor(controllerType, propertyName);
			if (descriptor != null) {
				String sizePropName = descriptor.getSizePropertyName();
				if (sizePropName == null) {
					String fallbackSizePropertyName = propertyName + SIZE_PROPERTY_SUFFIX;
					if (getInstance().getPropertiesForControllersType(controllerType).contains(fallbackSizePropertyName)) {
						sizePropertyNames.put(key, fallbackSizePropertyName);
					} else {
						sizePropertyNames.put(key, null);
					}
				} else {
					sizePropertyNames.put(key, sizePropName);
				}
			}
		}
		return sizePropertyNames.get(key);
	}
	
	public void setSizePropertyName(String controllerType, String propertyName, String sizePropertyName) {
		// Overrides the cached value and may store null to record that no size property exists.
		sizePropertyNames.put(controllerType + "." + propertyName, sizePropertyName);
	}

	public void removePropertyDescriptor(String controllerType) {
		// Only descriptors are removed; properties already built for servants of this type stay
		// cached.
		propertiesByControllerType.remove(controllerType);
	}

	/**
	 * For dynamic names the name must contain "." and the type must have dynamic descriptors;
	 * otherwise substring or the map lookup throws. The text before the first "." is the name
	 * checked.
	 */
	public boolean propertyExists(boolean isDynamicProperty, String controllerType, String propertyName) {
		boolean exists = false;
		if (isDynamicProperty) {
			String dynPropName = propertyName.substring(0, propertyName.indexOf("."));
			if(dynamicPropertiesByControllerType.get(controllerType).containsKey(dynPropName))
				exists = true;
		} else {
			if(propertiesByControllerType.containsKey(controllerType)
					&& propertiesByControllerType.get(controllerType).containsKey(propertyName))
				exists = true;
		}
		return exists;
	}

	/**
	 * Collects child names of every dynamic property that has a size property; those without one
	 * are skipped after building an unthrown ConfigurationException. Names are deduplicated and
	 * then sorted as strings, so "p.10" comes before "p.2".
	 */
	public TreeSet<String> getChildrenOfAllDynamicProperties(String controllerName) {
		Set<String> allDynamicPropertyNames = new HashSet<String>();
		TreeSet<String> result = new TreeSet<String>();
		
		Iterator<String> iterator = getInstance().getDynamicPropertiesForController(controllerName).iterator();
		String controllerType = ControllerManager.getInstance().getType(controllerName);
		
		while (iterator.hasNext()) {
			String propertyName = iterator.next();
			String sizePropertyName = getInstance().getSizePropertyName(controllerType, propertyName);
			if (sizePropertyName != null) { // a property without size has no children so far
				allDynamicPropertyNames.addAll(getInstance().getDynamicPropertyChildNames(controllerName, propertyName, sizePropertyName));
			} else {
				// the exception is created but not thrown
				new ConfigurationException(ConfigManager.getInstance().getString("sizePropertyNameInformationIsMissingMessage"), 
						controllerType, propertyName, this.getClass().getCanonicalName(), "getDynamicPropertiesOfController");
			}
		}
		result.addAll(allDynamicPropertyNames);
		return result;
	}

	public boolean isIndexedBy(String controllerName, String propertyName, String indexPropertyName) {
		boolean isIndexedBy = true;
		return isIndexedBy;
	}
	
	/**
	 * Map key for command boxes; equality and hashing both go through the string
	 * "serverId-commandBoxId", for example server "srv" and box 12 give "srv-12".
	 */
	static class CommandBoxKey {

		private String serverId;
		private int commandBoxId;
		
		public CommandBoxKey(String serverId, int commandBoxId) {
			this.serverId = serverId;
			this.commandBoxId = commandBoxId;
		}

		public String toString() {
			return serverId + "-" + commandBoxId;
		}
		
		public int hashCode () {
			return toString().hashCode();
		}
		
		public boolean equals(Object o) {
			if (o == null)
				return false;
			// The exact class must match, so a subclass instance is never equal to a
			// CommandBoxKey.
			if (getClass() != o.getClass()) 
				return false;

			String strRep = ((CommandBoxKey) o).toString();
			
			if (this.toString().equals(strRep))
				return true;
			else
				return false;				
		}
		
	}

}
