package fr.telnezo.ics.cameo.coms;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.server.Application;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process, serving side:
 * publishes two-part messages to every current subscriber of that publisher name of an application.
 */
public class Publisher {

	private final Application application;
	private final String name;

	private Publisher(Application application, String name) {
		this.application = application;
		this.name = name;
	}

	public static Publisher create(App app, String name) {
		return new Publisher(app.getApplication(), name);
	}

	public void sendTwoParts(byte[] firstPart, byte[] secondPart) {
		application.publish(name, new byte[][] { firstPart, secondPart });
	}
}
