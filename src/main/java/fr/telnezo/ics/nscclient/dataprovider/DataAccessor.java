/*
 * Keeps one accessor per server id: init opens a requester on that server's "data_provider"
 * responder, and reset terminates it. Every public getter and setter builds a protobuf request
 * body and sends it, under a typed DataRequest.Message header, through the synchronized request
 * method, then parses the single reply. Getters read a typed response; setters and stop read a
 * BooleanResponse through accepted. Writes and command calls carry the client id, which is fetched
 * lazily from the server's SessionManager and cleared by each successful init. Server errors are
 * logged, and a CLIENT_DISCONNECTED error also alerts the disconnection listeners.
 */
package fr.telnezo.ics.nscclient.dataprovider;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.data.DataRequest;
import fr.telnezo.ics.nscclient.notification.commandzone.ClientDisconnectedPublisher;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads and writes the property values of one server, and runs and stops its commands, through
 * the server's "data_provider" responder. Properties and commands are addressed by database ID
 * and ID.
 */
public class DataAccessor {

	private static final Logger               LOGGER    = Logger.getLogger(DataAccessor.class.getName());

	/**
	 * One accessor per server id, created on the first getInstance for that id and never removed.
	 */
	private static Map<String, DataAccessor>  instances = new HashMap<String, DataAccessor>();
	/**
	 * Null until the first write or command needs it, and set back to null by a successful init so
	 * that a new session fetches its id again.
	 */
	private Integer                           clientId;

	/**
	 * Set by a successful init, and set to null by reset or by an InitException; request uses it
	 * directly, so init must succeed before any value or command call.
	 */
	private Requester                         dataRequester;
	private String                            serverId;

	/**
	 * Same order as the bridge's ServerCommandStateChangeEvent.CommandState and the server's
	 * Common.CommandStateType numbers: the server sends command states as these ordinals.
	 */
	public enum ClientCommandState {
		/**
		 * DataNotificationClient maps these to the bridge's CommandState by constant name, so
		 * renaming a constant also breaks that mapping.
		 */
		INACTIVE, ACTIVE, PAUSED, PAUSING, STOPPING, RESTARTING, PENDING, STARTING
	}

	public enum ClientConditionState {
		ACTIVE, INACTIVE, ON_ACTIVATION_DELAY
	}

	/**
	 * DataNotificationClient maps these by name into
	 * ServerConfigurationChangeListener.ClientConfigurationState, so the two enums must keep the
	 * same constant names.
	 */
	public enum ClientConfigurationState {
		ENABLED, DISABLED, TREE, PROPERTY
	}

	/**
	 * Mapped by name into TokenEvent.TokenServerState when a token change is dispatched.
	 */
	public enum ClientTokenState {
		FREE, OWNED
	}

	/**
	 * Mapped by name into TokenEvent.RemoteControlServerState when a token change is dispatched.
	 */
	public enum ClientRemoteControlState {
		DISABLED, ENABLED
	}

	private DataAccessor(String serverId) {
		this.serverId = serverId;
	}

	/**
	 * The accessor is created without a requester, so the caller must call init before sending any
	 * request.
	 */
	public static DataAccessor getInstance(String serverId) {
		if (!instances.containsKey(serverId)) {
			instances.put(serverId, new DataAccessor(serverId));
		}
		return instances.get(serverId);
	}

	/**
	 * Database 0 is the real server; any other database n is the simulated server "n".
	 */
	public static String getServerId(int databaseId) {
		if (databaseId == 0) {
			return "real";
		}
		// For example, database 3 gives "3".
		return String.valueOf(databaseId);
	}

	/**
	 * On failure a message is printed and no requester is kept.
	 */
	public synchronized void init() {
		App nomadApplication = ServerInstance.getInstance().getApplicationInstance(serverId);
		// Returns without touching the requester or the client id.
		if (nomadApplication == null) {
			System.err.println("Problem to connect to the nomad server " + serverId);
			return;
		}
		try {
			// Requester.create and init may throw InitException, which is handled below by
			// dropping the requester.
			dataRequester = Requester.create(nomadApplication, "data_provider");
			dataRequester.init();
		} catch (InitException e) {
			System.err.println("Problem to connect to the data provider responder");
			dataRequester = null;
			return;
		}
		// Cleared only once the requester is up, so the next write or command asks SessionManager
		// for the current session's client id.
		clientId = null;
	}

	/**
	 * Does nothing when init never created the requester.
	 */
	public synchronized void reset() {
		if (dataRequester != null) {
			dataRequester.terminate();
			// Set to null after terminate, so a second reset does nothing.
			dataRequester = null;
		}
	}

	private int getClientID() {
		// Only the set-property and command builders call this; read requests carry no client id,
		// so the session needs a client id only by the first write or command.
		if (clientId == null) {
			clientId = SessionManager.getInstance(serverId).getClientId();
		}
		return clientId.intValue();
	}

