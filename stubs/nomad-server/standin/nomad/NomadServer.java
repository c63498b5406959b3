package standin.nomad;

import com.google.protobuf.MessageLite;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.ConnectionTimeout;
import fr.telnezo.ics.cameo.base.State;
import fr.telnezo.ics.cameo.coms.Publisher;
import fr.telnezo.ics.cameo.coms.Request;
import fr.telnezo.ics.cameo.coms.Responder;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the instrument control server ("nomad server"), which commands real hardware and
 * is not rebuilt: the cameo application "ns" of the cameo server at tcp://&lt;instrument&gt;:7000. It
 * answers the responders "session", "servant_manager" and "data_provider" from an Instrument
 * description and publishes on "data_change_publisher". It stays RUNNING until stopped.
 *
 * Control API for tests: start(instrument), current(), stop(), setEnabled, setRemoteControl,
 * getValue/setValue, getCommandState, getSyncCount, getConnectedClients.
 */
public class NomadServer implements Runnable {

	public static final String APP = "ns";

	private static volatile NomadServer current;

	private final App self;
	final Instrument instrument = Instrument.load();
	private final Publisher publisher;
	private final Responder sessionResponder, servantResponder, dataResponder;
	final SessionService session = new SessionService(this);
	final ServantService servants = new ServantService(this);
	final DataService data = new DataService(this);

	/**
	 * Called by cameo when the application is started; the responders and the publisher exist
	 * from then on.
	 */
	public NomadServer(App self, String[] args) {
		this.self = self;
		publisher = Publisher.create(self, "data_change_publisher");
		sessionResponder = Responder.create(self, "session");
		servantResponder = Responder.create(self, "servant_manager");
		dataResponder = Responder.create(self, "data_provider");
		current = this;
	}

	public static String endpoint(String instrument) {
		return "tcp://" + instrument + ":7000";
	}

	/**
	 * Registers the cameo server of the instrument (replacing one there before) with the
	 * application "ns" declared, starts it and waits until it runs.
	 */
	public static NomadServer start(String instrument) {
		new fr.telnezo.ics.cameo.server.Server(endpoint(instrument)).declare(APP, NomadServer.class);
		try {
			App app = fr.telnezo.ics.cameo.base.Server.create(endpoint(instrument)).start(APP);
			app.waitFor(State.RUNNING);
			return current;
		} catch (ConnectionTimeout e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The application started last.
	 */
	public static NomadServer current() {
		return current;
	}

	/**
	 * Ends the application with state STOPPED: its responders and subscribers are released.
	 */
	public void stop() {
		data.stopAll();
		self.stop();
	}

	@Override
	public void run() {
		List<Thread> threads = new ArrayList<Thread>();
		threads.add(serve(sessionResponder, session));
		threads.add(serve(servantResponder, servants));
		threads.add(serve(dataResponder, data));
		for (Thread thread : threads) {
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	interface Service {
		/**
		 * The reply to one request, whose first part holds the type and the second the body
		 * (null for a one-part request).
		 */
		MessageLite answer(Request request) throws Exception;
	}

	private Thread serve(final Responder responder, final Service service) {
		Thread thread = new Thread(() -> {
			Request request;
			while ((request = responder.receive()) != null) {
				try {
					request.reply(service.answer(request).toByteArray());
				} catch (Exception e) {
					e.printStackTrace();
					request.reply(new byte[0]);
				}
			}
		}, "ns." + service.getClass().getSimpleName());
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	void publish(NotificationMessage.Message.Type type, MessageLite body) {
		publisher.sendTwoParts(NotificationMessage.Message.newBuilder().setType(type).build().toByteArray(), body.toByteArray());
	}

	void propertyChanged(Instrument.Value value) {
		publish(NotificationMessage.Message.Type.PropertyChanged,
				NotificationMessage.PropertyChanged.newBuilder().setDatabaseID(0).setPropertyID(value.id).build());
	}

	// ==========================================================
	// control API
	// ==========================================================

	/**
	 * Enables or disables a servant and publishes the configuration change.
	 */
	public void setEnabled(String servantName, boolean enabled) {
		Instrument.Servant servant = instrument.servant(servantName);
		servant.enabled = enabled;
		publish(NotificationMessage.Message.Type.ConfigurationChanged, NotificationMessage.ConfigurationChanged.newBuilder()
				.setDatabaseID(0).setServantID(servant.id)
				.setEnable(enabled ? Common.ConfigurationStateType.Type.ENABLED : Common.ConfigurationStateType.Type.DISABLED).build());
	}

	/**
	 * Enables or disables the remote control and publishes the token state.
	 */
	public void setRemoteControl(boolean enabled) {
		session.setRemoteControl(enabled);
	}

	/**
	 * How many Sync requests the session has answered.
	 */
	public int getSyncCount() {
		return session.syncs();
	}

	/**
	 * How many logged-in clients are still connected.
	 */
	public int getConnectedClients() {
		return session.connectedClients();
	}

	public String getValue(String servantName, String property) {
		return Instrument.text(instrument.servant(servantName).properties.get(property).value);
	}

	/**
	 * Sets a value as the hardware would change it, and publishes the change.
	 */
	public void setValue(String servantName, String property, String value) {
		Instrument.Value v = instrument.servant(servantName).properties.get(property);
		instrument.set(v, value);
		propertyChanged(v);
	}

	/**
	 * CommandStateType number: 0 INACTIVE, 1 ACTIVE, 2 PAUSED.
	 */
	public int getCommandState(String servantName, String command) {
		return instrument.servant(servantName).commands.get(command).state;
	}
}
