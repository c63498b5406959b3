package fr.telnezo.ics.cameo.coms;

import java.util.concurrent.BlockingQueue;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.base.This;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: sends requests
 * to the responder of that name of an application; one reply per request. The serving side can
 * see from a request's requester whether it was terminated, and from which endpoint (the one This
 * was initialised with when the requester was created) it came.
 */
public class Requester {

	private final App app;
	private final String responderName;
	private BlockingQueue<Request> requests;
	private Request pending;
	private final String endpoint = This.getEndpoint();
	private volatile boolean terminated;

	private Requester(App app, String responderName) {
		this.app = app;
		this.responderName = responderName;
	}

	public static Requester create(App app, String responderName) {
		return new Requester(app, responderName);
	}

	public void init() throws InitException {
		requests = (app == null) ? null : app.getApplication().getResponder(responderName);
		if (requests == null) {
			throw new InitException("No responder " + responderName + " in " + app);
		}
	}

	public void send(byte[] part) {
		post(new Request(part, null, this));
	}

	public void sendTwoParts(byte[] firstPart, byte[] secondPart) {
		post(new Request(firstPart, secondPart, this));
	}

	private void post(Request request) {
		pending = request;
		app.getApplication().post(requests, request);
	}

	/**
	 * Blocks until the reply to the last request; empty when the application ended without one.
	 */
	public byte[] receive() {
		try {
			return pending.takeReply();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return new byte[0];
		}
	}

	public void terminate() {
		requests = null;
		terminated = true;
	}

	public boolean isTerminated() {
		return terminated;
	}

	/**
	 * The requesting side's endpoint; null when This was not initialised.
	 */
	public String getEndpoint() {
		return endpoint;
	}
}
