package fr.telnezo.ics.cameo.coms;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.server.Application;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: receives what the
 * application publishes under that publisher name from init() on.
 */
public class Subscriber {

	private final App app;
	private final String publisherName;
	private final BlockingQueue<byte[][]> messages = new LinkedBlockingQueue<byte[][]>();
	private volatile boolean cancelled;

	private Subscriber(App app, String publisherName) {
		this.app = app;
		this.publisherName = publisherName;
	}

	public static Subscriber create(App app, String publisherName) {
		return new Subscriber(app, publisherName);
	}

	public void init() {
		app.getApplication().subscribe(publisherName, messages);
	}

	/**
	 * Blocks until a message {part0, part1}; null once cancelled or the application has ended.
	 */
	public byte[][] receiveTwoParts() {
		try {
			if (cancelled) {
				return null;
			}
			byte[][] message = messages.take();
			if (message == Application.END) {
				messages.add(Application.END);
				return null;
			}
			return message;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}

	public void cancel() {
		cancelled = true;
		messages.add(Application.END);
	}

	public void terminate() {
		app.getApplication().unsubscribe(publisherName, messages);
	}
}
