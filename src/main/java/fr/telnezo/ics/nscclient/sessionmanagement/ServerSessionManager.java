/*
 * Drives login and logout for one server id by ordering the setup and teardown of that id's
 * session and data-access singletons. login and logintab first initialize the SessionManager and
 * throw ConnectionFailure if it did not come up, then initialize accessors, send the login
 * request, and on either refusal exception tear everything down before rethrowing. After a
 * successful login the configuration, resource, controller and driver managers are created for the
 * id when the check below allows it. logout and logoutAll unsubscribe listeners first, then reset
 * the accessors, and reset the SessionManager last.
 */
package fr.telnezo.ics.nscclient.sessionmanagement;

import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.DriverManager;
import fr.telnezo.ics.bridge.ResourceManager;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.commandline.CommandLineAccessor;
import fr.telnezo.ics.nscclient.condition.ConditionManagerAccessor;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.dataprovider.ServantManagerAccessor;
import fr.telnezo.ics.nscclient.log.LogSubscriber;
import fr.telnezo.ics.nscclient.notification.DataChangeSubscriber;
import fr.telnezo.ics.nscclient.notification.commandzone.ServerCommandZoneEventManager;
import fr.telnezo.ics.nscclient.ploty.PlotyInstance;
import fr.telnezo.ics.nscclient.servant.ConfigurationManager;
import fr.telnezo.ics.nscclient.survey.SurveySubscriberImpl;
import fr.telnezo.ics.nscclient.variable.VariableManagerAccessor;
import fr.telnezo.ics.util.ConfigManager;

import java.util.HashMap;
import java.util.Map;

public class ServerSessionManager {

	/**
	 * One instance per server id, created by the first getInstance call for that id.
	 */
	private static Map<String, ServerSessionManager> instances = new HashMap<String, ServerSessionManager>();
	
	private String serverId;
	
	private ServerSessionManager(String serverId) {
		this.serverId = serverId;
	}
	
	public static ServerSessionManager getInstance(String serverId) {
		if(!instances.containsKey(serverId)) {
			ServerSessionManager instance = new ServerSessionManager(serverId);
			instances.put(serverId, instance);
		}
		return instances.get(serverId);
	}
	
	/**
	 * SessionManager.init must succeed first: if isOk is false the method throws before any
	 * accessor below is initialized.
	 */
	private void init() throws ConnectionFailure {
		SessionManager sessionManager = SessionManager.getInstance(serverId);
		sessionManager.init();
		if(!sessionManager.isOk()) {
			System.err.println("Failed to connect to server " + serverId);
			throw new ConnectionFailure();
		}
		DataChangeSubscriber.getInstance(serverId).init();
		DataAccessor.getInstance(serverId).init();
		ServantManagerAccessor.getInstance(serverId).init();
		CommandZoneAccessor.getInstance(serverId).init();
		ServerCommandZoneEventManager.getInstance(serverId).init();
		VariableManagerAccessor.getInstance(serverId).init();
		ConditionManagerAccessor.getInstance(serverId).init();	
		CommandLineAccessor.getInstance(serverId).init();	
		LogSubscriber.getInstance(serverId).init();
	}
	
	public void login(boolean mainClient, String user) throws SessionManager.MultipleConnectionsPerUserNotAllowedException, SessionManager.MultipleClientsPerEndpointNotAllowedException, ConnectionFailure, ConfigurationManager.LoadFailure {
		init();
		try {
			SessionManager.getInstance(serverId).login(mainClient, ConfigManager.getInstance().getClientType(), user);
		} catch (SessionManager.MultipleConnectionsPerUserNotAllowedException | SessionManager.MultipleClientsPerEndpointNotAllowedException e) {
			logoutAll(false);
			throw e;
		}
		boolean firstInstance = false;
		//if nsc client is real instrument or if real instrument not logged yet
		if(serverId.equals("real") || (!serverId.equals("real") && !getInstance("real").isLogged())) {
			firstInstance = true;
		}		
		if(firstInstance) {
			// The main login passes true as the second argument; logintab passes false.
			ConfigurationManager.initInstance(serverId, true);
			ResourceManager.initInstance(serverId);
			ControllerManager.initInstance(serverId);
			DriverManager.initInstance(serverId);
		}
	}
	
