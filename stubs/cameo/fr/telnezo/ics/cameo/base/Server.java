package fr.telnezo.ics.cameo.base;

import java.util.ArrayList;
import java.util.List;

import fr.telnezo.ics.cameo.server.Application;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: the client's
 * view of the server.Server registered for an endpoint in this JVM. The server is looked up at each
 * call, so a server registered later (or a replacement) is found.
 */
public class Server {

	private final String endpoint;

	private Server(String endpoint) {
		this.endpoint = endpoint;
	}

	public static Server create(String endpoint) {
		return new Server(endpoint);
	}

	/**
	 * Nothing to set up in-process.
	 */
	public void init() {
	}

	/**
	 * Nothing to release in-process.
	 */
	public void terminate() {
	}

	private fr.telnezo.ics.cameo.server.Server server() throws ConnectionTimeout {
		fr.telnezo.ics.cameo.server.Server server = fr.telnezo.ics.cameo.server.Server.at(endpoint);
		if (server == null) {
			throw new ConnectionTimeout("No server at " + endpoint);
		}
		return server;
	}

	/**
	 * Returns null when no application of that name runs on the server.
	 */
	public App connect(String name) throws ConnectionTimeout {
		List<App> apps = connectAll(name);
		return apps.isEmpty() ? null : apps.get(0);
	}

	public List<App> connectAll(String name) throws ConnectionTimeout {
		List<App> apps = new ArrayList<App>();
		for (Application application : server().running(name)) {
			apps.add(new App(application));
		}
		return apps;
	}

	public App start(String name) throws ConnectionTimeout {
		return start(name, new String[0]);
	}

	/**
	 * The start options mean nothing in-process.
	 */
	public App start(String name, int options) throws ConnectionTimeout {
		return start(name);
	}

	/**
	 * Returns null when the server has no application of that name declared.
	 */
	public App start(String name, String[] args) throws ConnectionTimeout {
		Application application = server().start(name, args);
		return application == null ? null : new App(application);
	}

	/**
	 * The running applications of that name; empty when no server is registered.
	 */
	public List<App> getApplicationInfos(String name) {
		try {
			return connectAll(name);
		} catch (ConnectionTimeout e) {
			return new ArrayList<App>();
		}
	}

	public void killAllAndWaitFor(String name) {
		for (App app : getApplicationInfos(name)) {
			app.getApplication().end(State.KILLED);
			app.waitFor();
		}
	}
}
