/*
 * Tests the instrument chooser in two ways. The list must mirror the instruments string array, and
 * confirming a choice must start LoadingActivity for a result, carrying that name. A login the
 * server refuses, because another client already holds a tablet session, must end in the server's
 * message dialog.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.Server;
import fr.telnezo.ics.cameo.base.This;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.session.SessionRequests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.nomad.NomadServer;

@RunWith(WlanRunner.class)
public class InstrumentChoiceActivityTest {

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	@Test
	public void listShowsTheInstrumentsAndYesStartsLoadingWithTheChosenOne() {
		// No server is started for this test; only the intent the chooser starts is inspected, and
		// LoadingActivity is never run.
		InstrumentChoiceActivity chooser = Tablet.open(InstrumentChoiceActivity.class, new Intent(Tablet.app(), InstrumentChoiceActivity.class));
		ListView list = chooser.findViewById(R.id.listViewChoiceInstrument);
		String[] instruments = chooser.getResources().getStringArray(R.array.instruments);
		assertEquals(instruments.length, list.getAdapter().getCount());
		assertEquals(instruments[2], list.getAdapter().getItem(2));

		// Taps the third entry, position 2; the confirm dialog must name that instrument.
		shadowOf(list).performItemClick(2);
		AlertDialog dialog = Tablet.dialog();
		assertTrue(Tablet.message(dialog).contains(instruments[2]));
		Tablet.press(dialog, AlertDialog.BUTTON_POSITIVE);

		// The chooser starts LoadingActivity for a result, so the intent is read from the next
		// started-for-result record.
		Intent loading = shadowOf(chooser).getNextStartedActivityForResult().intent;
		assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
		assertEquals(instruments[2], loading.getStringExtra("NomadServerName"));
	}

	/** Another client of this tablet is logged in: the server refuses the login. */
	@Test
	public void refusedLoginShowsItsDialog() throws Exception {
		NomadServer.start(Tablet.INSTRUMENT);
		// A second client sends a non-standalone Login of type "tablet" on the session requester;
		// receive() takes the server's reply before the chooser is opened.
		This.init("other", Tablet.LOCAL_SERVER);
		App ns = Server.create(NomadServer.endpoint(Tablet.INSTRUMENT)).connect(NomadServer.APP);
		Requester other = Requester.create(ns, "session");
		other.init();
		other.sendTwoParts(SessionRequests.Message.newBuilder().setType(SessionRequests.Message.Type.Login).build().toByteArray(),
				SessionRequests.LoginRequest.newBuilder().setStandAlone(false).setClientType("tablet").build().toByteArray());
		other.receive();

		InstrumentChoiceActivity chooser = Tablet.open(InstrumentChoiceActivity.class, Tablet.chooser(Tablet.INSTRUMENT));
		Tablet.press(Tablet.dialog(), AlertDialog.BUTTON_POSITIVE);
		// Follows the chooser into LoadingActivity and returns that activity's result to the
		// chooser; the refusal is then read from the latest dialog.
		Tablet.returnResult(chooser, Tablet.follow(chooser, LoadingActivity.class));

		assertEquals("Client already lanched.", Tablet.message(Tablet.dialog()));
	}
}
