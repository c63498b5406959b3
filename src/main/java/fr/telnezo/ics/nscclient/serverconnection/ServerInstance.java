/*
 * Holds a single connection to the process server at an endpoint chosen in init, and uses it to
 * find or start server applications by id. init must be called first; until then
 * getApplicationInstance returns null. The id "real" maps to a fixed ordered list of application
 * names, while any other id is read as the numeric id of one of the running "nssim" applications.
 */
package fr.telnezo.ics.nscclient.serverconnection;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.ConnectionTimeout;
import fr.telnezo.ics.cameo.base.Server;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;
import fr.telnezo.ics.util.ConfigManager;

public class ServerInstance {

	private static ServerInstance instance;
	private Server server;
	private String nomadServerEndpoint = null;

	public static ServerInstance getInstance() {
		if(instance == null) {
			instance = new ServerInstance();
		}
		return instance;
	}

	public void init() {
		if(ConfigManager.getInstance().isMainClient()) {
			nomadServerEndpoint = ConfigManager.getInstance().getNomadServerEndpoint();
		} else {
			nomadServerEndpoint = "tcp://" + SessionManager.getInstance("real").getInstrumentName() + ":7000";
		}
		server = Server.create( nomadServerEndpoint );
		server.init();
		System.out.println("in serverinstance after Server.create(" + nomadServerEndpoint + ")");
	}

	public App getApplicationInstance(String serverId) {		
		if(server == null) {
			return null;
		}
		App application = null;
		System.out.println("server id " + serverId);
		if(serverId.equals("real")) {
			String[] nomads = { "ns", "nsd", "nsg", "nsv" };
			// Names are tried in order and the first non-null connection wins; a timeout ends the
			// search at once, leaving null.
			for(String nomad : nomads) {
				try {
					application = server.connect(nomad);
				} catch (ConnectionTimeout e) {
					System.err.println("Timeout while connecting nomad server");
					break;
				}
				if(application != null) {
					break;
				}
			}
		} else {
			try {
				for(App a : server.connectAll("nssim")) {
					// Here serverId must parse as an integer, or Integer.parseInt throws; for
					// example "3" selects the running "nssim" application whose id is 3, and no
					// match returns null.
					if(a.getId() == Integer.parseInt(serverId)) {
						application = a;
						break;
					}
				}
			} catch (ConnectionTimeout e) {
				System.err.println("Timeout while connecting nomad server");
			}
		}
		return application;		
	}

	public App startApplication(String serverId) {
		App ns = null;
		try {			
			if(serverId.equals("real")) {
				// The two start calls differ only in the extra argument passed when visaSimulation
				// is false.
				if(ConfigManager.getInstance().visaSimulation()) {
					ns = server.start("ns");
				} else {
					ns = server.start("ns", 2);
				}
			} else {
				ns = server.start("nssim");
			}
		} catch (ConnectionTimeout e) {
			System.err.println("Timeout while starting nomad server");
			ns = null;
		}		
		return ns;
	}

	public String getNomadServerEndpoint() {
		return nomadServerEndpoint;
	}

}
