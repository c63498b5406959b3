/*
 * Adapts one servant, described by a ClientServantDescriptor, to the bridge's Controller
 * interface. Name and type come from the descriptor. Command names and property types are looked
 * up by descriptor id in CommandDatabase and PropertyDatabase. Property values, role lookups and
 * dynamic-property updates are delegated to ControllerManager with this servant. Listener
 * registration goes to the shared DataNotificationClient instance, and reset-command listeners are
 * ignored.
 */
package fr.telnezo.ics.nscclient.servant;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerPropertyChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerResetCommandListener;
import fr.telnezo.ics.core.command.CommandAction;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Servant implements Controller
{
	/**
	 * databaseId picks the server whose data is read. servantId keys command lookup and property
	 * values, while the descriptor id keys command names and property types.
	 */
	private int databaseId;
    private ClientServantDescriptor servantDescriptor;
    private int servantId;
	
	public Servant(int databaseId, int servantId, ClientServantDescriptor servantDescriptor)
	{
		this.databaseId = databaseId;
    	this.servantDescriptor = servantDescriptor;
    	this.servantId = servantId;
	}

	@Override
    public String getName()
    {
        return servantDescriptor.getName();
    }
    
	@Override
    public String getType()
    {
    	return servantDescriptor.getType();
    }
    
    /**
     * Resolves the command name to an id for this servant and throws UnknownCommandException when
     * CommandDatabase returns -1. It then asks the DataAccessor of the server mapped from the
     * given databaseId for that command's state, passing 0 as the first argument.
     */
    public DataAccessor.ClientCommandState getCommandState(int databaseId, String commandName) throws UnknownCommandException
    {
    	int commandId = CommandDatabase.getInstance().getCommandId(servantId, commandName);
    	if (commandId == -1)
    	{
    		throw new UnknownCommandException();
    	}
		return DataAccessor.getInstance(DataAccessor.getServerId(databaseId)).getCommandState(0, commandId);
    }
    
    /**
     * True only when the start command's state is ACTIVE; a servant with no start command counts
     * as not started instead of throwing.
     */
    public boolean isStarted() {
    	boolean started = false;
		try {
			started = getCommandState(databaseId, CommandAction.START_COMMAND_NAME) == DataAccessor.ClientCommandState.ACTIVE;
		} catch (UnknownCommandException e) {
		}
		return started;
    }
    
    @Override
    public String getControllerNameWithRole(String role) {
    	return ControllerManager.getInstance().getControllerNameWithRole(this, role);
    }

    @Override
    public Set getCommandNames()
    {
        return CommandDatabase.getInstance().getCommandNames(servantDescriptor.getId());
    }
    
    @Override
    public Map getPropertyNamesAndTypes()
    {
        return PropertyDatabase.getInstance().getPropertyNamesAndTypes(servantDescriptor.getId());
    }
    
    @Override
    public HashMap<String, String> getPropertyNamesAndValues()
    {
   		return ControllerManager.getInstance().getServantPropertiesValue(databaseId, servantId);
    }
    
    public int getId() {
		return servantId;
	}
    
    @Override
	public int getDatabaseId() {
		return databaseId;
	}

	@Override
    public void addServerPropertyChangeListener(ServerPropertyChangeListener listener)
    {
    	DataNotificationClient.getInstance().addPropertyChangeListener(listener);
    }

	@Override
    public void removeServerPropertyChangeListener(ServerPropertyChangeListener listener)
	{
		DataNotificationClient.getInstance().removePropertyChangeListener(listener);
	}

	@Override
    public void addServerProgressChangeListener(ServerProgressChangeListener listener)
	{
		DataNotificationClient.getInstance().addCommandProgressionChangeListener(listener);
	}

	@Override
    public void removeServerProgressChangeListener(ServerProgressChangeListener listener)
	{
		DataNotificationClient.getInstance().removeCommandProgressionChangeListener(listener);
	}

	@Override
    public void addServerCommandStateChangeListener(ServerCommandStateChangeListener listener)
	{
		DataNotificationClient.getInstance().addCommandStateChangeListener(listener);
	}

	@Override
    public void removeServerCommandStateChangeListener(ServerCommandStateChangeListener listener)
	{
		DataNotificationClient.getInstance().removeCommandStateChangeListener(listener);
	}

	/**
	 * Reset-command listeners are neither stored nor forwarded, so adding and removing them has no
	 * effect.
	 */
	@Override
    public void addServerResetCommandListener(
			ServerResetCommandListener listener) {
	}

	/**
	 * A servant is its own linked controller.
	 */
	@Override
    public Controller getLinkedController() {
		return this;
	}

	@Override
    public void removeServerResetCommandListener(
			ServerResetCommandListener listener) {
	}

	@Override
	public String toString() {
		return servantDescriptor.getName();
	}
	
    /**
     * Looks the name up in the map from getPropertyNamesAndTypes, so an unknown name gives null
     * rather than an exception.
     */
    @Override
    public String getPropertyType(String name) {
    	return (String) getPropertyNamesAndTypes().get(name);
    }
    
	@Override
	public void updateDynamicProperties()
	{
		ControllerManager.getInstance().updateDynamicProperties(this);
	}
	
	/**
	 * Both exceptions are inner, non-static classes, so creating one needs an enclosing Servant
	 * instance.
	 */
	public class UnknownCommandException extends Exception
	{
	}
	
	public class UnknownPropertyException extends Exception
	{
	}

}
