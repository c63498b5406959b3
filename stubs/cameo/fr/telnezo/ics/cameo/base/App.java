package fr.telnezo.ics.cameo.base;

import fr.telnezo.ics.cameo.server.Application;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: a handle on an
 * application started by a server.Server of this JVM. Each start/connect gives a new handle;
 * cancel() releases the waitFor calls of this handle only.
 */
public class App {

	private final Application application;
	private boolean cancelled;

	public App(Application application) {
		this.application = application;
	}

	public Application getApplication() {
		return application;
	}

	public int getId() {
		return application.getId();
	}

	public int getActualState() {
		return application.getState();
	}

	/**
	 * Blocks until the application is in a terminal state, or until cancel(); returns the state.
	 */
	public int waitFor() {
		return waitFor(State.TERMINAL);
	}

	/**
	 * Blocks until the application is in one of the given states (or in a terminal state, after
	 * which no other comes), or until cancel(); returns the state.
	 */
	public int waitFor(int states) {
		synchronized (application) {
			while ((application.getState() & (states | State.TERMINAL)) == 0 && !cancelled) {
				try {
					application.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
			return application.getState();
		}
	}

	public void cancel() {
		synchronized (application) {
			cancelled = true;
			application.notifyAll();
		}
	}

	/**
	 * Ends the application with state STOPPED (serving side).
	 */
	public void stop() {
		application.end(State.STOPPED);
	}

	@Override
	public String toString() {
		return application.getName() + "." + application.getId();
	}
}
