package fr.telnezo.ics.nscclient.notification.commandzone;

import fr.telnezo.ics.bridge.listeners.ClientDisconnectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This class gives a mean to send events when the client is disconnected
 *
 */
public class ClientDisconnectedPublisher {
	
	/**
	 * Created lazily by getInstance, then shared by every caller.
	 */
	private static ClientDisconnectedPublisher instance = null;
	
	private List<ClientDisconnectedListener> listeners;
	
	/**
	 * Used for notifyClientDisconnectedListeners to be notified only once
	 */
	private static boolean notifiedOnce = false;
	
	/**
	 * Private constructor for singleton
	 */
	private ClientDisconnectedPublisher() {
		listeners = new ArrayList<>();
	}
	
	/**
	 * Returns the singleton instance
	 * @return the instance
	 */
	public static ClientDisconnectedPublisher getInstance() {
		if(instance == null) {
			instance = new ClientDisconnectedPublisher();
		}
		return instance;
	}
	
	/**
	 * Adds a listener
	 * @param listener
	 */
	public void addClientDisconnectedListener(ClientDisconnectedListener listener) {
		if(listeners == null) {
			listeners = new ArrayList<>();
		}
		synchronized(listeners) {
			listeners.add(listener);
		}
	}
	
	/**
	 * Removes a listener
	 * @param listener
	 */
	public void removeClientDisconnectedListener(ClientDisconnectedListener listener) {
		synchronized(listeners) {
			listeners.remove(listener);
		}
	}
	
	/**
	 * Notifies the listeners
	 */
	public void notifyClientDisconnectedListeners() {
		// notifiedOnce is static and never reset, so listeners are told at most once per process.
		// Every later call does nothing, and a listener added afterwards is never called.
		if(markNotified()) {
			if(listeners != null) {
				// Listeners are called one at a time, in the order they were added, while the
				// list's lock is held.
				synchronized(listeners) {
					for(ClientDisconnectedListener listener: listeners) {
						listener.onClientDisconnected();
					}
				}
			}
		}
	}
	
	/**
	 * Sets notifiedOnce and tells whether this call was the first one
	 * @return true only for the first call
	 */
	private static synchronized boolean markNotified() {
		if(notifiedOnce) {
			return false;
		}
		notifiedOnce = true;
		return true;
	}

}
