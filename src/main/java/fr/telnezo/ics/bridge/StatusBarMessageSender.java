package fr.telnezo.ics.bridge;

/**
 * Sends the messages of the commands and properties to the status bars. The app has no status
 * bar that listens, so the messages are dropped.
 */
public class StatusBarMessageSender {

	private static StatusBarMessageSender instance;

	private StatusBarMessageSender() {}

	public static synchronized StatusBarMessageSender getInstance() {
		if (instance == null) {
			instance = new StatusBarMessageSender();
		}
		return instance;
	}

	public void sendStartingCommandMessage(String controllerName) {
	}

	public void sendStoppingCommandMessage(String controllerName) {
	}

	public void sendSettingPropertyMessage(String name, String value) {
	}
}
