package fr.telnezo.ics.core.command;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.command.AtomicCommandWrapper;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.util.exception.CommandNotFoundException;
import fr.telnezo.ics.util.exception.ConfigurationException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A manager for Command objects. The role of the CommandManager is:
 * <ul>
 * <li>to create the list of commandActions proposed by a controller</li>
 * <li>to keep in memory the list of actions and retrieve them when needed</li>
 * </ul>
 */
public class CommandManager {

	private static CommandManager instance = null;

	/**
	 * Map of the command actions by controller
	 */
	private Map controllerCommands;

	/**
	 * Controllers whose full command list has been loaded by getAllCommands
	 */
	private Set loadedControllers = new HashSet();

	private CommandManager() {
	}

	public static CommandManager getInstance() {
		if (instance == null) {
			instance = new CommandManager();
		}
		return instance;
	}

	/**
	 * Retrieves the command named commandName (and within a controller)
	 *
	 * @param c
	 *          The controller which "own" the command
	 * @param commandName
	 *          The name of the command we want to retrieve
	 * throw CommandNotFoundException if the command is not found and
	 * throwIfNotFound is set
	 */
	public Command getCommand(Controller c, String commandName, boolean throwIfNotFound,
			ConfigurationException.PluginType type) throws CommandNotFoundException {
		// Cache of controller to (command name to Command), created on first use. Controllers are
		// matched with equals/hashCode.
		if (controllerCommands == null) {
			controllerCommands = new HashMap();
		}
		if (!controllerCommands.containsKey(c)) {
			controllerCommands.put(c, new HashMap());
		}
		
		// get servant id (servantId = c.id)
		int servantId = c instanceof Servant ? ((Servant) c).getId() :
            ((AtomicCommandWrapper) c).getServantId();
		
		// get commands from the controller
		Map commands = (HashMap) controllerCommands.get(c);
		
		Command command = null;
		// A cached Command is returned as is. Otherwise it is looked up by name, where -1 means
		// unknown and nothing is cached, so a later call repeats the lookup.
		if (commands.containsKey(commandName)) {
			command = (Command) commands.get(commandName);
		} else {
			// get command id
			int commandId = CommandDatabase.getInstance().getCommandId(servantId, commandName);
			
			if (commandId != -1) {
				// getState is true, so each single lookup queries the server for that command's
				// current state.
				command = new Command(c.getDatabaseId(), commandId, commandName, true);
				commands.put(commandName, command);
			}
		}
		// Returns null for an unknown command unless throwIfNotFound is set.
		if (command == null && throwIfNotFound) {
			throw new CommandNotFoundException(commandName, c.getType(), c.getName(), getClass().getCanonicalName(),
					"getCommand", type);
		}
		return command;
	}

	/**
	 * Retrieves the command named commandName, returning null if it is not found.
	 *
	 * @param c
	 *          The controller which "own" the command
	 * @param commandName
	 *          The name of the command we want to retrieve
	 */
	public Command getCommand(Controller c, String commandName) throws CommandNotFoundException {
		// throwIfNotFound is false, so this overload never throws, and the GENERAL type only fills
		// the unused exception argument.
		return getCommand(c, commandName, false, ConfigurationException.PluginType.GENERAL);
	}

	/**
	 * Returns a map of string decriving the commands name and an associated
	 * Command object. The commands which are owned by the Controller c are
	 * returned. The initial state of each command is gathered from the server.
	 *
	 * @param c
	 *          The controller owning the commands
	 * @return a map of the commands (the key is the name of commands, the value is
	 *         the action object)
	 */
	public Map getAllCommands(Controller c) {
		if (controllerCommands == null) {
			controllerCommands = new HashMap();
		}
		// The map is filled the first time all commands are requested for the controller. Commands
		// already fetched individually by getCommand are kept and the missing ones are added.
		if (!loadedControllers.contains(c)) {
			if (!controllerCommands.containsKey(c)) {
				controllerCommands.put(c, new HashMap());
			}
			loadedControllers.add(c);
			int id;
			int databaseId;

			if (c instanceof Servant) {
				Servant servant = (Servant) c;
				id = servant.getId();
				databaseId = servant.getDatabaseId();
			} else {
				AtomicCommandWrapper wrapper = (AtomicCommandWrapper) c;
				id = wrapper.getServantId();
				databaseId = wrapper.getDatabaseId();
			}

			Map commands = (HashMap) controllerCommands.get(c);

			// retrieve all command states for the Servant at once
			HashMap statesMap = ControllerManager.getInstance().getServantCommandStates(databaseId, id);

			// States come from one server call for the whole servant, so each Command is built
			// with getState false and its state is set from that map.
			Set controllerCommandNames = c.getCommandNames();
			// With no command names, an empty map stays cached for this controller.
			if(controllerCommandNames != null) {

				for (Iterator iter = controllerCommandNames.iterator(); iter.hasNext();) {
					String commandName = (String) iter.next();
					int commandID = CommandDatabase.getInstance().getCommandId(id, commandName);

					if (commandID != -1 && !commands.containsKey(commandName)) {
						boolean isRunning = false;
						Command command = new Command(c.getDatabaseId(), commandID, commandName, false);
						// Every known command name must have an Integer entry in statesMap; a
						// missing entry makes intValue throw NullPointerException.
						if (((Integer) statesMap.get(commandName)).intValue() == DataAccessor.ClientCommandState.ACTIVE
								.ordinal()) {
							isRunning = true;
						}
						command.setStarted(isRunning);
						commands.put(commandName, command);
					}
				}
			}
			
			// The cached map itself is returned, so changes by the caller alter the cache.
			return commands;
		} else {
			return (HashMap) controllerCommands.get(c);
		}
	}
}
