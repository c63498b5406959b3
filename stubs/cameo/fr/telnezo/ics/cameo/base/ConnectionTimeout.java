package fr.telnezo.ics.cameo.base;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: thrown when no
 * server is registered at the endpoint a base.Server was created for.
 */
public class ConnectionTimeout extends Exception {

	public ConnectionTimeout(String message) {
		super(message);
	}
}
