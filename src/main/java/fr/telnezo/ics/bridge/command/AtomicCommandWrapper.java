package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.events.ServerPropertyChangeEvent;
import fr.telnezo.ics.bridge.listeners.ServerPropertyChangeListener;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.command.ServerAtomicCommandBox;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;
import fr.telnezo.ics.nscclient.notification.commandzone.ICommandBoxPropertyEventListener;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a ServerAtomicCommandBox, the command of one controller in the command zone. As a
 * Controller it has the properties and commands of that controller (its servant), with the values
 * of the box: PropertyManager builds its properties with the box id as container.
 */
public class AtomicCommandWrapper extends CommandWrapper implements Controller, ICommandBoxPropertyEventListener {

	// reference to the server commandBox object
	private ServerAtomicCommandBox serverAtomicCommandBox;

	private Set<ServerPropertyChangeListener> propertyChangeListeners = new HashSet<ServerPropertyChangeListener>();

	/******************************************/
	/******************************************/

	public AtomicCommandWrapper(ServerAtomicCommandBox serverAtomicCommandBox) {
		super(serverAtomicCommandBox);
		this.serverAtomicCommandBox = serverAtomicCommandBox;
	}

	public String getServerId() {
		return serverAtomicCommandBox.getServerId();
	}

	/**
	 * The command box id.
	 */
	public int getId() {
		return serverAtomicCommandBox.getId();
	}

	/**
	 * The id of the controller the box commands, looked up by its name.
	 */
	public int getServantId() {
		return ServantDatabase.getInstance().getServantId(getName());
	}

	/**
	 * The name of the controller the box commands.
	 */
	public String getName() {
		return serverAtomicCommandBox.getControllerName();
	}

	/**
	 * The type of the controller, which keys its property descriptors.
	 */
	public String getType() {
		return ServantDatabase.getInstance().getServantType(getServantId());
	}

	@Override
	public String getCommandType() {
		return "atomic";
	}

	public int getDatabaseId() {
		return serverAtomicCommandBox.getDatabaseID();
	}

	public int getDatabaseID() {
		return getDatabaseId();
	}

	/**
	 * The controller the box commands, or null if it is unknown.
	 */
	public Controller getLinkedController() {
		try {
			return ControllerManager.getInstance().getController(getName());
		} catch (ControllerNotFoundException e) {
			return null;
		}
	}

	public String getControllerNameWithRole(String role) {
		Controller controller = getLinkedController();
		return controller == null ? null : controller.getControllerNameWithRole(role);
	}

	public Set getCommandNames() {
		return CommandDatabase.getInstance().getCommandNames(getServantId());
	}

	public Map getPropertyNamesAndTypes() {
		return PropertyDatabase.getInstance().getPropertyNamesAndTypes(getServantId());
	}

	/**
	 * The values the box gives the controller's properties.
	 */
	public HashMap<String, String> getPropertyNamesAndValues() {
		HashMap<String, String> values = new HashMap<String, String>();
		int servantId = getServantId();
		Map names = getPropertyNamesAndTypes();
		if (names != null) {
			for (Iterator it = names.keySet().iterator(); it.hasNext();) {
				String name = (String) it.next();
				int propertyId = PropertyDatabase.getInstance().getPropertyIdForServant(servantId, name);
				values.put(name, CommandZoneAccessor.getInstance(getServerId()).getStringValue(getId(), propertyId));
			}
		}
		return values;
	}

	public String getPropertyType(String name) {
		Map names = getPropertyNamesAndTypes();
		return names == null ? null : (String) names.get(name);
	}

	/**
	 * The box has the dynamic properties of its controller.
	 */
	public void updateDynamicProperties() {
		Controller controller = getLinkedController();
		if (controller != null)
			controller.updateDynamicProperties();
	}

	/**
	 * Listeners get the changes of the box property with their property id.
	 */
	public void addServerPropertyChangeListener(ServerPropertyChangeListener listener) {
		synchronized (propertyChangeListeners) {
			if (propertyChangeListeners.isEmpty())
				CommandZoneEventClient.getInstance().addCommandBoxPropertyListener(this);
			propertyChangeListeners.add(listener);
		}
	}

	public void removeServerPropertyChangeListener(ServerPropertyChangeListener listener) {
		synchronized (propertyChangeListeners) {
			if (propertyChangeListeners.remove(listener) && propertyChangeListeners.isEmpty())
				CommandZoneEventClient.getInstance().removeCommandBoxPropertyListener(this);
		}
	}

	/*** ICommandBoxPropertyEventListener interface methods ***/
	public void commandBoxPropertyChanged(int commandBoxId, int propertyId) {
		Set<ServerPropertyChangeListener> listeners;
		synchronized (propertyChangeListeners) {
			listeners = new HashSet<ServerPropertyChangeListener>(propertyChangeListeners);
		}
		for (ServerPropertyChangeListener l : listeners) {
			if (l.getPropertyID() == propertyId)
				l.propertyChanged(new ServerPropertyChangeEvent(propertyId));
		}
	}
}
