package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import fr.telnezo.ics.bridge.LoginManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.nomad.NomadServer;

/**
 * Runs the app's activities as Android chains them (started activities are opened, results handed
 * back, finished ones destroyed), against the nomad server stand-in.
 */
final class Tablet {

	/** A device id StartActivity knows, and the instrument it maps it to. */
	static final String DEVICE = "cf81bc1c0f8e86a0", INSTRUMENT = "D23";
	/** The endpoint of the tablet's own cameo server (cameo-server-config.xml), host "localhost". */
	static final String LOCAL_SERVER = "tcp://localhost:7000";

	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();
	private static final Map<Activity, Integer> requestCodes = new HashMap<Activity, Integer>();
	private static IntentServiceController<AndroidServer> service;

	private Tablet() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void setDevice(String id) {
		Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	static Intent chooser(String instrument) {
		return new Intent(app(), InstrumentChoiceActivity.class).putExtra("NomadServerName", instrument).putExtra("hostaddress", "localhost");
	}

	/**
	 * Opens the activity started next (by parent, for a result or not).
	 */
	static <T extends Activity> T follow(Activity parent, Class<T> type) {
		ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
		waitUntil(() -> (next[0] = shadowOf(parent).getNextStartedActivityForResult()) != null);
		assertEquals(type.getName(), next[0].intent.getComponent().getClassName());
		T child = open(type, next[0].intent);
		requestCodes.put(child, next[0].requestCode);
		return child;
	}

	/**
	 * Waits until child finishes, destroys it and hands its result to parent.
	 */
	static void returnResult(Activity parent, Activity child) {
		waitUntil(child::isFinishing);
		destroy(child);
		shadowOf(parent).callOnActivityResult(requestCodes.remove(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	static void destroy(Activity activity) {
		for (ActivityController<?> controller : opened) {
			if (controller.get() == activity && !activity.isDestroyed()) {
				controller.pause().stop().destroy();
			}
		}
	}

	static MainActivity login() {
		return login(open(InstrumentChoiceActivity.class, chooser(INSTRUMENT)));
	}

	/**
	 * Confirms the chooser's dialog and follows the login to the main window.
	 */
	static MainActivity login(InstrumentChoiceActivity chooser) {
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		LoadingActivity loading = follow(chooser, LoadingActivity.class);
		returnResult(chooser, loading);
		return follow(chooser, MainActivity.class);
	}

	/**
	 * Runs the AndroidServer service StartActivity started, as Android would on its worker thread.
	 */
	static void runService() {
		Intent intent = shadowOf(app()).getNextStartedService();
		assertEquals(AndroidServer.class.getName(), intent.getComponent().getClassName());
		service = Robolectric.buildIntentService(AndroidServer.class, intent).create();
		Thread worker = new Thread(() -> {
			try {
				Method handle = AndroidServer.class.getDeclaredMethod("onHandleIntent", Intent.class);
				handle.setAccessible(true);
				handle.invoke(service.get(), intent);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}, "AndroidServer");
		worker.setDaemon(true);
		worker.start();
		waitUntil(() -> fr.telnezo.ics.cameo.server.Server.at(LOCAL_SERVER) != null);
	}

	static AlertDialog dialog() {
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Presses a button of the dialog; its listener runs from the main looper.
	 */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String message(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getMessage());
	}

	/**
	 * Runs the main looper until the condition holds; fails after 10 s.
	 */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Runs the main looper for the given time.
	 */
	static void pause(long millis) {
		long end = System.currentTimeMillis() + millis;
		waitUntil(() -> System.currentTimeMillis() > end);
	}

	/**
	 * Leaves the activities (the main window logs out), stops the stand-in and the local server.
	 */
	static void tearDown() {
		for (int i = opened.size() - 1; i >= 0; i--) {
			destroy(opened.get(i).get());
		}
		opened.clear();
		requestCodes.clear();
		LoginManager.getInstance().logout();
		if (NomadServer.current() != null) {
			NomadServer.current().stop();
		}
		if (fr.telnezo.ics.cameo.server.Server.at(LOCAL_SERVER) != null) {
			fr.telnezo.ics.cameo.server.Server.at(LOCAL_SERVER).terminate();
		}
		if (service != null) {
			service.destroy();
			service = null;
		}
	}
}
