package fr.telnezo.ics.cameo.base;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: application
 * states as bit flags. FAILED, ENDED, STOPPED and KILLED are terminal.
 */
public class State {

	public static final int STARTING = 1;
	public static final int RUNNING = 2;
	/** The application's constructor or run() threw. */
	public static final int FAILED = 32;
	/** run() returned by itself. */
	public static final int ENDED = 64;
	/** App.stop() was called. */
	public static final int STOPPED = 128;
	/** Server.killAllAndWaitFor(name) killed it. */
	public static final int KILLED = 256;
	public static final int TERMINAL = FAILED | ENDED | STOPPED | KILLED;

	public static String toString(int state) {
		switch (state) {
		case STARTING: return "STARTING";
		case RUNNING: return "RUNNING";
		case FAILED: return "FAILED";
		case ENDED: return "ENDED";
		case STOPPED: return "STOPPED";
		case KILLED: return "KILLED";
		default: return "UNKNOWN";
		}
	}
}
