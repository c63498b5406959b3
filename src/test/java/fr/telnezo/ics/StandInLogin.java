package fr.telnezo.ics;

import fr.telnezo.ics.bridge.ChangeManager;
import fr.telnezo.ics.bridge.LoginManager;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.util.ConfigManager;
import standin.nomad.NomadServer;

import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * Logs the library in to the nomad server stand-in as the tablet does, without the screens.
 */
public class StandInLogin {

	/**
	 * The settings LoadingActivity gives, for the given instrument.
	 */
	public static void configure(String instrument) {
		Properties properties = new Properties();
		properties.setProperty("nomadServerEndpoint", NomadServer.endpoint(instrument));
		properties.setProperty("clientType", "tablet");
		ConfigManager.initInstanceWithoutPropertyLoading();
		ConfigManager.getInstance().setProperties(properties);
		ServerInstance.getInstance().init();
	}

	public static NomadServer logIn(String instrument) throws Exception {
		NomadServer server = NomadServer.start(instrument);
		configure(instrument);
		LoginManager.getInstance().logintab("", "", false, "real");
		return server;
	}

	/**
	 * Dispatches the notifications, as the screens do every 200 ms, until the condition holds.
	 */
	public static void dispatchUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			ChangeManager.getInstance().readAndDispatch();
		}
	}
}
