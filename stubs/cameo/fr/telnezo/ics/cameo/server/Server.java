package fr.telnezo.ics.cameo.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * Stand-in for the cameo server of the maker's cameo messaging library, replaced in-process: no
 * process, no network. Servers live in one JVM-wide registry keyed by endpoint string.
 *
 * Serving contract:
 * - new Server(endpoint) or new Server(xmlConfig) registers the server for its endpoint, replacing
 *   (terminating) any server registered there before. The config is
 *   {@code <server endpoint="tcp://host:port"><application name="..." class="..."/>...</server>}.
 * - declare(name, type) makes base.Server.start(name[, ...]) create a new application: on its own
 *   thread, the public constructor type(App self, String[] args) runs (state STARTING; it creates the
 *   application's coms.Responder and coms.Publisher objects with self), then the state becomes
 *   RUNNING and run() is called. When run() returns the state becomes ENDED (FAILED if it threw).
 * - App.stop() (or terminate() of the server) ends it with STOPPED: its responders' receive() and
 *   its subscribers' receiveTwoParts() return null, requests left unanswered get an empty reply, and
 *   its name is free.
 */
public class Server {

	private static final Map<String, Server> servers = new HashMap<String, Server>();

	private final String endpoint;
	private final Map<String, Class<? extends Runnable>> types = new HashMap<String, Class<? extends Runnable>>();
	private final List<Application> running = new ArrayList<Application>();
	private boolean terminated;

	public Server(InputStream config) {
		this(read(config));
	}

	private Server(Element config) {
		this(config.getAttributeValue("endpoint"));
		for (Element application : config.getChildren("application")) {
			try {
				declare(application.getAttributeValue("name"), Class.forName(application.getAttributeValue("class")).asSubclass(Runnable.class));
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}

	public Server(String endpoint) {
		this.endpoint = endpoint;
		Server previous;
		synchronized (servers) {
			previous = servers.put(endpoint, this);
		}
		if (previous != null) {
			previous.terminate();
		}
	}

	private static Element read(InputStream config) {
		try {
			Document document = new SAXBuilder().build(config);
			return document.getRootElement();
		} catch (JDOMException | IOException e) {
			throw new IllegalArgumentException("Bad cameo server configuration", e);
		}
	}

	public static Server at(String endpoint) {
		synchronized (servers) {
			return servers.get(endpoint);
		}
	}

	public synchronized void declare(String name, Class<? extends Runnable> type) {
		types.put(name, type);
	}

	/**
	 * Returns null when no application of that name is declared.
	 */
	public Application start(String name, String[] args) {
		Class<? extends Runnable> type;
		Application application;
		synchronized (this) {
			type = types.get(name);
			if (type == null || terminated) {
				return null;
			}
			application = new Application(this, name);
			running.add(application);
		}
		application.launch(type, args);
		return application;
	}

	public synchronized List<Application> running(String name) {
		List<Application> applications = new ArrayList<Application>();
		for (Application application : running) {
			if (application.getName().equals(name)) {
				applications.add(application);
			}
		}
		return applications;
	}

	synchronized void remove(Application application) {
		running.remove(application);
	}

	/**
	 * Blocks until the server is terminated or replaced.
	 */
	public synchronized void run() {
		while (!terminated) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Unregisters the server and stops its applications.
	 */
	public void terminate() {
		List<Application> applications;
		synchronized (servers) {
			if (servers.get(endpoint) == this) {
				servers.remove(endpoint);
			}
		}
		synchronized (this) {
			terminated = true;
			notifyAll();
			applications = new ArrayList<Application>(running);
		}
		for (Application application : applications) {
			application.end(fr.telnezo.ics.cameo.base.State.STOPPED);
		}
	}
}
