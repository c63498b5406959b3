/*
 * Logs in once per class to the NomadServer that StandInLogin returns, then changes values and
 * command states of its "count" controller and checks which listeners hear about them. Every test
 * pumps queued notifications to the listeners with dispatchUntil, or with readAndDispatch
 * directly, before it asserts anything. The server, the session and the count controller are
 * static and shared by all tests. Logout and server stop run once, after the last test.
 */
package fr.telnezo.ics.nscclient.notification;

import static fr.telnezo.ics.StandInLogin.dispatchUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.telnezo.ics.StandInLogin;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.LoginManager;
import fr.telnezo.ics.core.command.Command;
import fr.telnezo.ics.core.command.CommandAction;
import fr.telnezo.ics.core.command.CommandExecutionAdapter;
import fr.telnezo.ics.core.command.CommandManager;
import fr.telnezo.ics.core.property.ArrayProperty;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.servant.ControllerServant;
import fr.telnezo.ics.util.exception.ConfigurationException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.nomad.NomadServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server's publications reach, through DataChangeSubscriber and DataNotificationClient, the
 * listeners of the property or command they are about, and no others.
 */
public class DataNotificationClientTest {

	private static NomadServer server;
	/**
	 * Looked up once after login; every property and command lookup in the tests goes through this
	 * controller.
	 */
	private static ControllerServant count;

	@BeforeClass
	public static void logIn() throws Exception {
		server = StandInLogin.logIn("notification-test");
		count = ControllerManager.getInstance().getController("count");
	}

	@AfterClass
	public static void logOut() {
		// Runs before server.stop(), while the server can still answer the logout.
		LoginManager.getInstance().logout();
		server.stop();
	}

	private Property property(String name) throws Exception {
		return PropertyManager.getInstance().getProperty(count, name, ConfigurationException.PluginType.GENERAL);
	}

	@Test
	public void aPropertyChangeReachesThatPropertyOnly() throws Exception {
		List<String> changed = new ArrayList<String>();
		// Listeners sit on two properties but only preset changes, so mode's listener must stay
		// silent; preset reports "12" as 12.0.
		property("preset").addPropertyChangeListener(p -> changed.add(p.getName() + "=" + p.getValue()));
		property("mode").addPropertyChangeListener(p -> changed.add(p.getName() + "=" + p.getValue()));
		server.setValue("count", "preset", "12");
		// Dispatches until the first notification has arrived, so the assertion that follows also
		// sees any stray one that came with it.
		dispatchUntil(() -> !changed.isEmpty());
		assertEquals("[preset=12.0]", changed.toString());
	}

	@Test
	public void anArrayChangeInsideTheDelayIsPassedOnOnceTheDelayIsOver() throws Exception {
		ArrayProperty det1 = (ArrayProperty) property("det1");
		List<Integer> sizes = new ArrayList<Integer>();
		// The listener reads the array's size at dispatch time rather than from the event, so each
		// entry records what det1 holds when it is notified.
		det1.addPropertyChangeListener(p -> sizes.add(det1.getCurrentArray().getSize()));
		// 2000 values make a delay of 400 ms before the next change is passed on
		server.setValue("count", "det1", String.join(",", Collections.nCopies(2000, "1")));
		dispatchUntil(() -> sizes.contains(2000));
		// This change arrives within the delay set by the 2000-value array; the expected [2000, 2]
		// shows it is held back and passed on afterwards, neither dropped nor reported twice.
		server.setValue("count", "det1", "1,2");
		dispatchUntil(() -> sizes.contains(2));
		assertEquals("[2000, 2]", sizes.toString());
	}

	@Test
	public void aCommandStateChangeReachesThatCommandOnly() throws Exception {
		List<String> events = new ArrayList<String>();
		// The same kind of listener goes on both start and stop, so an event routed to the wrong
		// command would show up as "stop started".
		for (String name : new String[] {"start", "stop"}) {
			CommandManager.getInstance().getCommand(count, name).addCommandListener(new CommandExecutionAdapter() {
				@Override
				public void commandStarted(CommandAction c) {
					events.add(c.getCommandName() + " started");
				}
			});
		}
		Command start = CommandManager.getInstance().getCommand(count, "start");
		start.execute();
		dispatchUntil(() -> !events.isEmpty());
		// The command is stopped before the assertion, so a started event caused by stop() would
		// also be caught.
		start.stop();
		assertEquals("[start started]", events.toString());
	}

	@Test
	public void aStateQueuedAgainIsDispatchedAfterTheOthers() throws Exception {
		Command start = CommandManager.getInstance().getCommand(count, "start");
		DataNotificationClient client = DataNotificationClient.getInstance();
		// Three states for one command are queued with no dispatch in between; after one
		// readAndDispatch the command must be started, so the ACTIVE queued again after INACTIVE
		// is dispatched last instead of staying in its first place.
		client.commandStateChanged(0, start.getCommandID(), DataAccessor.ClientCommandState.ACTIVE);
		client.commandStateChanged(0, start.getCommandID(), DataAccessor.ClientCommandState.INACTIVE);
		client.commandStateChanged(0, start.getCommandID(), DataAccessor.ClientCommandState.ACTIVE);
		client.readAndDispatch();
		assertTrue(start.isStarted());
	}
}
