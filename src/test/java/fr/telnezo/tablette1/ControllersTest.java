/*
 * Drives the controller view of the main window against a NomadServer started for
 * Tablet.INSTRUMENT: the family tree, a controller's panel, the manual-move seek bar and the
 * Sample environment panel. Each test starts a server and logs in afresh, and Tablet.tearDown runs
 * after each one. The helpers find rows by name, find a value as the view right after its label in
 * the same row, and type into a field with the Done action. Changes made on the server are awaited
 * with Tablet.waitUntil rather than read at once.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.core.command.Command;
import fr.telnezo.ics.core.command.CommandManager;
import fr.telnezo.tablette1.interfaceBuild.DescriptorXMLAndroid;
import fr.telnezo.tablette1.managers.DataFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.nomad.NomadServer;

/**
 * The controller jobs from the main window: the tree, a controller's panel, manual move and the
 * Sample environment panel, against the nomad server stand-in.
 */
@RunWith(WlanRunner.class)
@Config(qualifiers = "w1280dp-h800dp") // a tablet's screen, which shows the whole tree
public class ControllersTest {

	private NomadServer server;
	private MainActivity main;
	private ListView list;

	@Before
	public void setUp() {
		server = NomadServer.start(Tablet.INSTRUMENT);
		main = Tablet.login();
		list = main.findViewById(R.id.currentpending_listc);
	}

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	/** The names of the rows the list shows. */
	private List<String> rows() {
		// Only the ListView's current children are read, that is, the rows it has laid out.
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.row_cell_text_multilevel)).getText().toString());
		}
		return names;
	}

	/** Waits until the list shows these rows. */
	private void waitRows(String... names) {
		// On timeout, waitUntil's AssertionError is replaced by an assertEquals, so the failure
		// shows both the expected and the actual row lists.
		try {
			Tablet.waitUntil(() -> rows().equals(Arrays.asList(names)));
		} catch (AssertionError e) {
			assertEquals(Arrays.asList(names), rows());
		}
	}

	private View row(String name) {
		// Waits for the row, then looks its index up again; if two rows shared a name, the first
		// would be used.
		Tablet.waitUntil(() -> rows().contains(name));
		return list.getChildAt(rows().indexOf(name));
	}

	private Button plusMinus(String name) {
		return row(name).findViewById(R.id.row_cell_btn_multilevel);
	}

	/** Opens the families on the way and taps the last row; returns the panel. */
	private ViewGroup open(String... path) {
		// Clicks the +/- of every name except the last, in order, so each family is open before
		// its child is looked for. For example, open("Instruments", "Axes", "phi") opens
		// Instruments, then Axes, then taps phi.
		for (int i = 0; i < path.length - 1; i++) {
			plusMinus(path[i]).performClick();
		}
		row(path[path.length - 1]).performClick();
		ViewGroup panel = main.findViewById(R.id.controllerlayout);
		// The panel fills in after the tap; waiting for a first child avoids reading an empty
		// layout.
		Tablet.waitUntil(() -> panel.getChildCount() > 0);
		return panel;
	}

	/** The text views under view showing text. */
	private static List<TextView> texts(View view, String text) {
		List<TextView> found = new ArrayList<TextView>();
		// Compares against the trimmed text for an exact match, so a label with extra words does
		// not count.
		if (view instanceof TextView && text.equals(text(view))) {
			found.add((TextView) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			found.addAll(texts(((ViewGroup) view).getChildAt(i), text));
		}
		return found;
	}

	/** The view after the n-th text view showing label, in its row. */
	private static <T extends View> T next(View panel, String label, int n) {
		// n counts matches in depth-first order, so in a panel with two controllers 0 is the first
		// one's label and 1 the second's; fewer than n+1 matches throws.
		TextView found = texts(panel, label).get(n);
		ViewGroup row = (ViewGroup) found.getParent();
		// This relies on the value sitting right after its label in the same parent; the cast is
		// unchecked, so a wrong target type fails only where the caller assigns the result.
		return (T) row.getChildAt(row.indexOfChild(found) + 1);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString().trim();
	}

	private static void done(EditText edit, String value) {
		edit.setText(value);
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	private Bitmap icon(String name) {
		// Index 0 of getCompoundDrawables is the left drawable, which holds the row's icon.
		return ((BitmapDrawable) ((TextView) row(name).findViewById(R.id.row_cell_text_multilevel)).getCompoundDrawables()[0]).getBitmap();
	}

	private void press(int button) {
		// performClick runs the listener even on a disabled view, so checking first makes a press
		// act as a user's tap would.
		assertTrue(main.findViewById(button).isEnabled());
		main.findViewById(button).performClick();
	}

	/**
	 * True only when all three states match; buttons(true, false, false) is the idle state, with
	 * Play on and Pause and Stop off.
	 */
	private boolean buttons(boolean play, boolean pause, boolean stop) {
		return main.findViewById(R.id.buttonPlay).isEnabled() == play && main.findViewById(R.id.buttonPause).isEnabled() == pause
				&& main.findViewById(R.id.buttonStop).isEnabled() == stop;
	}

	@Test
	public void treeShowsFamiliesWithIconsOpensClosesHidesAndFollowsTheConfiguration() {
		waitRows("Acquisition", "Instruments", "Sample environment");

		plusMinus("Instruments").performClick();
		plusMinus("Axes").performClick();
		waitRows("Acquisition", "Instruments", "Axes", "phi", "chi", "omega", "camera", "count", "Sample environment");
		// assertSame requires the very bitmap DataFactory holds for the key, not an equal copy.
		assertSame(DataFactory.getInstance().getImageByKey("INSTRUMENTS_FAMILY", main), icon("Instruments"));
		assertSame(DataFactory.getInstance().getImageByKey("COUNT_ICON", main), icon("count"));
		assertEquals("-", plusMinus("Axes").getText().toString());
		// A leaf row keeps its +/- button but INVISIBLE, so the button still takes up its space.
		assertEquals(View.INVISIBLE, plusMinus("phi").getVisibility());
		plusMinus("Instruments").performClick();
		waitRows("Acquisition", "Instruments", "Sample environment");

		Button hide = main.findViewById(R.id.hlist);
		hide.performClick();
		assertFalse(list.isShown());
		assertEquals(main.getString(R.string.buttonexpandlist), hide.getText().toString());
		hide.performClick();
		assertTrue(list.isShown());

		// Once these three controllers are disabled, the tree must drop the Acquisition row and
		// keep the other two.
		server.setEnabled("map", false);
		server.setEnabled("cryostat", false);
		server.setEnabled("furnace", false);
		waitRows("Instruments", "Sample environment");
	}

	@Test
	public void panelShowsAndFollowsValuesSendsEditsAndRunsItsCommands() {
		ViewGroup panel = open("Instruments", "count");
		assertEquals("count", ((TextView) main.findViewById(R.id.Title)).getText().toString());
		assertEquals(1, panel.getChildCount());
		EditText preset = next(panel, "Preset", 0);
		assertEquals("10.0", text(preset));
		TextView counts = next(panel, "Counts", 0);
		assertEquals("0", text(counts));
		assertTrue(buttons(true, false, false));

		server.setValue("count", "counts", "7");
		server.setValue("count", "comment", "sample B, 2nd run");
		// The comment contains a comma, and it must arrive whole in a single field.
		Tablet.waitUntil(() -> text(counts).equals("7") && text(next(panel, "Comment", 0)).equals("sample B, 2nd run"));
		done(preset, "12.5");
		// Done sends the value straight away: the server holds "12.5" without any wait.
		assertEquals("12.5", server.getValue("count", "preset"));

		press(R.id.buttonPlay);
		Tablet.waitUntil(() -> buttons(false, true, true) && texts(panel, "Running").get(0).isShown());
		press(R.id.buttonPause);
		// Read straight after the press, with no wait.
		assertEquals(2, server.getCommandState("count", "start"));
		ProgressBar progress = main.findViewById(R.id.progressBar);
		// While paused, Play, Pause and Stop are all enabled, and the progress bar has moved above
		// 0.
		Tablet.waitUntil(() -> buttons(true, true, true) && progress.getProgress() > 0);
		press(R.id.buttonStop);
		// After Stop, start's state returns to 0, the buttons go back to idle, and the Counts
		// field shows the server's final count.
		Tablet.waitUntil(() -> server.getCommandState("count", "start") == 0 && buttons(true, false, false)
				&& texts(panel, "Fixed").get(0).isShown() && text(counts).equals(server.getValue("count", "counts")));
	}

	private static void touch(SeekBar seek, int action, float x) {
		// x is a fraction of the bar's width, 0.5 being the middle and 0.75 three quarters along;
		// y is half the height, and the event is recycled once dispatched.
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x * seek.getWidth(), seek.getHeight() / 2f, 0);
		seek.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void seekBarRunsManualMoveWhileHeldAndStopsOnRelease() {
		ViewGroup panel = open("Instruments", "Axes", "phi");
		SeekBar seek = panel.findViewById(R.id.seekBarManualMove);
		// Width stays 0 until layout, and every touch position is derived from it.
		Tablet.waitUntil(() -> seek.getWidth() > 0);
		// a tap on the thumb, at the middle, moves nothing
		touch(seek, MotionEvent.ACTION_DOWN, 0.5f);
		touch(seek, MotionEvent.ACTION_UP, 0.5f);
		// 100 is where the bar rests: a tap there leaves it unchanged and starts no manualmove.
		assertEquals(100, seek.getProgress());
		assertEquals(0, server.getCommandState("phi", "manualmove"));
		touch(seek, MotionEvent.ACTION_DOWN, 0.75f);
		touch(seek, MotionEvent.ACTION_MOVE, 0.75f);
		int held = seek.getProgress();
		// held - 100 is the offset from rest and becomes the speed; 0.75 of the width must give
		// more than 105.
		assertTrue(held > 105);
		// one run moves by speed/100: more than that is a repeated run
		Tablet.waitUntil(() -> Double.parseDouble(server.getValue("phi", "actual_position")) > 10 + 1.5 * (held - 100) / 100);
		assertEquals("1", server.getValue("phi", "manual_direction"));
		// The speed is the offset written as a double, so an offset of 50 is sent as "50.0".
		assertEquals(String.valueOf((double) (held - 100)), server.getValue("phi", "manual_speed"));

		touch(seek, MotionEvent.ACTION_UP, 0.75f);
		// Releasing snaps the bar back to 100 at once, before the command has ended on the server.
		assertEquals(100, seek.getProgress());
		Tablet.waitUntil(() -> server.getCommandState("phi", "manualmove") == 0);
		String stopped = server.getValue("phi", "actual_position");
		// With no position change over 1.5 s, no run is started again after manualmove has gone
		// back to 0.
		Tablet.pause(1500);
		assertEquals(stopped, server.getValue("phi", "actual_position"));
	}

	@Test
	public void sampleEnvironmentRowOpensOnePanelForAllItsControllers() {
		// With a one-name path no family is opened, and the row itself is tapped.
		ViewGroup panel = open("Sample environment");
		assertEquals("sample_settings", ((TextView) main.findViewById(R.id.Title)).getText().toString());
		assertEquals(1, texts(panel, "cryostat").size());
		assertEquals(1, texts(panel, "furnace").size());
		// Index 0 is the cryostat's Setpoint and Temperature, index 1 the furnace's, following
		// their order in the panel.
		assertEquals("300.0", text(next(panel, "Setpoint", 0)));
		assertEquals("295.5", text(next(panel, "Temperature", 0)));
		assertEquals("600.0", text(next(panel, "Setpoint", 1)));
		assertEquals("598.0", text(next(panel, "Temperature", 1)));

		server.setValue("cryostat", "temperature", "296");
		Tablet.waitUntil(() -> text(next(panel, "Temperature", 0)).equals("296.0"));
		server.setValue("furnace", "temperature", "601.4");
		server.setValue("cryostat", "state", "2");
		Tablet.waitUntil(() -> text(next(panel, "Temperature", 1)).equals("601.4") && texts(panel, "Heating").get(0).isShown());
		// Only the cryostat's state was changed, so the furnace's Heating label must stay hidden.
		assertFalse(texts(panel, "Heating").get(1).isShown());
		done(next(panel, "Setpoint", 1), "610");
		assertEquals("610.0", server.getValue("furnace", "setpoint"));
		// Editing the furnace's setpoint must leave the cryostat's setpoint untouched.
		assertEquals("300.0", server.getValue("cryostat", "setpoint"));
	}

	/** The panels' update threads that are alive. */
	private static long updateThreads() {
		// Counts live threads whose stack holds any frame of a nested or anonymous class of
		// DescriptorXMLAndroid, that is, a class name starting with its name followed by "$".
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
				.anyMatch(frame -> frame.getClassName().startsWith(DescriptorXMLAndroid.class.getName() + "$"))).count();
	}

	@Test
	public void aReplacedPanelStopsItsUpdateThread() {
		open("Instruments", "count");
		long shown = updateThreads();
		// Instruments stays open from the first call, so the path starts at Axes; clicking
		// Instruments again would close it.
		open("Axes", "phi");
		// Opening phi replaces count's panel, so count's thread must end, leaving the count taken
		// with one panel open.
		Tablet.waitUntil(() -> updateThreads() == shown);
	}

	@Test
	public void valueRefusedByItsConditionIsNotSent() {
		EditText preset = next(open("Instruments", "count"), "Preset", 0);
		// 0 fails preset's condition: the field must return to 10.0 and the server must keep 10.0.
		done(preset, "0");
		Tablet.waitUntil(() -> text(preset).equals("10.0"));
		assertEquals("10.0", server.getValue("count", "preset"));
	}

	@Test
	public void panelOpenedOnAPausedCommandShowsItAndFollowsItsEnd() throws Exception {
		// start and pause run through CommandManager before the panel exists, so the panel must
		// pick up the paused state when it opens.
		Map<?, ?> commands = CommandManager.getInstance().getAllCommands(ControllerManager.getInstance().getController("count"));
		((Command) commands.get("start")).execute();
		((Command) commands.get("pause")).execute();
		open("Instruments", "count");
		assertTrue(buttons(true, true, true));

		// Play from pause resumes the run, and the run must then end with the progress bar at 100.
		press(R.id.buttonPlay);
		ProgressBar progress = main.findViewById(R.id.progressBar);
		Tablet.waitUntil(() -> server.getCommandState("count", "start") == 0 && buttons(true, false, false) && progress.getProgress() == 100);
	}
}
