package fr.telnezo.ics.cameo.base;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: thrown by
 * Requester.init() when the application has no responder of that name.
 */
public class InitException extends Exception {

	public InitException(String message) {
		super(message);
	}
}