	//when logging from a tablet
	public void logintab(boolean mainClient) throws SessionManager.MultipleClientsPerEndpointNotAllowedException, SessionManager.MultipleConnectionsPerUserNotAllowedException, ConnectionFailure, ConfigurationManager.LoadFailure {
		//init part where we connect to nomad server, get managers, etc.
		SessionManager sessionManager = SessionManager.getInstance(serverId);
		// Same connection check as init, but a tablet starts only the data-change subscriber, data
		// accessor and servant manager accessor.
		sessionManager.init();
		if(!sessionManager.isOk()) {
			System.err.println("Failed to connect to server " + serverId);
			throw new ConnectionFailure();
		}
		DataChangeSubscriber.getInstance(serverId).init();
		DataAccessor.getInstance(serverId).init();
		ServantManagerAccessor.getInstance(serverId).init();		
		
		//login part
		try {
			// The two-argument login sends no user name, and the client type is fixed to "tablet"
			// instead of being read from configuration.
			SessionManager.getInstance(serverId).login( mainClient, "tablet");			
		} catch (SessionManager.MultipleConnectionsPerUserNotAllowedException | SessionManager.MultipleClientsPerEndpointNotAllowedException e) {
			logoutAll(false);
			throw e;
		}
		boolean firstInstance = false;
		if(serverId.equals("real") || (!serverId.equals("real") && getInstance("real").isLogged() == false)) {
			firstInstance = true;
		}		
		if(firstInstance) {
			ConfigurationManager.initInstance(serverId, false);
			ResourceManager.initInstance(serverId);
			ControllerManager.initInstance(serverId);
			DriverManager.initInstance(serverId);
		}
	}
	
	public void logout()
	{
		// An exception from any step here propagates and skips the remaining resets; logoutAll
		// runs the same steps but catches unsubscribe failures.
		ServerCommandZoneEventManager.getInstance(serverId).reset();			
		LogSubscriber.getInstance(serverId).unsubscribe();
		SurveySubscriberImpl.getInstance(serverId).unsubscribe();
		DataChangeSubscriber.getInstance(serverId).unsubscribe();
		if(serverId.equals("real")) {
			PlotyInstance.getInstance().unsubscribe();
		}
		DataAccessor.getInstance(serverId).reset();
		ServantManagerAccessor.getInstance(serverId).reset();
		CommandLineAccessor.getInstance(serverId).reset();
		ConditionManagerAccessor.getInstance(serverId).reset();
		VariableManagerAccessor.getInstance(serverId).reset();
		CommandZoneAccessor.getInstance(serverId).reset();		
		// The session requester is terminated last, after every accessor has been reset.
		SessionManager.getInstance(serverId).reset();
	}
	
	public void logoutAll(boolean mainClient)
	{
		ServerCommandZoneEventManager.getInstance(serverId).reset();
		// Each unsubscribe is wrapped so that a failure is printed and the rest of the teardown
		// still runs; this matters after a refused tablet login, where the log subscriber was
		// never initialized by logintab.
		try {
			LogSubscriber.getInstance(serverId).unsubscribe();
		} catch(Exception e) {
			System.out.println("Cannot unsubscribe log");
		}
		
		try {
			SurveySubscriberImpl.getInstance(serverId).unsubscribe();
		} catch(Exception e) {
			System.out.println("Cannot unsubscribe survey");
		}
		
		try {
			DataChangeSubscriber.getInstance(serverId).unsubscribe();
		} catch(Exception e) {
			System.out.println("Cannot unsubscribe data change");
		}
				
		if(serverId.equals("real")) {
			try {
				PlotyInstance.getInstance().unsubscribe();
			} catch(Exception e) {
				System.out.println("Cannot unsubscribe data change");
			}
		}
		DataAccessor.getInstance(serverId).reset();
		ServantManagerAccessor.getInstance(serverId).reset();
		CommandLineAccessor.getInstance(serverId).reset();
		ConditionManagerAccessor.getInstance(serverId).reset();
		VariableManagerAccessor.getInstance(serverId).reset();
		CommandZoneAccessor.getInstance(serverId).reset();		
		SessionManager.getInstance(serverId).reset();
	}
	
	/**
	 * Returns true on every call.
	 */
	public boolean isLogged() {
		return true;
	}
	
	/**
	 * Returns the servant manager accessor registered for this manager's server id.
	 */
	public ServantManagerAccessor getServantManagerAccessor() {
		return ServantManagerAccessor.getInstance(serverId);
	}
	
	/**
	 * Inner non-static class, so creating one needs an enclosing ServerSessionManager, which init
	 * supplies implicitly.
	 */
	@SuppressWarnings("serial")
	public class ConnectionFailure extends Exception { }

}
