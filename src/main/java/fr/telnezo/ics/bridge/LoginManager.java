package fr.telnezo.ics.bridge;

import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.nscclient.serverconnection.ServerConnection;
import fr.telnezo.ics.nscclient.servant.ConfigurationManager;
import fr.telnezo.ics.nscclient.sessionmanagement.ServerSessionManager;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

/**
 * Logs the client in to a nomad server and out of it.
 */
public class LoginManager {

	private static LoginManager instance;

	private String serverId;

	private LoginManager() {}

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	/**
	 * Connects to the server (starting it when it does not run), opens the tablet's session, then
	 * creates the properties of every servant from their descriptions.
	 *
	 * @param standAlone sent to the server as the session's stand-alone flag
	 */
	public void logintab(String user, String password, boolean standAlone, String serverId) throws LoginIncorrectException, ClientAlreadyLaunchedException, ConnectionFailure {
		if (!ServerConnection.getInstance(serverId).makeConnection()) {
			throw new ConnectionFailure();
		}
		try {
			ServerSessionManager.getInstance(serverId).logintab(standAlone);
		} catch (SessionManager.MultipleClientsPerEndpointNotAllowedException | SessionManager.MultipleConnectionsPerUserNotAllowedException e) {
			ServerConnection.getInstance(serverId).reset();
			throw new ClientAlreadyLaunchedException();
		} catch (ServerSessionManager.ConnectionFailure | ConfigurationManager.LoadFailure e) {
			ServerConnection.getInstance(serverId).reset();
			throw new ConnectionFailure();
		}
		this.serverId = serverId;
		PropertyManager.getInstance().init();
	}

	/**
	 * Closes the session opened by logintab. The tablet subscribes to the data changes only, so
	 * the teardown that tolerates the parts it never subscribed is used.
	 */
	public void logout() {
		if (serverId != null) {
			ServerSessionManager.getInstance(serverId).logoutAll(false);
			ServerConnection.getInstance(serverId).reset();
			serverId = null;
		}
	}

	@SuppressWarnings("serial")
	public class LoginIncorrectException extends Exception { }

	@SuppressWarnings("serial")
	public class ClientAlreadyLaunchedException extends Exception { }

	@SuppressWarnings("serial")
	public class ConnectionFailure extends Exception { }
}
