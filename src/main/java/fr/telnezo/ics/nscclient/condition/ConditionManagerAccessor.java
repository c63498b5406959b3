package fr.telnezo.ics.nscclient.condition;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;

import java.util.HashMap;
import java.util.Map;

/**
 * Client of the "condition_manager" responder for one server. The session opens and closes it
 * with the other accessors; condition changes themselves arrive on the data change publisher.
 */
public class ConditionManagerAccessor {

	/**
	 * Keyed by server id; an accessor lives as long as the process.
	 */
	private static Map<String, ConditionManagerAccessor> instances = new HashMap<String, ConditionManagerAccessor>();

	private Requester conditionManagerRequester;

	private String serverId;

	private ConditionManagerAccessor(String serverId) {
		this.serverId = serverId;
	}

	public static ConditionManagerAccessor getInstance(String serverId) {
		if (!instances.containsKey(serverId)) {
			ConditionManagerAccessor instance = new ConditionManagerAccessor(serverId);
			instances.put(serverId, instance);
		}
		return instances.get(serverId);
	}

	/**
	 * Failures are only printed, as in the other accessors.
	 */
	public synchronized void init() {
		App app = ServerInstance.getInstance().getApplicationInstance(serverId);
		if (app == null) {
			System.err.println("Problem to connect to the nomad server " + serverId);
			return;
		}
		System.out.println("Trying to create condition manager requester");
		try {
			conditionManagerRequester = Requester.create(app, "condition_manager");
			conditionManagerRequester.init();
		} catch (InitException e) {
			System.err.println("Problem to connect to the condition manager responder");
			return;
		}
		System.out.println("Created requester " + conditionManagerRequester);
	}

	/**
	 * Terminates the requester if init created one.
	 */
	public synchronized void reset() {
		if (conditionManagerRequester != null)
			conditionManagerRequester.terminate();
	}
}
