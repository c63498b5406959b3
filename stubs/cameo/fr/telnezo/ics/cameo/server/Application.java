package fr.telnezo.ics.cameo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.State;
import fr.telnezo.ics.cameo.coms.Request;

/**
 * Stand-in for an application process under the maker's cameo messaging library, replaced
 * in-process: one started application of a Server, shared by the base.App handles on it. It holds
 * the state, the request queue of each responder and the queues of the subscribers by publisher
 * name. Handles wait on this object's monitor for state changes.
 */
public class Application {

	/** Put in a subscriber's queue to end it. */
	public static final byte[][] END = new byte[0][];

	private static final AtomicInteger lastId = new AtomicInteger();

	private final int id = lastId.incrementAndGet();
	private final Server server;
	private final String name;
	private int state = State.STARTING;
	private final Map<String, BlockingQueue<Request>> responders = new HashMap<String, BlockingQueue<Request>>();
	private final Map<String, List<BlockingQueue<byte[][]>>> subscribers = new HashMap<String, List<BlockingQueue<byte[][]>>>();

	Application(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	void launch(final Class<? extends Runnable> type, final String[] args) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Runnable application = type.getConstructor(App.class, String[].class).newInstance(new App(Application.this), args);
					setRunning();
					application.run();
					end(State.ENDED);
				} catch (Throwable e) {
					e.printStackTrace();
					end(State.FAILED);
				}
			}
		}, name + "." + id);
		thread.setDaemon(true);
		thread.start();
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public synchronized int getState() {
		return state;
	}

	private synchronized void setRunning() {
		if (state == State.STARTING) {
			state = State.RUNNING;
			notifyAll();
		}
	}

	private boolean ended() {
		return (state & State.TERMINAL) != 0;
	}

	/**
	 * Sets a terminal state once: the responders and subscribers are released and the name freed.
	 */
	public void end(int terminalState) {
		synchronized (this) {
			if (ended()) {
				return;
			}
			state = terminalState;
			for (BlockingQueue<Request> requests : responders.values()) {
				for (Request request; (request = requests.poll()) != null;) {
					request.reply(new byte[0]);
				}
				requests.add(Request.END);
			}
			for (List<BlockingQueue<byte[][]>> queues : subscribers.values()) {
				for (BlockingQueue<byte[][]> queue : queues) {
					queue.add(END);
				}
			}
			responders.clear();
			subscribers.clear();
			notifyAll();
		}
		server.remove(this);
	}

	/**
	 * Registers (or replaces) the responder of that name and returns its request queue.
	 */
	public synchronized BlockingQueue<Request> addResponder(String responderName) {
		BlockingQueue<Request> requests = new LinkedBlockingQueue<Request>();
		if (ended()) {
			requests.add(Request.END);
		} else {
			responders.put(responderName, requests);
		}
		return requests;
	}

	/**
	 * The request queue of that responder, or null.
	 */
	public synchronized BlockingQueue<Request> getResponder(String responderName) {
		return responders.get(responderName);
	}

	/**
	 * Hands the request over, or replies empty at once when the application has ended.
	 */
	public synchronized void post(BlockingQueue<Request> requests, Request request) {
		if (ended()) {
			request.reply(new byte[0]);
		} else {
			requests.add(request);
		}
	}

	public synchronized void subscribe(String publisherName, BlockingQueue<byte[][]> queue) {
		if (ended()) {
			queue.add(END);
			return;
		}
		if (!subscribers.containsKey(publisherName)) {
			subscribers.put(publisherName, new ArrayList<BlockingQueue<byte[][]>>());
		}
		subscribers.get(publisherName).add(queue);
	}

	public synchronized void unsubscribe(String publisherName, BlockingQueue<byte[][]> queue) {
		if (subscribers.containsKey(publisherName)) {
			subscribers.get(publisherName).remove(queue);
		}
	}

	/**
	 * Puts the message in the queue of every current subscriber of that publisher name.
	 */
	public synchronized void publish(String publisherName, byte[][] message) {
		if (subscribers.containsKey(publisherName)) {
			for (BlockingQueue<byte[][]> queue : subscribers.get(publisherName)) {
				queue.add(message);
			}
		}
	}
}
