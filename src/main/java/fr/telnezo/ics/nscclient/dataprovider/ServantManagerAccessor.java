/*
 * Keeps a client-side mirror of the servants that one server manages, and forwards requests to
 * that server's servant manager. There is one accessor per server id, and init must open its
 * requester before any request is made. Each request sends a two-part message, a type header and
 * then a protocol buffer payload, and parses the single reply. A full load walks the drivers and
 * then the controllers, filling the servants map, childServantNames and the servant, property and
 * command databases. Later calls refresh parts of that state or add and remove cloned controllers,
 * while the rest are request/reply wrappers for resources, property values and command states.
 */
package fr.telnezo.ics.nscclient.dataprovider;

import com.google.protobuf.InvalidProtocolBufferException;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ChildDescriptor;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.CommandDescriptor;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.CommandStateValue;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.PropertyDescriptor;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.PropertyValue;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantCommandsState;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantData;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantDataUpdate;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantDescriptor;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantDynamicProperties;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantInfo;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantPropertiesValue;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantSpyProperties;
import fr.telnezo.ics.nomadserver.servantmanager.ServantManagerRequest;
import fr.telnezo.ics.nscclient.notification.commandzone.ClientDisconnectedPublisher;
import fr.telnezo.ics.nscclient.servant.ClientCommandDescriptor;
import fr.telnezo.ics.nscclient.servant.ClientServantDescriptor;
import fr.telnezo.ics.nscclient.servant.ConfigurationManager;
import fr.telnezo.ics.nscclient.servant.ControllerServant;
import fr.telnezo.ics.nscclient.servant.DriverServant;
import fr.telnezo.ics.nscclient.servant.DynamicPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.nscclient.servant.SpyPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.StandardPropertyDescriptor;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every public method that talks to the server is synchronized, so only one send and its matching
 * receive run at a time on this instance's requester. The private request helpers are only called
 * from inside such methods.
 */
public class ServantManagerAccessor {

	private static final String PARAMETERIZABLE_SCAN_1D = "parameterizable_scan_1d";

	private static final Logger                        LOGGER            = Logger.getLogger(ServantManagerAccessor.class.getName());
	
	/**
	 * Database id sent with the configuration, spy and dynamic-property requests made by the
	 * public methods, and given to every servant this class creates.
	 */
	private static int                                 DATABASE_ID       = 0;
	/**
	 * Accessors keyed by server id. An entry is created by the first getInstance for that id, and
	 * this class never removes one.
	 */
	private static Map<String, ServantManagerAccessor> instances         = new HashMap<String, ServantManagerAccessor>();
	/**
	 * Client id for this server's session, null until getClientID first needs it.
	 */
	private Integer                                    clientId;
	
	/**
	 * Set by init. Every request method uses it directly, so init must have succeeded before any
	 * of them is called.
	 */
	private Requester                                  servantManagerRequester;
	/**
	 * Servant id to its DriverServant or ControllerServant. createDriver and createController fill
	 * it, and the public removeController drops entries.
	 */
	private Map<Integer, Servant>                      servants          = new HashMap<Integer, Servant>();
	/**
	 * Servant id to its child roles as read from the configuration. Each role keeps the names of
	 * its children in the order the server sent them.
	 */
	private Map<Integer, List<ChildServants>>          childServantNames = new HashMap<Integer, List<ChildServants>>();
	private String                                     serverId;
	
	private ServantManagerAccessor(String nomadServerId) {
		this.serverId = nomadServerId;
	}
	
	/**
	 * Returns the single accessor for the given server id, creating and registering it on the
	 * first call. Later calls with the same id return that same object.
	 */
	public static ServantManagerAccessor getInstance(String nomadServerId) {
		if (!instances.containsKey(nomadServerId)) {
			ServantManagerAccessor instance = new ServantManagerAccessor(nomadServerId);
			instances.put(nomadServerId, instance);
		}
		return instances.get(nomadServerId);
	}
	
	/**
	 * Opens a requester to the responder named servant_manager inside the application connected
	 * for this server. If the application is missing or init throws InitException, it prints an
	 * error and returns without setting servantManagerRequester. Callers get no result telling
	 * them which case happened.
	 */
	public synchronized void init() {
		App nomadApplication = ServerInstance.getInstance().getApplicationInstance(serverId);
		if (nomadApplication == null) {
			System.err.println("Problem to connect to the nomad server " + serverId);
			return;
		}
		System.out.println("Trying to create servant manager requester");
		try {
			servantManagerRequester = Requester.create(nomadApplication, "servant_manager");
			servantManagerRequester.init();
		} catch (InitException e) {
			System.err.println("Problem to connect to the servant manager responder");
			return;
		}
		System.out.println("Created requester " + servantManagerRequester);
	}
	
	/**
	 * Terminates the requester opened by init. Called before a successful init, the field is still
	 * null and this throws NullPointerException.
	 */
	public synchronized void reset() {
		servantManagerRequester.terminate();
	}
	
