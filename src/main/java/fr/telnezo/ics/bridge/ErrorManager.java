package fr.telnezo.ics.bridge;

import fr.telnezo.ics.bridge.events.ServerEndedEvent;

/**
 * Told when a server has ended. No listener takes the end of a server, so it is dropped, and one
 * instance serves every server ID.
 */
public class ErrorManager {

	private static final ErrorManager instance = new ErrorManager();

	private ErrorManager() {}

	public static ErrorManager getInstance(String serverId) {
		return instance;
	}

	public void notifyServerEndedListeners(ServerEndedEvent event) {
	}
}
