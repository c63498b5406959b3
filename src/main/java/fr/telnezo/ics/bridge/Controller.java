/*
 * Declares what the client can ask of a controller: its names, commands, property types and
 * values, and the listeners for property, progress, command-state and reset changes.
 * AtomicCommandWrapper answers from the servant databases and reads property values from its
 * command box.
 */
package fr.telnezo.ics.bridge;

import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerPropertyChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerResetCommandListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A controller of the server as the client sees it: a servant, or an atomic command box of the
 * command zone that drives one.
 */
public interface Controller {

	String getName();

	String getType();

	String getControllerNameWithRole(String role);

	Set getCommandNames();

	Map getPropertyNamesAndTypes();

	HashMap<String, String> getPropertyNamesAndValues();

	int getDatabaseId();

	/**
	 * AtomicCommandWrapper hands a listener only the changes whose property id matches the
	 * listener's own.
	 */
	void addServerPropertyChangeListener(ServerPropertyChangeListener listener);

	void removeServerPropertyChangeListener(ServerPropertyChangeListener listener);

	void addServerProgressChangeListener(ServerProgressChangeListener listener);

	void removeServerProgressChangeListener(ServerProgressChangeListener listener);

	void addServerCommandStateChangeListener(ServerCommandStateChangeListener listener);

	void removeServerCommandStateChangeListener(ServerCommandStateChangeListener listener);

	void addServerResetCommandListener(ServerResetCommandListener listener);

	void removeServerResetCommandListener(ServerResetCommandListener listener);

	/**
	 * In AtomicCommandWrapper, the controller its box commands, or null when ControllerManager
	 * does not know the name.
	 */
	Controller getLinkedController();

	String getPropertyType(String name);

	void updateDynamicProperties();
}
