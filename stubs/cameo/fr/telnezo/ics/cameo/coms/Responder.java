package fr.telnezo.ics.cameo.coms;

import java.util.concurrent.BlockingQueue;

import fr.telnezo.ics.cameo.base.App;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process, serving side:
 * receives the requests sent to the responder of that name of an application.
 */
public class Responder {

	private final BlockingQueue<Request> requests;

	private Responder(BlockingQueue<Request> requests) {
		this.requests = requests;
	}

	/**
	 * Registers the responder in the application (replacing one of the same name).
	 */
	public static Responder create(App app, String name) {
		return new Responder(app.getApplication().addResponder(name));
	}

	/**
	 * Blocks until a request comes; null once the application has ended.
	 */
	public Request receive() {
		try {
			Request request = requests.take();
			if (request == Request.END) {
				requests.add(Request.END);
				return null;
			}
			return request;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}
}
