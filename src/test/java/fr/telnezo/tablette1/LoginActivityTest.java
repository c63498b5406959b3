/*
 * Fills in LoginActivity's login and password, taps Connection, and checks that LoadingActivity
 * receives both as extras. Once that result is returned, the form must open MainActivity titled
 * with the instrument.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.nomad.NomadServer;

@RunWith(WlanRunner.class)
public class LoginActivityTest {

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	/** Started with the instrument and host as the chooser hands them on, the form logs in there. */
	@Test
	public void typedLoginAndPasswordReachTheFormsInstrument() {
		NomadServer.start(Tablet.INSTRUMENT);
		// The chooser's intent is redirected to LoginActivity, so the form gets the same extras
		// the chooser would pass on.
		LoginActivity form = Tablet.open(LoginActivity.class, Tablet.chooser(Tablet.INSTRUMENT).setClass(Tablet.app(), LoginActivity.class));
		((EditText) form.findViewById(R.id.login)).setText("alice");
		((EditText) form.findViewById(R.id.password)).setText("secret");
		form.findViewById(R.id.buttonConnection).performClick();

		LoadingActivity loading = Tablet.follow(form, LoadingActivity.class);
		assertEquals("alice", loading.getIntent().getStringExtra("login"));
		assertEquals("secret", loading.getIntent().getStringExtra("password"));
		Tablet.returnResult(form, loading);
		assertEquals(Tablet.INSTRUMENT, Tablet.follow(form, MainActivity.class).getTitle().toString());
	}
}