	/**
	 * The id is a property ID or a command ID, depending on the caller, and is only used in the
	 * log text.
	 */
	private void logError(String methodName, Common.Error.Type error, int id) {
		LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, error + " for ID " + id);
		if (error == Common.Error.Type.CLIENT_DISCONNECTED) {
			// A disconnection is reported beyond this one call, to every listener of
			// ClientDisconnectedPublisher.
			ClientDisconnectedPublisher.getInstance().notifyClientDisconnectedListeners();
		}
	}

	/**
	 * Sends one request and returns the raw reply, which the caller parses.
	 */
	private synchronized byte[] request(DataRequest.Message.Type type, MessageLite body) {
		// The header carries only the request type, and the typed body goes as the second part of
		// the same message. Keeping the lock across send and receive pairs each reply with its own
		// request when several threads share this accessor.
		DataRequest.Message message = DataRequest.Message.newBuilder().setType(type).build();
		dataRequester.sendTwoParts(message.toByteArray(), body.toByteArray());
		return dataRequester.receive();
	}

	/**
	 * Read requests hold only the database ID and property ID.
	 */
	private DataRequest.PropertyRequest property(int databaseId, int propertyId) {
		return DataRequest.PropertyRequest.newBuilder().setDatabaseID(databaseId).setPropertyID(propertyId).build();
	}

	/**
	 * Returned as a builder so that each setter can add its typed value before build.
	 */
	private DataRequest.SetPropertyRequest.Builder setProperty(int databaseId, int propertyId) {
		return DataRequest.SetPropertyRequest.newBuilder().setClientID(getClientID()).setDatabaseID(databaseId)
			.setPropertyID(propertyId);
	}

	private DataRequest.CommandRequest command(int databaseId, int commandId) {
		return DataRequest.CommandRequest.newBuilder().setClientID(getClientID()).setDatabaseID(databaseId)
			.setCommandID(commandId).build();
	}

	/**
	 * @return true when the server took the value
	 */
	private boolean accepted(String methodName, byte[] reply, int id) {
		try {
			// A reported error makes the result false, whatever the value field holds.
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(reply);
			if (response.hasError()) {
				logError(methodName, response.getError(), id);
				return false;
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), methodName, "error in parsing response for property with ID " + id);
			return false;
		}
	}

	// ==========================================================
	// values
	// ==========================================================

	/**
	 * Returns 0 when the server reports an error or the reply cannot be parsed; the same holds for
	 * the other getters with their own empty value.
	 */
	public int getInt32Value(int databaseId, int propertyId) {
		try {
			// After a server error is logged, the value field of the parsed response is still
			// returned.
			Common.Int32Response response = Common.Int32Response.parseFrom(request(DataRequest.Message.Type.GetInt32Value, property(databaseId, propertyId)));
			if (response.hasError()) {
				logError("getInt32Value", response.getError(), propertyId);
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getInt32Value", "error in parsing response for property with ID " + propertyId);
			return 0;
		}
	}

	public boolean setInt32Value(int databaseId, int propertyId, int value) {
		// False covers a refused value, a server error and an unparsable reply alike, so the
		// caller cannot tell them apart.
		return accepted("setInt32Value", request(DataRequest.Message.Type.SetInt32Value, setProperty(databaseId, propertyId).setInt32Value(value).build()), propertyId);
	}

	public double getFloat64Value(int databaseId, int propertyId) {
		try {
			Common.Float64Response response = Common.Float64Response.parseFrom(request(DataRequest.Message.Type.GetFloat64Value, property(databaseId, propertyId)));
			if (response.hasError()) {
				logError("getFloat64Value", response.getError(), propertyId);
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getFloat64Value", "error in parsing response for property with ID " + propertyId);
			return 0;
		}
	}

	public boolean setFloat64Value(int databaseId, int propertyId, double value) {
		return accepted("setFloat64Value", request(DataRequest.Message.Type.SetFloat64Value, setProperty(databaseId, propertyId).setFloat64Value(value).build()), propertyId);
	}

	public boolean getBooleanValue(int databaseId, int propertyId) {
		try {
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(request(DataRequest.Message.Type.GetBooleanValue, property(databaseId, propertyId)));
			if (response.hasError()) {
				logError("getBooleanValue", response.getError(), propertyId);
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getBooleanValue", "error in parsing response for property with ID " + propertyId);
			return false;
		}
	}

	public boolean setBooleanValue(int databaseId, int propertyId, boolean value) {
		return accepted("setBooleanValue", request(DataRequest.Message.Type.SetBooleanValue, setProperty(databaseId, propertyId).setBooleanValue(value).build()), propertyId);
	}

	public String getStringValue(int databaseId, int propertyId) {
		try {
			Common.StringResponse response = Common.StringResponse.parseFrom(request(DataRequest.Message.Type.GetStringValue, property(databaseId, propertyId)));
			if (response.hasError()) {
				logError("getStringValue", response.getError(), propertyId);
			}
			return response.getValue();
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getStringValue", "error in parsing response for property with ID " + propertyId);
			return "";
		}
	}

	public boolean setStringValue(int databaseId, int propertyId, String value) {
		return accepted("setStringValue", request(DataRequest.Message.Type.SetStringValue, setProperty(databaseId, propertyId).setStringValue(value).build()), propertyId);
	}

	public int[] getInt32Array(int databaseId, int propertyId) {
		try {
			DataRequest.Int32ArrayResponse response = DataRequest.Int32ArrayResponse.parseFrom(request(DataRequest.Message.Type.GetInt32Array, property(databaseId, propertyId)));
			if (response.hasError()) {
				logError("getInt32Array", response.getError(), propertyId);
			}
			// The boxed repeated field is copied into a primitive array, so a reply of [4, 7]
			// gives int[]{4, 7}. An empty list gives a zero-length array, the same result as a
			// parse failure.
			List<Integer> values = response.getValueList();
			int[] array = new int[values.size()];
			for (int i = 0; i < array.length; i++) {
				array[i] = values.get(i);
			}
			return array;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getInt32Array", "error in parsing response for property with ID " + propertyId);
			return new int[0];
		}
	}

	public boolean setInt32Array(int databaseId, int propertyId, int[] array) {
		DataRequest.SetPropertyRequest.Builder body = setProperty(databaseId, propertyId);
		// Elements are appended in order to the repeated field; an empty array sends an empty
		// list.
		for (int value : array) {
			body.addInt32Array(value);
		}
		return accepted("setInt32Array", request(DataRequest.Message.Type.SetInt32Array, body.build()), propertyId);
	}

	public double[] getFloat64Array(int databaseId, int propertyId) {
		try {
			DataRequest.Float64ArrayResponse response = DataRequest.Float64ArrayResponse.parseFrom(request(DataRequest.Message.Type.GetFloat64Array, property(databaseId, propertyId)));
			if (response.hasError()) {
				logError("getFloat64Array", response.getError(), propertyId);
			}
			List<Double> values = response.getValueList();
			double[] array = new double[values.size()];
			for (int i = 0; i < array.length; i++) {
				array[i] = values.get(i);
			}
			return array;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getFloat64Array", "error in parsing response for property with ID " + propertyId);
			return new double[0];
		}
	}

	public boolean setFloat64Array(int databaseId, int propertyId, double[] array) {
		// Same as setInt32Array, but with the repeated float64 field.
		DataRequest.SetPropertyRequest.Builder body = setProperty(databaseId, propertyId);
		for (double value : array) {
			body.addFloat64Array(value);
		}
		return accepted("setFloat64Array", request(DataRequest.Message.Type.SetFloat64Array, body.build()), propertyId);
	}

	// ==========================================================
	// commands
	// ==========================================================

	/**
	 * The server sends the state as its ordinal in ClientCommandState. An error or an unparsable
	 * reply gives INACTIVE.
	 */
	public ClientCommandState getCommandState(int databaseId, int commandId) {
		try {
			// The state comes back as an Int32Response, and the command request carries the client
			// id.
			Common.Int32Response response = Common.Int32Response.parseFrom(request(DataRequest.Message.Type.GetCommandState, command(databaseId, commandId)));
			if (response.hasError()) {
				logError("getCommandState", response.getError(), commandId);
				return ClientCommandState.INACTIVE;
			}
			// The value is an ordinal into ClientCommandState: for example, 2 gives PAUSED and 7
			// gives STARTING.
			return ClientCommandState.values()[response.getValue()];
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "getCommandState", "error in parsing response for command with ID " + commandId);
			return ClientCommandState.INACTIVE;
		}
	}

	/**
	 * Throws UnknownCommandException, from the servant owning the command, when the server does
	 * not know the command. Other errors are logged.
	 */
	public void execute(int databaseId, int commandId) throws Servant.UnknownCommandException {
		byte[] reply = request(DataRequest.Message.Type.ExecuteCommand, command(databaseId, commandId));
		try {
			Common.BooleanResponse response = Common.BooleanResponse.parseFrom(reply);
			if (response.hasError()) {
				logError("execute", response.getError(), commandId);
				// The owning servant is found through CommandDatabase; an unknown command gives
				// servant ID -1. If getServant returns null, a NO_SUCH_COMMAND error is only
				// logged.
				Servant servant = ServantManagerAccessor.getInstance(serverId).getServant(CommandDatabase.getInstance().getServantIdForCommand(commandId));
				if (response.getError() == Common.Error.Type.NO_SUCH_COMMAND && servant != null) {
					// UnknownCommandException is an inner class of Servant, so it is created bound
					// to the owning servant instance.
					throw servant.new UnknownCommandException();
				}
			}
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, getClass().getName(), "execute", "error in parsing response for command with ID " + commandId);
		}
	}

	public void stop(int databaseId, int commandId) {
		// The result of accepted is dropped: a server error is logged, but a plain false reply is
		// not reported to the caller.
		accepted("stop", request(DataRequest.Message.Type.StopCommand, command(databaseId, commandId)), commandId);
	}
}
