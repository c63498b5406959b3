/*
 * Keeps one connection object per server id that finds or starts the server application, waits for
 * it, and tracks progress in a status message key. makeConnection does the lookup or start, then
 * waits. For the "real" id it also starts a watcher thread that blocks until the application ends
 * and, for two specific end states, notifies the ErrorManager of that id. reset cancels the
 * application and joins that watcher, so it only acts after a successful makeConnection on "real".
 */
package fr.telnezo.ics.nscclient.serverconnection;

import fr.telnezo.ics.bridge.ErrorManager;
import fr.telnezo.ics.bridge.events.ServerEndedEvent;
import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.State;

import java.util.HashMap;
import java.util.Map;

public class ServerConnection {
	
	/**
	 * One instance per server id, created by the first getInstance call for that id and never
	 * removed.
	 */
	private static Map<String, ServerConnection> instances = new HashMap<String, ServerConnection>();

	private String serverId;
	
	private Thread connectedToServerThread;
	private App serverInstance;
	/**
	 * Message key that moves from the init key to connecting and then connected as makeConnection
	 * progresses; a failed makeConnection leaves it at the init key.
	 */
	private String statusMessage;	

	private ServerConnection(String serverId) { 
		this.serverId = serverId;
		statusMessage = "serverConnectionInitMessage";
	}
	
	public static ServerConnection getInstance(String serverId) {
		if(!instances.containsKey(serverId)) {
			ServerConnection serverConnection = new ServerConnection(serverId);
			instances.put(serverId, serverConnection);
		}
		return instances.get(serverId);
	}
	
	/**
	 * Only the "real" id gets a watcher; other ids leave the thread null, so reset does nothing
	 * for them.
	 */
	private void startConnectedToServerThread() {
		if("real".equals(serverId)) {
			connectedToServerThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Blocks the watcher until the application reports a final state; only the two
					// state values tested below raise a ServerEndedEvent, and any other end is
					// just printed.
					int state = serverInstance.waitFor();
					System.out.println("server state : " + State.toString(state));
					if(state == (1 << 8) || (state == (1 << 7))) {
						ServerEndedEvent event = new ServerEndedEvent(state);
						ErrorManager.getInstance(serverId).notifyServerEndedListeners(event);
					}
				}
			});
			connectedToServerThread.start();
		}
	}

	//return false if the server can neither be found nor started
	public boolean makeConnection()  {	
		// An application that is already running is reused; starting one is only attempted when
		// the lookup returns null, and a second null makes the method return false.
		serverInstance = ServerInstance.getInstance().getApplicationInstance(serverId);
		if(serverInstance == null) {
			System.out.println("The server does not exist");
			serverInstance = ServerInstance.getInstance().startApplication(serverId);
			if(serverInstance == null) {
				return false;
			}
		}
		statusMessage = "serverConnectingMessage";
		System.out.println("Waiting for the state RUNNING of " + serverInstance);
		//wait for the RUNNING state
		serverInstance.waitFor(2);
		statusMessage = "serverConnectedMessage";
		startConnectedToServerThread();
		System.out.println("Server is running");
		return true;
	}
	
	public boolean serverExists() {
		if(serverInstance == null) {
			serverInstance = ServerInstance.getInstance().getApplicationInstance(serverId);
		}
		return (serverInstance != null);
	}
	
	public String getStatusMessage() {
		return statusMessage;
	}
	
	public void reset() {
		// The null check skips cancel for non-real ids and before makeConnection; cancel comes
		// before join because join waits until the watcher's waitFor call returns.
		if(connectedToServerThread != null) {
			serverInstance.cancel();
			try {
				connectedToServerThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}		
	}
}
