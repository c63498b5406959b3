package fr.telnezo.ics.bridge;

import fr.telnezo.ics.bridge.listeners.StatusBarMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sends the messages of the commands and properties to the status bars that listen.
 */
public class StatusBarMessageSender {

	private static StatusBarMessageSender instance;

	private Set<StatusBarMessageListener> listeners = new LinkedHashSet<StatusBarMessageListener>();

	private StatusBarMessageSender() {}

	public static synchronized StatusBarMessageSender getInstance() {
		if (instance == null) {
			instance = new StatusBarMessageSender();
		}
		return instance;
	}

	public synchronized void addStatusBarMessageListener(StatusBarMessageListener listener) {
		listeners.add(listener);
	}

	public synchronized void removeStatusBarMessageListener(StatusBarMessageListener listener) {
		listeners.remove(listener);
	}

	private synchronized ArrayList<StatusBarMessageListener> getListeners() {
		return new ArrayList<StatusBarMessageListener>(listeners);
	}

	public void sendStartingCommandMessage(String controllerName) {
		for (StatusBarMessageListener listener : getListeners()) {
			listener.showStartingCommandMessage(controllerName);
		}
	}

	public void sendStoppingCommandMessage(String controllerName) {
		for (StatusBarMessageListener listener : getListeners()) {
			listener.showStoppingCommandMessage(controllerName);
		}
	}

	public void sendSettingPropertyMessage(String name, String value) {
		for (StatusBarMessageListener listener : getListeners()) {
			listener.showSettingPropertyMessage(name, value);
		}
	}
}
