/*
 * Starts a NomadServer for Tablet.INSTRUMENT, logs in, switches the main window to its hardware
 * view and drives the driver list through Robolectric. The helpers read the rows as button text
 * plus name, collect a panel's texts or its first EditText, and click a row before idling the main
 * looper so the list has redrawn before the next read. The tests cover expanding, collapsing and
 * hiding the tree, rebuilding it after a configuration change, and reading and setting a driver's
 * properties.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import standin.nomad.NomadServer;

/**
 * The hardware view of the main window: the driver tree of the stand-in (rack > mcu > three
 * motors, and adc) and a driver's panel.
 */
@RunWith(WlanRunner.class)
public class ActivityHardwareTest {

	private NomadServer server;
	private MainActivity main;
	private ListView list;

	@Before
	public void setUp() {
		server = NomadServer.start(Tablet.INSTRUMENT);
		main = Tablet.login();
		shadowOf(main).clickMenuItem(R.id.action_hardware);
		list = main.findViewById(R.id.currentpending_list);
		// Idles the main looper so the list's children exist before the first rows() call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	/** The shown rows, each as its +/- button text and its driver name. */
	private String rows() {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++) {
			// The +/- text is joined to the name with no space, so a closed family reads "+rack";
			// a leaf's button shows no text, so that row reads just "adc".
			rows.append(' ').append(((Button) list.getChildAt(i).findViewById(R.id.row_cell_btn_multilevel)).getText())
					.append(((TextView) list.getChildAt(i).findViewById(R.id.row_cell_text_multilevel)).getText());
		}
		// trim drops the space added before the first row.
		return rows.toString().trim();
	}

	private void click(int row, int view) {
		list.getChildAt(row).findViewById(view).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each text ends with "|" so a test can match a whole label such as "adc|"; EditTexts and
	 * Buttons are TextViews too, so they are listed and not looked into.
	 */
	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	/**
	 * Searches depth first, children before the view itself, and returns the first EditText found,
	 * or null if there is none.
	 */
	private static EditText editText(View view) {
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			EditText edit = editText(((ViewGroup) view).getChildAt(i));
			if (edit != null) {
				return edit;
			}
		}
		return view instanceof EditText ? (EditText) view : null;
	}

	@Test
	public void theDriverTreeExpandsCollapsesAndHides() {
		assertEquals("adc +rack", rows());
		click(1, R.id.row_cell_btn_multilevel);
		assertEquals("adc -rack +mcu", rows());
		click(2, R.id.row_cell_btn_multilevel);
		assertEquals("adc -rack -mcu mot_phi mot_chi mot_omega", rows());
		// Collapsing rack also hides mcu and the motors; reopening rack shows mcu closed again, so
		// an inner family's open state is not kept.
		click(1, R.id.row_cell_btn_multilevel);
		assertEquals("adc +rack", rows());
		click(1, R.id.row_cell_btn_multilevel);
		assertEquals("adc -rack +mcu", rows());

		Button hide = main.findViewById(R.id.hiddenlist);
		hide.performClick();
		// The button switches layouthwList between GONE and VISIBLE and swaps its own label to
		// match.
		assertEquals(View.GONE, main.findViewById(R.id.layouthwList).getVisibility());
		assertEquals("Show list", hide.getText().toString());
		hide.performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.layouthwList).getVisibility());
		assertEquals("Hide list", hide.getText().toString());
	}

	@Test
	public void aConfigurationChangeRebuildsTheTreeBehindTheSearchDialog() {
		// Disabling adc on the server makes the client search again behind a progress dialog; the
		// test waits until that dialog has closed, then idles so the rebuilt list is drawn, now
		// without adc.
		server.setEnabled("adc", false);
		Tablet.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();

		ProgressDialog searching = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Searching new Devices", shadowOf(searching).getTitle().toString());
		assertEquals("+rack", rows());
	}

	/** adc's plugin inherits the generic files; mot_phi has its own, with an editable speed. */
	@Test
	public void aTappedDriverPanelShowsAndSetsItsProperties() {
		View panel = main.findViewById(R.id.hardwarelayout);
		// Row 0 is adc; after rack and mcu are opened, rows 1, 2 and 3 are rack, mcu and mot_phi.
		click(0, R.id.row_cell_text_multilevel);
		String inherited = texts(panel);
		assertTrue(inherited, inherited.startsWith("adc|") && inherited.contains("connected") && inherited.contains("adc:2"));
		click(1, R.id.row_cell_btn_multilevel);
		click(2, R.id.row_cell_btn_multilevel);
		click(3, R.id.row_cell_text_multilevel);
		String shown = texts(panel);
		assertTrue(shown, shown.startsWith("mot_phi|") && shown.contains("Position") && shown.contains("10.000") && shown.contains("1.50"));

		server.setValue("mot_phi", "position", "12");
		Tablet.waitUntil(() -> texts(panel).contains("12.000"));
		// The first EditText in the panel is the speed field; Done sends its text to the server
		// exactly as typed, "2.5".
		EditText speed = editText(panel);
		speed.setText("2.5");
		speed.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("2.5", server.getValue("mot_phi", "speed"));
	}
}
