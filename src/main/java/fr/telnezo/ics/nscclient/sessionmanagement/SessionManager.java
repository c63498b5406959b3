/*
 * Sends session requests for one server id to the server application's "session" responder and
 * decodes the replies. init must succeed before any request: it looks up the application through
 * ServerInstance, replaces any earlier requester, and sets the flag read by isOk. Each request
 * method sends a Message header naming the request type, usually followed by a request body, then
 * blocks on receive and parses the expected response type. The methods are synchronized, so one
 * instance never interleaves two exchanges on its requester. login stores the client id that the
 * token, remote-control and chat requests then carry, together with the user from getUser.
 */
package fr.telnezo.ics.nscclient.sessionmanagement;

import com.google.protobuf.InvalidProtocolBufferException;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.common.Common.BooleanResponse;
import fr.telnezo.ics.nomadserver.common.Common.Error;
import fr.telnezo.ics.nomadserver.common.Common.Int32Response;
import fr.telnezo.ics.nomadserver.session.SessionRequests.ChatMessage;
import fr.telnezo.ics.nomadserver.session.SessionRequests.ConnectedUsersResponse;
import fr.telnezo.ics.nomadserver.session.SessionRequests.CrashMailRequest;
import fr.telnezo.ics.nomadserver.session.SessionRequests.EmptyRequest;
import fr.telnezo.ics.nomadserver.session.SessionRequests.GetTokenRequest;
import fr.telnezo.ics.nomadserver.session.SessionRequests.LoginRefusedRequest;
import fr.telnezo.ics.nomadserver.session.SessionRequests.LoginRequest;
import fr.telnezo.ics.nomadserver.session.SessionRequests.Message;
import fr.telnezo.ics.nomadserver.session.SessionRequests.ReleaseTokenRequest;
import fr.telnezo.ics.nomadserver.session.SessionRequests.RemoteControlRequest;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.notification.commandzone.ClientDisconnectedPublisher;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.util.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SessionManager {

	private static final Logger LOGGER = Logger.getLogger( DataAccessor.class.getName() );

	/**
	 * One instance per server id, created by the first getInstance call for that id.
	 */
	private static Map<String, SessionManager> instances = new HashMap<String, SessionManager>();
	/**
	 * Zero until a login reply is parsed; later requests send whatever value it holds.
	 */
	private int clientId = 0;
	private String serverId;

	private SessionManager(String id) {
		serverId = id;
	}

	public static SessionManager getInstance(String id) {
		if (!instances.containsKey(id)) {
			SessionManager instance = new SessionManager(id);
			instances.put(id, instance);
		}
		return instances.get(id);
	}

	/**
	 * Set to true only at the end of a successful init.
	 */
	private boolean allOk;
	private Requester sessionRequester;

	public synchronized void init() {
		App nomadServer = ServerInstance.getInstance().getApplicationInstance(serverId);
		// With no application found, any earlier requester is kept and allOk is left as it was.
		if (nomadServer == null) {
			System.err.println("Problem to connect to the nomad server " + serverId);
			return;
		}
		System.out.println("Trying to create session requester");
		// An earlier requester is terminated first so that running init again does not leave the
		// previous one open.
		if (sessionRequester != null) {
			sessionRequester.terminate();
			sessionRequester = null;
		}
		try {
			sessionRequester = Requester.create(nomadServer, "session");
			sessionRequester.init();
		} catch (InitException e) {
			// On failure the partly created requester is terminated and allOk is not touched, so
			// isOk still reports true if an earlier init had succeeded.
			if (sessionRequester != null) {
				sessionRequester.terminate();
				sessionRequester = null;
			}
			System.err.println("Problem to connect to the command line responder");
			return;
		}
		System.out.println("Created requester " + sessionRequester);
		allOk = true;
	}

	public synchronized void reset() {
		// Only terminates the requester; init must run again before further requests, since it
		// creates the replacement.
		sessionRequester.terminate();
	}

	private void logError(String funcName, Common.Error.Type errorType) {
		// Only CLIENT_DISCONNECTED is acted on: it is logged as severe and broadcast to
		// client-disconnected listeners, while other error types are ignored.
		if (errorType == Common.Error.Type.CLIENT_DISCONNECTED) {
			LOGGER.log( Level.SEVERE, "client disconnected" );
			ClientDisconnectedPublisher.getInstance().notifyClientDisconnectedListeners();
		}
	}

	/**
	 * Thrown by login when the reply carries the multiple-connections-per-user error.
	 */
	@SuppressWarnings("serial")
	public class MultipleConnectionsPerUserNotAllowedException extends Exception
	{
	}

	/**
	 * Thrown by login when the reply carries the multiple-clients-per-endpoint error.
	 */
	@SuppressWarnings("serial")
	public class MultipleClientsPerEndpointNotAllowedException extends Exception
	{
	}

	@SuppressWarnings("serial")
	public class ClientAlreadyLaunchedException extends Exception
	{
	}

	/**
	 * Convenience form that passes a null user name, so no user field is sent.
	 */
	public void login(boolean autoTerminateRequested, String clientType) throws MultipleConnectionsPerUserNotAllowedException, MultipleClientsPerEndpointNotAllowedException {
		login(autoTerminateRequested, clientType, null);
	}

	// the user name is optional and only sent when given
	public synchronized void login(boolean autoTerminateRequested, String clientType, String userName) throws MultipleConnectionsPerUserNotAllowedException, MultipleClientsPerEndpointNotAllowedException {
		Message message = Message.newBuilder().setType(Message.Type.Login).build();
		LoginRequest request;
		// The user field is set only when a name is given; a null name leaves it absent from the
		// request.
		if (userName != null) {
			request = LoginRequest.newBuilder()
					.setStandAlone(autoTerminateRequested)
					.setClientType(clientType)
					.setUser(userName).build();
		} else {
			request = LoginRequest.newBuilder()
					.setStandAlone(autoTerminateRequested)
					.setClientType(clientType).build();
		}

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			// The reply's error field is checked before its value; on either refusal the method
			// throws and clientId keeps its previous value, and an unparsable reply is only
			// printed, also leaving clientId unchanged.
			Int32Response response = Int32Response.parseFrom(sessionRequester.receive());
			if (response.getError() == Error.Type.MULTIPLE_CONNECTIONS_PER_USER_NOT_ALLOWED) {
				throw new MultipleConnectionsPerUserNotAllowedException();
			} else if (response.getError() == Error.Type.MULTIPLE_CLIENTS_PER_ENDPOINT_NOT_ALLOWED) {
				throw new MultipleClientsPerEndpointNotAllowedException();
			}
			clientId = response.getValue();
			System.out.println("Client id is " + response.getValue());
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of login");
		}
	}

	/**
	 * Reports a refused login with the given user and reason; the boolean reply is parsed and then
	 * discarded.
	 */
	public synchronized void loginRefused(String userName, String reason) {
		Message message = Message.newBuilder()
				.setType(Message.Type.LoginRefused).build();
		LoginRefusedRequest request = LoginRefusedRequest.newBuilder()
				.setUser(userName)
				.setReason(reason).build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			BooleanResponse.parseFrom(sessionRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of loginRefused");
		}
	}

	public synchronized void enableRemoteControl() {
		Message message = Message.newBuilder()
				.setType(Message.Type.EnableRemoteControl).build();
		// Sends the client id from login, which is still zero if no login reply was parsed, and
		// the user resolved by getUser.
		RemoteControlRequest request = RemoteControlRequest.newBuilder()
				.setClientID(clientId)
				.setUser(getUser()).build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			// Errors go through logError, so only a client disconnect has any effect; the result
			// is not returned to the caller.
			BooleanResponse response = BooleanResponse.parseFrom(sessionRequester.receive());
			if (response.hasError()) {
				logError("requestToken", response.getError());
			}
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of requestToken");
		}
	}

	public synchronized void disableRemoteControl() {
		Message message = Message.newBuilder()
				.setType(Message.Type.DisableRemoteControl).build();
		RemoteControlRequest request = RemoteControlRequest.newBuilder()
				.setClientID(clientId)
				.setUser(getUser()).build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			BooleanResponse response = BooleanResponse.parseFrom(sessionRequester.receive());
			if (response.hasError()) {
				logError("requestToken", response.getError());
			}
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of requestToken");
		}
	}

	/**
	 * Asks the server for the token for this client; as with remote control, nothing is returned
	 * and only a disconnect error triggers any action.
	 */
	public synchronized void requestToken() {
		Message message = Message.newBuilder()
				.setType(Message.Type.GetToken).build();
		GetTokenRequest request = GetTokenRequest.newBuilder()
				.setClientID(clientId)
				.setUser(getUser()).build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			BooleanResponse response = BooleanResponse.parseFrom(sessionRequester.receive());
			if (response.hasError()) {
				logError("requestToken", response.getError());
			}
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of requestToken");
		}
	}

	/**
	 * Gives the token back using the same client id and user as requestToken.
	 */
	public synchronized void releaseToken() {
		Message message = Message.newBuilder().setType(Message.Type.ReleaseToken).build();
		ReleaseTokenRequest request = ReleaseTokenRequest.newBuilder()
				.setClientID(clientId)
				.setUser(getUser()).build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			BooleanResponse response = BooleanResponse.parseFrom(sessionRequester.receive());
			if (response.hasError()) {
				logError("requestToken", response.getError());
			}
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of releaseToken");
		}
	}

	public synchronized void requestSync() {
		Message message = Message.newBuilder()
				.setType(Message.Type.Sync).build();
		// The Sync request has an empty body but still uses the two-part form; the reply is parsed
		// and discarded.
		EmptyRequest request = EmptyRequest.newBuilder().build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			BooleanResponse.parseFrom(sessionRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of login");
		}
	}

	/**
	 * The sender is the user argument rather than getUser, and albumName goes into the request's
	 * file-name field.
	 */
	public synchronized void sendChatMessage(String user, String message, String albumName) {
		Message msg = Message.newBuilder()
				.setType(Message.Type.Chat).build();
		ChatMessage request = ChatMessage.newBuilder()
				.setClientID(clientId)
				.setSender(user)
				.setMessage(message)
				.setFileName(albumName).build();

		sessionRequester.sendTwoParts(msg.toByteArray(), request.toByteArray());

		try {
			BooleanResponse response = BooleanResponse.parseFrom(sessionRequester.receive());
			if (response.hasError()) {
				logError("requestToken", response.getError());
			}
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of sendChatMessage");
		}
	}

	/**
	 * Sends the content as a crash-mail request; the reply is parsed and discarded.
	 */
	public synchronized void sendCrashMail(String content) {
		Message message = Message.newBuilder().setType(Message.Type.CrashMail).build();
		CrashMailRequest request = CrashMailRequest.newBuilder()
				.setContent(content).build();

		sessionRequester.sendTwoParts(message.toByteArray(), request.toByteArray());

		try {
			BooleanResponse.parseFrom(sessionRequester.receive());
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of sendChatMessage");
		}
	}

	public synchronized List<ConnectedUser> getConnectedUsers() {
		Message message = Message.newBuilder().setType(Message.Type.ConnectedUsers).build();		 
		// Unlike the other requests, this one sends only the header part with no body.
		sessionRequester.send(message.toByteArray());

		List<ConnectedUser> usersList = null;
		try {
			ConnectedUsersResponse response = ConnectedUsersResponse.parseFrom(sessionRequester.receive());
			List<fr.telnezo.ics.nomadserver.session.SessionRequests.ConnectedUser> users = response.getUsersList();
			// Each server entry is copied into a ConnectedUser; on a parse failure the method
			// returns null rather than an empty list.
			usersList = new ArrayList<ConnectedUser>( users.size() );
			for (fr.telnezo.ics.nomadserver.session.SessionRequests.ConnectedUser user : users) {
				ConnectedUser newUser = new ConnectedUser(user.getClientID(), user.getUser(), user.getClientType(), user.getEndpoint());
				usersList.add(newUser);
			}
		} catch (InvalidProtocolBufferException e) {
			System.err.println("error in parsing response of getConnectedUsers");
		}

		return usersList;
	}

	public boolean isOk() {
		return allOk;
	}

	public int getClientId() {
		return clientId;
	}

	/**
	 * password, remoteUserName and instrumentName are set together by setSessionInformation;
	 * instrumentName of the "real" instance also builds the endpoint in ServerInstance.init for
	 * clients that are not the main client.
	 */
	private String password;
	private String remoteUserName;
	private String instrumentName;

	public void setSessionInformation(String userName, String passwd, String instrument) {
		remoteUserName = userName;
		password = passwd;
		instrumentName = instrument;
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public String getUserName() {
		return remoteUserName;
	}

	private String user = null;
	
	/**
	 * Resolved once and cached: remote clients use the remote user name, others the instrument
	 * name, so setSessionInformation calls made after the first resolution do not change it; a
	 * null result is looked up again on the next call.
	 */
	private String getUser() {
		if (user == null) {
			if (ConfigManager.getInstance().isRemoteClient()) {
				user = getUserName();
			} else {
				user = getInstrumentName();
			}
		}
		return user;
	}
}
