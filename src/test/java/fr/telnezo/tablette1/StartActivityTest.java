/*
 * Checks StartActivity's two outcomes for the device id set through Tablet.setDevice. A known id
 * runs the AndroidServer service and leads to a chooser offering the device's instrument, while an
 * unknown id shows a "Connection Error" dialog whose positive button finishes the activity.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(WlanRunner.class)
public class StartActivityTest {

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	/** Jobs 1 and 2: the service runs the local cameo server, the device's instrument is offered. */
	@Test
	public void startRunsTheServiceAndOffersTheDevicesInstrument() {
		Tablet.setDevice(Tablet.DEVICE);
		StartActivity start = Tablet.open(StartActivity.class, new Intent(Tablet.app(), StartActivity.class));
		// runService runs the service's work on its own thread and returns only once the local
		// cameo server is registered.
		Tablet.runService();
		Tablet.follow(start, InstrumentChoiceActivity.class);

		assertTrue(Tablet.message(Tablet.dialog()).contains(Tablet.INSTRUMENT));
		assertTrue(start.isFinishing());
	}

	@Test
	public void unknownDeviceShowsConnectionError() {
		Tablet.setDevice("0123456789abcdef");
		StartActivity start = Tablet.open(StartActivity.class, new Intent(Tablet.app(), StartActivity.class));
		AlertDialog dialog = Tablet.dialog();

		assertEquals("Connection Error", shadowOf(dialog).getTitle());
		Tablet.press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(start.isFinishing());
	}
}
