/*
 * Runs the whole start chain once, as a tablet would, printing each step. It starts a NomadServer
 * for the "instrument" system property and sets the device id from "device", both defaulting to
 * Tablet's values. It then opens StartActivity, runs its service, confirms the chooser's dialog
 * and follows LoadingActivity and then MainActivity. It prints the chooser's message, each new
 * loading text and the visible texts of the main window, and saves a PNG of that window under
 * target/ for a 1280 x 800 dp landscape screen.
 */
package fr.telnezo.tablette1;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.nomad.NomadServer;

/**
 * Starts the app as a tablet would, against the nomad server stand-in, prints what the screens
 * show and saves the main window under target/. Not part of the test suite (see README, Start):
 * mvn test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 * -Ddevice=&lt;id StartActivity knows&gt; -Dinstrument=&lt;its instrument&gt; choose another tablet.
 */
@RunWith(WlanRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StartRun {

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	@Test
	public void start() throws Exception {
		String instrument = System.getProperty("instrument", Tablet.INSTRUMENT);
		NomadServer.start(instrument);
		Tablet.setDevice(System.getProperty("device", Tablet.DEVICE));

		StartActivity start = Tablet.open(StartActivity.class, new Intent(Tablet.app(), StartActivity.class));
		Tablet.runService();
		System.out.println("AndroidServer runs the local cameo server " + Tablet.LOCAL_SERVER);

		InstrumentChoiceActivity chooser = Tablet.follow(start, InstrumentChoiceActivity.class);
		AlertDialog confirm = Tablet.dialog();
		System.out.println("InstrumentChoiceActivity: " + Tablet.message(confirm).replace('\n', ' ').trim());
		Tablet.press(confirm, AlertDialog.BUTTON_POSITIVE);

		LoadingActivity loading = Tablet.follow(chooser, LoadingActivity.class);
		TextView step = loading.findViewById(R.id.LoadingTextView);
		// A one-element array is used because the lambda can only capture effectively final
		// locals, yet it must remember the last text it printed.
		String[] shown = { "" };
		// Polls until loading finishes, printing the loading text only when it differs from the
		// last one printed, so each change is shown once.
		Tablet.waitUntil(() -> {
			if (!shown[0].equals(step.getText().toString())) {
				shown[0] = step.getText().toString();
				System.out.println("LoadingActivity: " + shown[0]);
			}
			return loading.isFinishing();
		});
		Tablet.returnResult(chooser, loading);

		MainActivity main = Tablet.follow(chooser, MainActivity.class);
		// Two seconds of main-looper time let the main window fill in before its texts are printed
		// and it is drawn.
		Tablet.pause(2000);
		System.out.println("MainActivity \"" + main.getTitle() + "\":");
		print(main.getWindow().getDecorView(), "  ");

		View screen = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/start-run.png");
		// try-with-resources closes the stream even if compress throws; for PNG, which is
		// lossless, the quality value of 100 is ignored.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}

	private static void print(View view, String indent) {
		// A view that is not visible is skipped together with all its children, so only what the
		// screen shows is printed, at the same indent at every depth.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
