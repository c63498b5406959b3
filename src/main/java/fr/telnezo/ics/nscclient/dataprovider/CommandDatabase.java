package fr.telnezo.ics.nscclient.dataprovider;

import fr.telnezo.ics.nscclient.servant.ClientCommandDescriptor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide registry of the servants' commands, filled from the configuration the server
 * sends. Commands are kept by servant ID and name.
 */
public class CommandDatabase {

	private static CommandDatabase instance = null;

	private Map<Integer, Map<String, ClientCommandDescriptor>> commands = new HashMap<Integer, Map<String, ClientCommandDescriptor>>();
	private Map<Integer, Integer> servantOfCommand = new HashMap<Integer, Integer>();
	private Map<Integer, String> commandNames = new HashMap<Integer, String>();

	public static synchronized CommandDatabase getInstance() {
		if (instance == null) {
			instance = new CommandDatabase();
		}
		return instance;
	}

	/**
	 * A command with the same name in the same servant is replaced.
	 */
	public synchronized void addCommandDescriptor(int servantId, ClientCommandDescriptor command) {
		if (!commands.containsKey(servantId)) {
			commands.put(servantId, new LinkedHashMap<String, ClientCommandDescriptor>());
		}
		commands.get(servantId).put(command.getName(), command);
		servantOfCommand.put(command.getId(), servantId);
		commandNames.put(command.getId(), command.getName());
	}

	/**
	 * @return the ID of the command, or -1 when the servant has no command of this name
	 */
	public synchronized int getCommandId(int servantId, String name) {
		Map<String, ClientCommandDescriptor> servantCommands = commands.get(servantId);
		if (servantCommands == null || !servantCommands.containsKey(name)) {
			return -1;
		}
		return servantCommands.get(name).getId();
	}

	/**
	 * @return the command names of the servant, or null when it has no command
	 */
	public synchronized Set getCommandNames(int servantId) {
		Map<String, ClientCommandDescriptor> servantCommands = commands.get(servantId);
		return servantCommands == null ? null : servantCommands.keySet();
	}

	/**
	 * @return the ID of the servant owning the command, or -1
	 */
	public synchronized int getServantIdForCommand(int commandId) {
		Integer servantId = servantOfCommand.get(commandId);
		return servantId == null ? -1 : servantId;
	}

	/**
	 * @return the name of the command, or null
	 */
	public synchronized String getCommandName(int commandId) {
		return commandNames.get(commandId);
	}
}
