/*
 * Drives the app's login chain under Robolectric through Tablet's helpers, against a NomadServer
 * for Tablet.INSTRUMENT, and checks the main window. The checks cover its title, the sync stopping
 * at the first token event, the remote-control dialog, the connection-lost result, the menu and
 * version dialog, and logout on destroy. setUp starts a fresh server for each test, and tearDown,
 * through Tablet.tearDown, destroys every opened activity, logs out and stops the current server.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import fr.telnezo.ics.bridge.events.TokenEvent;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.nomad.NomadServer;

@RunWith(WlanRunner.class)
public class MainActivityTest {

	private NomadServer server;

	@Before
	public void setUp() {
		server = NomadServer.start(Tablet.INSTRUMENT);
	}

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	@Test
	public void confirmedInstrumentLogsInAndOpensTheMainWindow() {
		// Opened with Tablet.chooser's extras, the chooser shows a dialog, and its positive button
		// starts LoadingActivity; MainActivity is followed only after returnResult has handed that
		// activity's result back to the chooser.
		InstrumentChoiceActivity chooser = Tablet.open(InstrumentChoiceActivity.class, Tablet.chooser(Tablet.INSTRUMENT));
		Tablet.press(Tablet.dialog(), AlertDialog.BUTTON_POSITIVE);
		LoadingActivity loading = Tablet.follow(chooser, LoadingActivity.class);
		Tablet.returnResult(chooser, loading);
		MainActivity main = Tablet.follow(chooser, MainActivity.class);

		// This is read after returnResult has destroyed the loading activity, so it is the last
		// step the loading screen showed.
		assertEquals("Loading properties from client side...", ((TextView) loading.findViewById(R.id.LoadingTextView)).getText().toString());
		assertEquals(1, server.getConnectedClients());
		assertEquals(Tablet.INSTRUMENT, main.getTitle().toString());
	}

	@Test
	public void syncStopsAtTheFirstTokenEvent() {
		List<TokenEvent> tokens = new ArrayList<TokenEvent>();
		// The listener is registered before login so that the first TokenEvent cannot be missed.
		DataNotificationClient.getInstance().addTokenChangeListener(tokens::add);
		Tablet.login();
		Tablet.waitUntil(() -> !tokens.isEmpty());
		// Waiting 300 ms after the first token event lets a sync already under way finish; the
		// count must then stay the same for another 500 ms.
		Tablet.pause(300);
		int syncs = server.getSyncCount();
		Tablet.pause(500);

		assertEquals(syncs, server.getSyncCount());
	}

	@Test
	public void enabledRemoteControlShowsItsDialogWhoseOkClosesTheWindow() {
		// Set before login, so remote control is already on when the main window connects.
		server.setRemoteControl(true);
		MainActivity main = Tablet.login();
		AlertDialog dialog = Tablet.dialog();
		assertEquals("Remoce access should be disabled for using tablet", Tablet.message(dialog));

		Tablet.press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void stoppedServerEndsTheWindowWithConnectionLost() {
		InstrumentChoiceActivity chooser = Tablet.open(InstrumentChoiceActivity.class, Tablet.chooser(Tablet.INSTRUMENT));
		MainActivity main = Tablet.login(chooser);
		server.stop();
		// returnResult waits for the main window to finish by itself after the server stops, then
		// passes the window's result to the chooser.
		Tablet.returnResult(chooser, main);

		assertEquals(MainActivity.CONNECTION_LOST, shadowOf(main).getResultCode());
		assertEquals("Connection Lost", Tablet.message(Tablet.dialog()));
	}

	@Test
	public void menuFlipsTheViewsAndShowsTheVersion() {
		MainActivity main = Tablet.login();
		ViewFlipper flipper = main.findViewById(R.id.viewFlipper);
		assertNotNull(flipper.getCurrentView().findViewById(R.id.controllerlayout));
		shadowOf(main).clickMenuItem(R.id.action_hardware);
		assertNotNull(flipper.getCurrentView().findViewById(R.id.hardwarelayout));
		shadowOf(main).clickMenuItem(R.id.action_settings);
		assertNotNull(flipper.getCurrentView().findViewById(R.id.controllerlayout));

		shadowOf(main).clickMenuItem(R.id.action_version);
		AlertDialog dialog = Tablet.dialog();
		assertEquals("Version 5.07 (94)", Tablet.message(dialog));
		Tablet.press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=fr.telnezo.tablette1", store.getDataString());
	}

	@Test
	public void leavingTheMainWindowLogsOut() {
		MainActivity main = Tablet.login();
		assertEquals(1, server.getConnectedClients());
		Tablet.destroy(main);

		assertEquals(0, server.getConnectedClients());
	}
}
