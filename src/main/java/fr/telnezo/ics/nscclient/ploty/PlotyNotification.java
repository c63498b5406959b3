/*
 * Wraps one plot name queued by PlotyInstance for later dispatch.
 */
package fr.telnezo.ics.nscclient.ploty;

public class PlotyNotification {

	String name;

	public PlotyNotification(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}
}
