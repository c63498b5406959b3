/*
 * Keeps one process-wide configuration manager, bound to a server id, which is replaced on each
 * call to initInstance. Initialisation fetches that server's ServantManagerAccessor and loads the
 * whole configuration, turning the accessor's failure into LoadFailure. getInstance returns null
 * before initInstance and after resetInstance.
 */
package fr.telnezo.ics.nscclient.servant;

import fr.telnezo.ics.nscclient.dataprovider.ServantManagerAccessor;

public class ConfigurationManager
{
	private static ConfigurationManager instance;
	private ServantManagerAccessor servantManagerAccessor;
	private String serverId;
	private boolean mainClient;
	
	static public ConfigurationManager getInstance()
	{
		return instance;
	}

	static public void initInstance(String serverId, boolean mainClient) throws LoadFailure
	{
		// The field is assigned before init runs, so after a LoadFailure the unloaded manager is
		// still returned by getInstance.
		instance = new ConfigurationManager(serverId, mainClient);
		instance.init();
	}

	static public void resetInstance()
	{
		instance = null;
	}
	
	private ConfigurationManager(String serverId, boolean mainClient)
	{
		this.serverId = serverId;
		this.mainClient = mainClient;
	}

	protected void init() throws LoadFailure
	{
		servantManagerAccessor = ServantManagerAccessor.getInstance(serverId);
		loadWholeConfiguration();
	}
	
	public void loadWholeConfiguration() throws LoadFailure
	{
		try
		{
			servantManagerAccessor.loadWholeConfiguration();
		}
		catch (ServantManagerAccessor.LoadConfigurationFailure e)
		{
			throw new LoadFailure();
		}
	}
	
	public boolean isMainClient() {
		return mainClient;
	}

	public class LoadFailure extends Exception
	{
	}
}