	/**
	 * Asks this server's SessionManager for the client id on first use and caches it in clientId.
	 * Every later call returns the cached value without asking again.
	 */
	private int getClientID() {
		if (clientId == null) {
			clientId =  SessionManager.getInstance(serverId).getClientId();
		}
		return clientId.intValue();
	}	
	
	/**
	 * Logs only the three listed error types, with the method name and the id; any other type is
	 * ignored. CLIENT_DISCONNECTED also notifies the disconnect listeners, so each request that
	 * receives this error triggers one notification.
	 */
	private void logError(String methodName, Common.Error.Type error, int id) {
		if (error == Common.Error.Type.NO_SUCH_SERVANT) {
			LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, "UnknownServant with ID " + id);
		} else if (error == Common.Error.Type.TOKEN_NOT_OWNED) {
			LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, "Token not owned when processing ID " + id);
		} else if (error == Common.Error.Type.CLIENT_DISCONNECTED) {
			LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, "client disconnected");
			ClientDisconnectedPublisher.getInstance().notifyClientDisconnectedListeners();
		}
	}
	
	// ==========================================================
	// private servant manager request
	// ==========================================================
	
	private ServantData getWholeConfiguration(int databaseID) throws LoadConfigurationFailure {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetWholeConfiguration)
			.build();
		// Requests the full driver and controller configuration of databaseID. The header selects
		// the request type and this payload carries only the database id.
		ServantManagerRequest.GetWholeConfigurationRequest request = ServantManagerRequest.GetWholeConfigurationRequest.newBuilder().setDatabaseID(databaseID)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			// A reply that does not parse as ServantData is turned into LoadConfigurationFailure,
			// and the protobuf exception is dropped.
			ServantDataConfiguration.ServantData data = ServantDataConfiguration.ServantData.parseFrom(servantManagerRequester.receive());
			return data;
		} catch (InvalidProtocolBufferException e) {
			throw new LoadConfigurationFailure();
		}
	}
	
	/**
	 * Same request shape as getWholeConfiguration but returns ServantInfo lists for drivers and
	 * controllers, which carry family, visible and enabled. A parse failure raises
	 * LoadConfigurationFailure.
	 */
	private ServantDataUpdate getWholeConfigurationUpdate(int databaseID) throws LoadConfigurationFailure {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetWholeConfigurationUpdate)
			.build();
		ServantManagerRequest.GetWholeConfigurationRequest request = ServantManagerRequest.GetWholeConfigurationRequest.newBuilder().setDatabaseID(databaseID)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			ServantDataConfiguration.ServantDataUpdate data = ServantDataConfiguration.ServantDataUpdate.parseFrom(servantManagerRequester.receive());
			return data;
		} catch (InvalidProtocolBufferException e) {
			throw new LoadConfigurationFailure();
		}
		
	}	
	
	/**
	 * Fetches the full descriptor of a single servant. It is used after cloning and when
	 * refreshing standard properties. Unlike the spy and dynamic helpers, a parse failure here is
	 * logged and then thrown as LoadConfigurationFailure.
	 */
	private ServantDescriptor getControllerConfiguration(int databaseID, int servantID) throws LoadConfigurationFailure {
	
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetControllerConfiguration)
			.build();
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.newBuilder().setDatabaseID(databaseID)
			.setServantID(servantID)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			ServantDataConfiguration.ServantDescriptor data = ServantDataConfiguration.ServantDescriptor.parseFrom(servantManagerRequester.receive());
			return data;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getControllerConfiguration", "error in parsing response");
			throw new LoadConfigurationFailure();
		}
	}
	
	/**
	 * Returns the spy property list of one servant, or null when the reply does not parse.
	 * addSpyProperties treats null as nothing to add.
	 */
	private ServantSpyProperties getServantSpyProperties(int databaseID, int servantID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetServantSpyProperties)
			.build();
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.newBuilder().setDatabaseID(databaseID)
			.setServantID(servantID)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			return ServantSpyProperties.parseFrom(servantManagerRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getServantSpyProperties", "error in parsing response");
			return null;
		}
	}	
	
	/**
	 * Returns the dynamic property list of one servant, or null on a parse failure.
	 * updateDynamicProperties then stops after it has already cleared the old entries.
	 */
	private ServantDynamicProperties getServantDynamicProperties(int databaseID, int servantID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetServantDynamicProperties)
			.build();
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.newBuilder().setDatabaseID(databaseID)
			.setServantID(servantID)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			return ServantDynamicProperties.parseFrom(servantManagerRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getServantDynamicProperties", "error in parsing response");
			return null;
		}
	}	
	
	/**
	 * Asks the server to clone a controller and returns the new servant id. Both an error in the
	 * reply (passed to logError) and an unparseable reply fall through to return 0, which the
	 * public cloneController checks for.
	 */
	private int cloneController(int servantID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.CloneController)
			.build();
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.newBuilder().setDatabaseID(0)
			.setServantID(servantID)
			.build();

		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			Common.Int32Response response = Common.Int32Response.parseFrom(servantManagerRequester.receive());
			if (!response.hasError()) {
				return response.getValue();
			} else {
				logError("cloneController", response.getError(), servantID);
			}
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "cloneController", "error in parsing response for property with ID " + servantID);
		}
		return 0;
	}
	
	/**
	 * Sends the removal together with this client's id from getClientID. Returns true only when
	 * the reply carries no error; a reply error or a parse failure returns false.
	 */
	private boolean removeController(int servantID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.RemoveController)
			.build();
		ServantManagerRequest.ModifyServantRequest request = ServantManagerRequest.ModifyServantRequest.newBuilder().setClientID(getClientID())
			.setDatabaseID(0)
			.setServantID(servantID)
			.build();

		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(servantManagerRequester.receive());
			if (!response.hasError()) {
				return true;
			} else {
				logError("removeController", response.getError(), servantID);
			}
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "removeController", "error in parsing response for property with ID " + servantID);
		}
		return false;
	}
	
	/**
	 * Returns the generic-property table as one string, or an empty string on a parse failure,
	 * which getPropertiesForGeneric turns into an empty map.
	 */
	private String getPropertiesForGenericRequest() {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetPropertiesForGeneric)
			.build();
		ServantManagerRequest.EmptyRequest request = ServantManagerRequest.EmptyRequest.newBuilder()
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			Common.StringResponse response = Common.StringResponse.parseFrom(servantManagerRequester.receive());
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getPropertiesForGeneric", "error in parsing response");
			return "";
		}	
	}
	
    // ==========================================================
    // public servant manager request
    // ==========================================================
	
	/**
	 * Load the configuration for the driver servants and controller servants and add to the servant dB drivers and
	 * controllers.
	 */
	public synchronized void loadWholeConfiguration() throws LoadConfigurationFailure {
		// initAllMaps processes drivers before controllers. If the request or the parse fails, the
		// exception is thrown before any map is touched.
		ServantData data = getWholeConfiguration(DATABASE_ID);
		initAllMaps(data);
	}
	
	public synchronized void updateWholeConfiguration() throws LoadConfigurationFailure {
		// Only refreshes descriptors already held in ServantDatabase. It creates no servants and
		// does not touch properties, commands or children.
		ServantDataUpdate data = getWholeConfigurationUpdate(DATABASE_ID);
		updateAllMaps(data.getDriversList(), true);
		updateAllMaps(data.getControllersList(), false);
	}		
	
	/**
	 * Registers each descriptor in the list, then calls displayControllers. A full load therefore
	 * calls it twice: once after the drivers and once after the controllers.
	 */
	private void initAllMaps(List<ServantDescriptor> servantsList, boolean isDriver) {
		for (ServantDescriptor servantDescriptor : servantsList) {
			initAllMaps(servantDescriptor, isDriver);
		}
		ServantDatabase.getInstance().displayControllers();
	}
	
	private void initAllMaps(ServantData data) {
		initAllMaps(data.getDriversList(), true);
		initAllMaps(data.getControllersList(), false);
	}	
	
	/**
	 * Builds the client-side view of one servant and registers it in every store: the descriptor
	 * in ServantDatabase, the servant object in servants, its roles in childServantNames, its
	 * properties in PropertyDatabase and its commands in CommandDatabase. Returns the created
	 * servant, which cloneController casts to ControllerServant.
	 */
	private Servant initAllMaps(ServantDescriptor servantDescriptor, boolean isDriver) {
		ClientServantDescriptor clientServantDescriptor = new ClientServantDescriptor(servantDescriptor.getID(), servantDescriptor.getName(), servantDescriptor.getClientType(), 
				servantDescriptor.getFamily(), servantDescriptor.getSubfamily(), servantDescriptor.getCommand(), servantDescriptor.getVisible(), 
				servantDescriptor.getEnabled(), false, servantDescriptor.getRoot());
		Servant servant = null;
		if (isDriver) {
			ServantDatabase.getInstance().addDriver(clientServantDescriptor);
			// REAL is the starting value, so any server mode other than the three matched below
			// also yields REAL.
			DriverServant.Mode mode = DriverServant.Mode.REAL;
			if (servantDescriptor.getMode() == ServantDescriptor.Mode.REAL) {
				mode = DriverServant.Mode.REAL;
			} else if (servantDescriptor.getMode() == ServantDescriptor.Mode.PERFECT) {
				mode = DriverServant.Mode.PERFECT;
			} else if (servantDescriptor.getMode() == ServantDescriptor.Mode.SIMULATED) {
				mode = DriverServant.Mode.SIMULATED;
			}
			servant = createDriver(clientServantDescriptor, servantDescriptor.getChannel(), mode);
		} else {
			ServantDatabase.getInstance().addController(clientServantDescriptor);
			servant = createController(clientServantDescriptor);
		}
		// Each ChildDescriptor is one role, and its child array lists the servant names that fill
		// that role, copied in order.
		LinkedList<ChildServants> children = new LinkedList<ChildServants>();
		for (ChildDescriptor child : servantDescriptor.getChildrenList()) {
			ChildServants item = new ChildServants();
			item.name = child.getName();
			for (ChildDescriptor.Child c : child.getChildArrayList()) {
				item.childNames.add(c.getName());
			}
			children.add(item);
		}    		
		// put replaces any list already stored for this id, so loading the same servant again does
		// not duplicate its roles.
		childServantNames.put(clientServantDescriptor.getId(), children);
		for (PropertyDescriptor property : servantDescriptor.getPropertiesList()) {
			// The first ID is the property itself and any further IDs are its actuators. For
			// example, [12, 40, 41] gives property 12 with actuators [40, 41]. An empty ID array
			// makes next() throw NoSuchElementException.
			Iterator<Integer> itId = property.getIDArrayList().iterator();
			int propertyId = itId.next();
			List<Integer> actuatorIds = new LinkedList<Integer>();
			while (itId.hasNext()) {
				actuatorIds.add(itId.next());
			}
			// The enumerated values and labels IDs stay 0 unless the optional field is present in
			// the descriptor.
			int valuesId = 0;
			if (property.hasEnumeratedValuesID()) {
				valuesId = property.getEnumeratedValuesID();
			}
			int labelsId = 0;
			if (property.hasEnumeratedLabelsID()) {
				labelsId = property.getEnumeratedLabelsID();
			}
			// Dynamic descriptors keep the actuator IDs; standard descriptors are built without
			// them.
			if (property.getDynamic()) {
				PropertyDatabase.getInstance().addDynamicPropertyDescriptor(clientServantDescriptor.getId(), 
						new DynamicPropertyDescriptor(propertyId, actuatorIds, 
								property.getName(), property.getType(), valuesId, labelsId));
			} else {
				PropertyDatabase.getInstance().addStandardPropertyDescriptor(clientServantDescriptor.getId(), 
						new StandardPropertyDescriptor(propertyId, 
								property.getName(), property.getType(), valuesId, labelsId));
			}
		}
		// Each command is stored under the servant's id with only its id and name.
		for (CommandDescriptor command : servantDescriptor.getCommandsList()) {
			CommandDatabase.getInstance().addCommandDescriptor(clientServantDescriptor.getId(), 
					new ClientCommandDescriptor(command.getID(), command.getName()));
		}
		// if that can be a main controller, add the associated spy properties
		if (ConfigurationManager.getInstance().isMainClient() && !isDriver) {
			// Each qualifying controller costs one more round trip to the server, made from inside
			// the same synchronized load.
			addSpyProperties(servant.getId());
		}
		return servant;
	}

	/**
	 * Copies family, visible and enabled onto descriptors found by ID. IDs unknown to
	 * ServantDatabase are skipped and no descriptor is created for them.
	 */
	private void updateAllMaps(List<ServantInfo> servantInfos, boolean isDriver) {
		for (ServantInfo servantInfo : servantInfos) {
			ClientServantDescriptor clientServantDescriptor = ServantDatabase.getInstance().getServantDescriptorWithId(servantInfo.getID());
			if (clientServantDescriptor != null) {
				clientServantDescriptor.setFamily(servantInfo.getFamily());
				clientServantDescriptor.setVisible(servantInfo.getVisible());
				clientServantDescriptor.setEnabled(servantInfo.getEnabled());
			}
		}	
	}
	
	/**
	 * Creates the driver for DATABASE_ID, sets its channel and mode, and stores it under its id,
	 * replacing any servant already held under that id.
	 */
	private DriverServant createDriver(ClientServantDescriptor descriptor, int channel, DriverServant.Mode mode) {
		DriverServant driver = new DriverServant(DATABASE_ID, descriptor.getId(), descriptor);
		driver.setChannel(channel);
		driver.setMode(mode);
		servants.put(descriptor.getId(), driver);
		return driver;
	}
	
	/**
	 * Creates the controller for DATABASE_ID and stores it under its id, replacing any servant
	 * already held under that id.
	 */
	private ControllerServant createController(ClientServantDescriptor descriptor) {
		ControllerServant controller = new ControllerServant(DATABASE_ID, descriptor.getId(), descriptor);
		servants.put(descriptor.getId(), controller);
		return controller;
	}
	
	/**
	 * Adds one spy descriptor under the given servant id for each entry the server returns,
	 * keeping the actual, setpoint, offset and unit IDs plus the alias. A null reply adds nothing.
	 */
	public synchronized void addSpyProperties(int screenID) {
		ServantSpyProperties spyProperties = getServantSpyProperties(DATABASE_ID, screenID);
		if (spyProperties == null) {
			return;
		}
		for (ServantDataConfiguration.SpyPropertyDescriptor property : spyProperties.getPropertiesList()) {
			SpyPropertyDescriptor spyDescriptor = new SpyPropertyDescriptor(property.getActualID(), 
					property.getSetpointID(), property.getOffsetID(), property.getUnitID(), property.getAlias());
			PropertyDatabase.getInstance().addSpyPropertyDescriptor(screenID, spyDescriptor);
		}
	}

	/**
	 * Return the servant from the map servants with the specified id
	 */
	public Servant getServant(int id) {
		// Returns null for an id that is not in servants.
		if (servants.containsKey(id)) {
			return servants.get(id);
		} else {
			return null;
		}
	}

	/**
	 * Return, if it exists, the servant of type ControllerServant with the id from clientServantDescriptor
	 */
	public ControllerServant getController(ClientServantDescriptor clientServantDescriptor) {
		// The cast assumes the id belongs to a controller, so an id stored as a DriverServant
		// throws ClassCastException. An unknown id prints a message and returns null.
		ControllerServant controller = (ControllerServant)servants.get(clientServantDescriptor.getId());
		if (controller != null) {
			return controller;
		} else {
			System.err.println("cannot find a controller for servant with id " + clientServantDescriptor.getId());
			return null;
		}
	}

	/**
	 * Return, if it exists, the servant of type DriverServant with the id from clientServantDescriptor
	 */
	public DriverServant getDriver(ClientServantDescriptor clientServantDescriptor) {
		// The cast assumes the id belongs to a driver, so an id stored as a ControllerServant
		// throws ClassCastException. An unknown id prints a message and returns null.
		DriverServant driver = (DriverServant)servants.get(clientServantDescriptor.getId());
		if (driver != null) {
			return driver;
		} else {
			System.err.println("cannot find a driver for servant with id " + clientServantDescriptor.getId());
			return null;
		}
	}

	/**
	 * Return the list of children servants for this servant
	 * @param servantId servant ID
	 * @return a list of child names
	 */
	public List<String> getChildServants(int servantId) {
		// Flattens every role into one list, in role order and then child order. For example,
		// roles a=[x, y] and b=[z] give [x, y, z]. The id must have been loaded; otherwise get
		// returns null and the loop throws NullPointerException.
		List<String> list = new LinkedList<String>();
		for (ChildServants children : childServantNames.get(servantId)) {
			list.addAll(children.childNames);
		}
		return list;
	}
	
	public String getControllerNameWithRole(int servantId, String role) {
		// Returns the first child of the first role whose name equals role, or "?" when no role
		// matches. A matching role with no children throws IndexOutOfBoundsException, and an id
		// that was never loaded throws NullPointerException.
		for (ChildServants children : childServantNames.get(servantId)) {
			if (children.name.equals(role)) {
				return children.childNames.get(0);
			}
		}
		return "?";
	}	
	
	/**
	 * Clones the controller on the server, fetches the new servant's configuration and registers
	 * it through initAllMaps, so the clone appears in every store like a loaded controller. A zero
	 * id from the server gives null. Any exception, including LoadConfigurationFailure, is also
	 * swallowed and returns null.
	 */
	public synchronized ControllerServant cloneController(ClientServantDescriptor servantDescriptor) {
		try {
			int servantID = cloneController(servantDescriptor.getId());
			if (servantID == 0) {
				return null;
			}
			ServantDescriptor controllerConfig = getControllerConfiguration(DATABASE_ID, servantID);
			// initAllMaps is called with isDriver false, so the servant it returns was built by
			// createController.
			return (ControllerServant)initAllMaps(controllerConfig, false);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Re-reads the servant's configuration and re-adds only its non-dynamic properties to
	 * PropertyDatabase; dynamic ones are handled by updateDynamicProperties. A failed fetch is
	 * printed and adds nothing.
	 */
	public synchronized void updateStandardPropertiesDescriptor(int servantID) {
		try {
			ServantDescriptor servantDescriptor = getControllerConfiguration(DATABASE_ID, servantID);
			for (PropertyDescriptor property : servantDescriptor.getPropertiesList()) {
				// Uses the same ID split and the same zero defaults for the enumerated IDs as
				// initAllMaps.
				Iterator<Integer> itId = property.getIDArrayList().iterator();
				int propertyId = itId.next();
				List<Integer> actuatorIds = new LinkedList<Integer>();
				while (itId.hasNext()) {
					actuatorIds.add(itId.next());
				}
				int valuesId = 0;
				if (property.hasEnumeratedValuesID()) {
					valuesId = property.getEnumeratedValuesID();
				}
				int labelsId = 0;
				if (property.hasEnumeratedLabelsID()) {
					labelsId = property.getEnumeratedLabelsID();
				}
				if (!property.getDynamic()) {
					PropertyDatabase.getInstance().addStandardPropertyDescriptor(servantID, 
							new StandardPropertyDescriptor(propertyId, 
									property.getName(), property.getType(), valuesId, labelsId));
				}
			}
		} catch (LoadConfigurationFailure e) {
			e.printStackTrace();
		}
	}
	
	public synchronized void updateDynamicProperties(int servantID) {
		// The old dynamic descriptors and values are cleared before the fetch, so a null reply
		// leaves the servant with no dynamic properties at all.
		PropertyDatabase.getInstance().removeDynamicPropertyDescriptors(servantID);
		PropertyManager.getInstance().removeDynamicProperties(servantID);
		ServantDynamicProperties dynamicProperties = getServantDynamicProperties(DATABASE_ID, servantID);
		if (dynamicProperties == null) {
			return;
		}
		for (PropertyDescriptor property : dynamicProperties.getPropertiesList()) {
			Iterator<Integer> itId = property.getIDArrayList().iterator();
			int propertyId = itId.next();
			List<Integer> actuatorIds = new LinkedList<Integer>();
			while (itId.hasNext()) {
				actuatorIds.add(itId.next());
			}
			int valuesId = 0;
			if (property.hasEnumeratedValuesID()) {
				valuesId = property.getEnumeratedValuesID();
			}
			int labelsId = 0;
			if (property.hasEnumeratedLabelsID()) {
				labelsId = property.getEnumeratedLabelsID();
			}
			// Entries not flagged dynamic are reported on standard error and are not stored.
			if (property.getDynamic()) {
				PropertyDatabase.getInstance().addDynamicPropertyDescriptor(servantID, 
						new DynamicPropertyDescriptor(propertyId, actuatorIds, 
								property.getName(), property.getType(), valuesId, labelsId));
			} else {
				System.err.println("properties should be dynamic in updateDynamicProperties");
			}
		}
		
	}
	
	/**
	 * The server request is sent first. The local servant and its ServantDatabase entry are
	 * removed afterwards whatever that request returned.
	 */
	public synchronized void removeController(ClientServantDescriptor servantDescriptor) {
		removeController(servantDescriptor.getId());
		servants.remove(servantDescriptor.getId());
		ServantDatabase.getInstance().removeController(servantDescriptor);
	}	
	
	/**
	 * Sends the pause or resume flag with this client's id. A reply error goes to logError with id
	 * 0, and nothing is returned to the caller.
	 */
	public synchronized void pauseSpies(boolean pause) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.PauseSpies)
			.build();
		ServantManagerRequest.PauseSpiesRequest request = ServantManagerRequest.PauseSpiesRequest.newBuilder().setClientID(getClientID())
			.setIsPaused(pause)
			.build();		
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		// Receive response
		try {
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(servantManagerRequester.receive());
			if (response.hasError()) {
				logError("pauseSpies", response.getError(), 0);
			}
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "pauseSpies", "error in parsing response");
		}
	}
	
	/**
	 * Parses the reply as one line per key, each line being the key followed by comma-separated
	 * name,value pairs kept in arrival order. For example, "A,n1,r1,n2,r2\nB" gives {A={n1=r1,
	 * n2=r2}, B={}}. StringTokenizer skips empty lines and empty fields, a key seen twice keeps
	 * its last line, and a name with no value makes the second nextToken throw
	 * NoSuchElementException. TreeMap keeps the keys sorted.
	 */
	public synchronized TreeMap<String, LinkedHashMap<String, String>> getPropertiesForGeneric() {
		TreeMap<String, LinkedHashMap<String, String>> map = new TreeMap<String, LinkedHashMap<String, String>>();
		String ret = getPropertiesForGenericRequest();
		StringTokenizer stUnit = new StringTokenizer(ret, "\n");
		while (stUnit.hasMoreTokens()) {
			StringTokenizer st = new StringTokenizer(stUnit.nextToken(), ",");
			String key = st.nextToken();
			LinkedHashMap<String, String> regexps = new LinkedHashMap<String, String>();
			while (st.hasMoreTokens()) {
				regexps.put(st.nextToken(), st.nextToken());
			}
			map.put(key, regexps);
		}
		return map;
	}
	
	/**
	 * Sends a reconnect request with this client's id and driverID. A reply error is passed to
	 * logError; a parse failure is logged and also printed. The caller receives no result.
	 */
	public synchronized void reconnectDriver(int databaseID, int driverID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.ReconnectDriver)
			.build();
		ServantManagerRequest.ModifyServantRequest request = ServantManagerRequest.ModifyServantRequest.newBuilder().setClientID(getClientID())
			.setDatabaseID(0)
			.setServantID(driverID)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(servantManagerRequester.receive());
			if (response.hasError()) {
				logError("ReconnectDriver", response.getError(), driverID);
			}
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "reconnectDriver", "error in parsing response for property with ID " + driverID);
			System.err.println("Unable to reconnect driver " + driverID);
		}
	}
	
	/**
	 * Copies the file names the server lists for the extension into an array of the same length
	 * and order. Returns an empty array when there are none and null when the reply does not
	 * parse.
	 */
	public synchronized String[] getResourceFilesByExtension(String extension) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetResourceFilesByExtension)
			.build();
		ServantManagerRequest.GetResourceFilesByExtensionRequest request = ServantManagerRequest.GetResourceFilesByExtensionRequest.newBuilder().setExtension(extension)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.StringArrayResponse response = Common.StringArrayResponse.parseFrom(servantManagerRequester.receive());
			String[] array = new String[response.getValueCount()];
			for (int i = 0; i < array.length; i++) {
				array[i] = response.getValue(i);
			}
			return array;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getResourceFilesByExtension", "error in parsing response");
			return null;
		}
	}
	
	/**
	 * componentName travels in the request's type field. Both an error flag in the reply and an
	 * unparseable reply raise ResourceNotFoundException for fileName.
	 */
	public synchronized byte[] readBinaryResourceFile(String componentName, String fileName) throws ResourceNotFoundException {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.ReadBinaryResourceFile)
			.build();
		ServantManagerRequest.ReadResourceRequest request = ServantManagerRequest.ReadResourceRequest.newBuilder().setType(componentName)
			.setFileName(fileName)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.BinaryResponse response = Common.BinaryResponse.parseFrom(servantManagerRequester.receive());
			if (response.hasError()) {
				throw new ResourceNotFoundException(fileName);
			}
			// getValue is a protobuf ByteString, and toByteArray hands the caller a byte array of
			// its own.
			return response.getValue().toByteArray();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "readBinaryResourceFile", "error in parsing response");
			throw new ResourceNotFoundException(fileName);
		}
		
	}
	
	/**
	 * Text counterpart of readBinaryResourceFile with the same failure rule: any reply error or
	 * parse failure becomes ResourceNotFoundException.
	 */
	public synchronized String readResourceFile(String componentName, String fileName) throws ResourceNotFoundException {

		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.ReadResourceFile)
			.build();
		ServantManagerRequest.ReadResourceRequest request = ServantManagerRequest.ReadResourceRequest.newBuilder().setType(componentName)
			.setFileName(fileName)
			.build();	
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.StringResponse response = Common.StringResponse.parseFrom(servantManagerRequester.receive());
			if (response.hasError()) {
				throw new ResourceNotFoundException(fileName);
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "readBinaryResourceFile", "error in parsing response");
			throw new ResourceNotFoundException(fileName);
		}
	}
	
	/**
	 * Sends the content to be stored under componentName and fileName. The reply is received and
	 * parsed but its value is dropped, so a server-side error is not reported to the caller.
	 */
	public synchronized void writeResourceFile(String componentName, String fileName, String content) {

		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.WriteResourceFile)
			.build();
		ServantManagerRequest.WriteResourceRequest request = ServantManagerRequest.WriteResourceRequest.newBuilder().setType(componentName)
			.setFileName(fileName)
			.setContent(content)
			.build();	
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.BooleanResponse.parseFrom(servantManagerRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "writeResourceFile", "error in parsing response" );
		}
	}
	
	
	/**
	 * Returns the int value the server reports for the file. A reply error or a parse failure
	 * raises ResourceNotFoundException.
	 */
	public synchronized int getResourceFileLastTime(String resourceType, String fileName) throws ResourceNotFoundException {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetResourceFileLastTime)
			.build();
		ServantManagerRequest.ReadResourceRequest request = ServantManagerRequest.ReadResourceRequest.newBuilder().setType(resourceType)
			.setFileName(fileName)
			.build();			
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.Int32Response response = Common.Int32Response.parseFrom(servantManagerRequester.receive());
			if (response.hasError()) {
				throw new ResourceNotFoundException(fileName);
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getResourceFileInfo", "error in parsing response");	
			throw new ResourceNotFoundException(fileName);
		}	
	}
	
	/**
	 * Collects property name to value pairs for one servant; a name repeated in the reply keeps
	 * its last value. Returns an empty map when the servant reports none and null on a parse
	 * failure.
	 */
	public synchronized HashMap<String, String> getServantPropertiesValue(int databaseID, int servantID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetServantPropertiesValue)
			.build();
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.newBuilder().setDatabaseID(databaseID)
			.setServantID(servantID)
			.build();		
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			ServantPropertiesValue response = ServantPropertiesValue.parseFrom(servantManagerRequester.receive());
			HashMap<String, String> hm = new HashMap<String, String>();
			for (PropertyValue propertyValue : response.getPropertiesList()) {
				hm.put(propertyValue.getName(), propertyValue.getValue());
			}
			return hm;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getServantPropertiesValue", "error in parsing response");
			return null;
		}
	}
	
	/**
	 * Same conversion for command name to state value: a repeated name keeps its last value, and a
	 * parse failure returns null.
	 */
	public synchronized HashMap<String, Integer> getServantCommandStates(int databaseID, int servantID) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetServantCommandsState)
			.build();
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.newBuilder().setDatabaseID(databaseID)
			.setServantID(servantID)
			.build();		
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			ServantCommandsState response = ServantCommandsState.parseFrom(servantManagerRequester.receive());
			HashMap<String, Integer> hm = new HashMap<String, Integer>();
			for (CommandStateValue commandStateValue : response.getCommandsList()) {
				hm.put(commandStateValue.getName(), commandStateValue.getValue());
			}
			return hm;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getServantCommandStates", "error in parsing response");
			return null;
		}
	}	
	
	/**
	 * Builds a key to value map from the server's pair list, where a repeated key keeps its last
	 * value. Returns null on a parse failure.
	 */
	public synchronized HashMap<String, String> getFamilyImageKeys() {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetFamilyImageKeys)
			.build();
		ServantManagerRequest.EmptyRequest request = ServantManagerRequest.EmptyRequest.newBuilder()
			.build();		
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.StringMapResponse response = Common.StringMapResponse.parseFrom(servantManagerRequester.receive());
			HashMap<String, String> hm = new HashMap<String, String>();
			for (Common.StringAndKey stringAndKey : response.getMapList()) {
				hm.put(stringAndKey.getKey(), stringAndKey.getValue());
			}
			return hm;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getFamilyImageKeys", "error in parsing response");
			return null;
		}
	}
	
	/**
	 * Same conversion as getFamilyImageKeys, applied to the controller icon keys.
	 */
	public synchronized HashMap<String, String> getControllerIconKeys() {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetControllerIconKeys)
			.build();
		ServantManagerRequest.EmptyRequest request = ServantManagerRequest.EmptyRequest.newBuilder()
			.build();				
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.StringMapResponse response = Common.StringMapResponse.parseFrom(servantManagerRequester.receive());
			HashMap<String, String> hm = new HashMap<String, String>();
			for (Common.StringAndKey stringAndKey : response.getMapList()) {
				hm.put(stringAndKey.getKey(), stringAndKey.getValue());
			}
			return hm;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getControllerIconKeys", "error in parsing response");
			return null;
		}
	}	

	/**
	 * Sends the user name and message to the server. The reply value is ignored, and only a parse
	 * failure is logged locally.
	 */
	public synchronized void logUserMessage(String name, String message) {
		
		// Create message
		ServantManagerRequest.Message msg = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.UserLog)
			.build();
		ServantManagerRequest.UserLogRequest request = ServantManagerRequest.UserLogRequest.newBuilder().setUserName(name)
			.setMessage(message)
			.build();				
		
		// Send message
		servantManagerRequester.sendTwoParts(msg.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.BooleanResponse.parseFrom(servantManagerRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "logUserMessage", "error in parsing response");
		}
	}
	
	/**
	 * Returns the controller type names the server reports for type in databaseID. They are
	 * collected in a set, so duplicates collapse and order is not kept. Returns null on a parse
	 * failure.
	 */
	public synchronized Set<String> getControllerTypesInheritingType(int databaseID, String type) {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.GetControllerTypesInheritingType)
			.build();
		ServantManagerRequest.GetControllerTypesInheritingTypeRequest request = ServantManagerRequest.GetControllerTypesInheritingTypeRequest.newBuilder().setDatabaseID(databaseID)
			.setType(type)
			.build();
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.StringArrayResponse response = Common.StringArrayResponse.parseFrom(servantManagerRequester.receive());
			HashSet<String> hs = new HashSet<String>();
			for (String string : response.getValueList()) {
				hs.add(string);
			}
			return hs;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getControllerTypesInheritingType", "error in parsing response");
			return null;
		}
	}

	/**
	 * Returns the server's flag. A parse failure also returns false, so callers cannot tell it
	 * apart from no running commands.
	 */
	public synchronized boolean hasRunningCommands() {
		
		// Create message
		ServantManagerRequest.Message message = ServantManagerRequest.Message.newBuilder().setType(ServantManagerRequest.Message.Type.HasRunningCommands)
			.build();
		ServantManagerRequest.EmptyRequest request = ServantManagerRequest.EmptyRequest.newBuilder()
			.build();	
		
		// Send message
		servantManagerRequester.sendTwoParts(message.toByteArray(), request.toByteArray());
		
		// Receive response
		try {
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(servantManagerRequester.receive());
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "hasRunningCommands", "error in parsing response");
			return false;
		}
	}
	
	/**
	 * One child role: the role name and the names of the servants that fill it, in configuration
	 * order.
	 */
	private static class ChildServants {
		String name;
		List<String> childNames = new LinkedList<String>();
	}
	
	/**
	 * Non-static inner class, so each instance is tied to the accessor that created it. It carries
	 * no message and no cause.
	 */
	public class LoadConfigurationFailure extends Exception {
	}
	
}
