package fr.telnezo.ics.bridge;

import fr.telnezo.ics.bridge.events.ServerEndedEvent;
import fr.telnezo.ics.bridge.listeners.ServerEndedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One per server ID: tells its listeners when that server has ended.
 */
public class ErrorManager {

	private static Map<String, ErrorManager> instances = new HashMap<String, ErrorManager>();

	private Set<ServerEndedListener> serverEndedListeners = new LinkedHashSet<ServerEndedListener>();

	private ErrorManager() {}

	public static synchronized ErrorManager getInstance(String serverId) {
		if (!instances.containsKey(serverId)) {
			instances.put(serverId, new ErrorManager());
		}
		return instances.get(serverId);
	}

	public void addServerEndedListener(ServerEndedListener listener) {
		synchronized (serverEndedListeners) {
			serverEndedListeners.add(listener);
		}
	}

	public void removeServerEndedListener(ServerEndedListener listener) {
		synchronized (serverEndedListeners) {
			serverEndedListeners.remove(listener);
		}
	}

	public void notifyServerEndedListeners(ServerEndedEvent event) {
		ArrayList<ServerEndedListener> listeners;
		synchronized (serverEndedListeners) {
			listeners = new ArrayList<ServerEndedListener>(serverEndedListeners);
		}
		for (ServerEndedListener listener : listeners) {
			listener.serverEnded(event);
		}
	}
}
