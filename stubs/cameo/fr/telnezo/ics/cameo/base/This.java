package fr.telnezo.ics.cameo.base;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: the calling
 * process's own name and server endpoint, kept as plain bookkeeping.
 */
public class This {

	private static String name;
	private static String serverEndpoint;

	public static void init(String appName, String endpoint) {
		name = appName;
		serverEndpoint = endpoint;
	}

	/**
	 * Null before init and after terminate.
	 */
	public static String getEndpoint() {
		return serverEndpoint;
	}

	/**
	 * May be called without init.
	 */
	public static void terminate() {
		name = null;
		serverEndpoint = null;
	}
}
