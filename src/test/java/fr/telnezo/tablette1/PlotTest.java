/*
 * Opens each plot activity the way a user does. After login, inPanel taps the + of each family row
 * and then the controller's name in the controller tree, and find walks the panel for the view
 * that starts the plot. open then follows the started activity and fires surfaceCreated on each of
 * its SurfaceViews. The checks draw views into bitmaps and compare pixels or texts with values
 * read from the server, polling with Tablet.waitUntil because the pictures come from a drawing
 * thread. The surfaces list is shared: open adds every SurfaceView it announces, and tearDown
 * announces each one destroyed before Tablet.tearDown destroys the activities.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import fr.telnezo.tablette1.plotData.AxisPlot_Activity;
import fr.telnezo.tablette1.plotData.Plot_Activity;
import fr.telnezo.tablette1.plotData.RGBPlot_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.nomad.NomadServer;

/**
 * The plots, each opened from the panel of a controller tapped in the controller tree.
 */
@RunWith(WlanRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlotTest {

	private NomadServer server;
	/**
	 * Holds every SurfaceView that open has announced as created. open skips the views already
	 * here so that none gets surfaceCreated twice, and tearDown sends surfaceDestroyed to each
	 * one.
	 */
	private final List<SurfaceView> surfaces = new ArrayList<SurfaceView>();

	@Before
	public void setUp() {
		server = NomadServer.start(Tablet.INSTRUMENT);
	}

	@After
	public void tearDown() {
		for (SurfaceView surface : surfaces) {
			surface(surface, false);
		}
		Tablet.tearDown();
	}

	/**
	 * Tells the view its surface was created or destroyed, as the window does.
	 */
	private static void surface(SurfaceView view, boolean created) {
		// Robolectric's fake holder keeps the callbacks registered on the view; they are called
		// directly because no real window creates a surface here.
		ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created) {
				callback.surfaceCreated(holder);
			} else {
				callback.surfaceDestroyed(holder);
			}
		}
	}

	/**
	 * Taps the rows of the controller tree (the + of each family, then the controller's name)
	 * and returns the first view of its panel that matches.
	 */
	private static View inPanel(MainActivity main, Predicate<View> match, String... rows) {
		ListView list = main.findViewById(R.id.currentpending_listc);
		for (int i = 0; i < rows.length; i++) {
			View row = null;
			// Positions are tried from 0 upward with no upper bound, so the loop ends only when a
			// row with that exact text is found.
			for (int p = 0; row == null; p++) {
				// The adapter is asked again for each row name, so rows added by tapping a
				// family's + are seen.
				View candidate = list.getAdapter().getView(p, null, list);
				row = rows[i].equals(((TextView) candidate.findViewById(R.id.row_cell_text_multilevel)).getText().toString()) ? candidate : null;
			}
			// Every row but the last is a family and gets its + tapped to expand it; the last row
			// is the controller, tapped on its name to show its panel. For ("Acquisition", "map"),
			// Acquisition's + is pressed, then map's text.
			row.findViewById(i < rows.length - 1 ? R.id.row_cell_btn_multilevel : R.id.row_cell_text_multilevel).performClick();
		}
		return find(main.findViewById(R.id.controllerlayout), match);
	}

	private static View find(View view, Predicate<View> match) {
		// Children are searched depth-first before the view itself, so the deepest match wins: if
		// a layout and its button both match, the button is returned.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), match);
			if (found != null) {
				return found;
			}
		}
		return match.test(view) ? view : null;
	}

	/**
	 * Taps the view, opens the plot it starts and gives it the surfaces the window would.
	 */
	private <T extends Activity> T open(MainActivity main, View tapped, Class<T> type) {
		tapped.performClick();
		T plot = Tablet.follow(main, type);
		// The decor view is searched again after each hit, leaving out the views already in
		// surfaces, so each SurfaceView of the plot is announced once.
		for (View view; (view = find(plot.getWindow().getDecorView(), v -> v instanceof SurfaceView && !surfaces.contains(v))) != null;) {
			surfaces.add((SurfaceView) view);
			surface((SurfaceView) view, true);
		}
		return plot;
	}

	private static Bitmap draw(View view) {
		// The bitmap takes the view's laid-out size; createBitmap throws if the width or height is
		// zero.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The colour drawn in the middle of the cell (x, y) of the 20 x 16 map.
	 */
	private static int cell(View render, int x, int y) {
		// This samples the centre of a cell: for (10, 8) on a 400 x 320 view, the pixel is at
		// (10.5 × 400 / 20, 8.5 × 320 / 16) = (210, 170).
		return draw(render).getPixel((int) ((x + 0.5f) * render.getWidth() / 20), (int) ((y + 0.5f) * render.getHeight() / 16));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The gray of the cell (x, y) of the 20 x 16 map: the z value mapped from [min, max] to 0-255.
	 */
	private int gray(int x, int y) {
		// min and max start at the float extremes so that the first value replaces both.
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE, z = 0;
		String[] values = server.getValue("map", "z_data").split(",");
		for (int i = 0; i < values.length; i++) {
			float value = Float.parseFloat(values[i].trim());
			min = Math.min(min, value);
			max = Math.max(max, value);
			// The values are read 16 per x, so cell (10, 8) is the value at index 10 × 16 + 8 =
			// 168.
			z = i == x * 16 + y ? value : z;
		}
		// Maps min to 0 and max to 255 linearly. With the ramp 0 to 319, scale = 255 / 319 and
		// offset = 0, so z = 168 gives 134.29.
		float scale = 255.0f / (max - min), offset = -scale * min;
		// The cast truncates rather than rounds, so 134.29 becomes level 134.
		int level = (int) (scale * (double) z + offset);
		return Color.rgb(level, level, level);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void mapDrawsTheZDataUnderTheChosenScaleWithLegendTicksAndTitles() {
		MainActivity main = Tablet.login();
		// The map's plot is started by the ImageButton without an id in the panel of Acquisition,
		// then map.
		Plot_Activity plot = open(main, inPanel(main, v -> v instanceof ImageButton && v.getId() == View.NO_ID, "Acquisition", "map"), Plot_Activity.class);
		assertEquals("Sample map", text(plot, R.id.titleplot));
		assertEquals("x (mm)", text(plot, R.id.titlex));
		assertEquals("y (mm)", text(plot, R.id.titley));

		Spinner scale = plot.findViewById(R.id.choosescale);
		// The scale is chosen by its label, so the colour of cell (10, 8) can be compared with the
		// gray computed from the server's data.
		scale.setSelection(((ArrayAdapter<String>) scale.getAdapter()).getPosition("Gray"));
		View render = plot.findViewById(R.id.surfacePlot);
		Tablet.waitUntil(() -> cell(render, 10, 8) == gray(10, 8));
		Bitmap legend = draw(plot.findViewById(R.id.legendPlot));
		// The legend must run from black on its bottom row to white on its top row.
		assertEquals(Color.BLACK, legend.getPixel(legend.getWidth() / 2, legend.getHeight() - 1));
		assertEquals(Color.WHITE, legend.getPixel(legend.getWidth() / 2, 0));
		LinearLayout ticks = plot.findViewById(R.id.legend);
		// Waits until there are more than two tick labels and the one above the last has a
		// laid-out height; only then is its text read.
		Tablet.waitUntil(() -> ticks.getChildCount() > 2 && ticks.getChildAt(ticks.getChildCount() - 2).getHeight() > 0);
		assertEquals("0", ((TextView) ticks.getChildAt(ticks.getChildCount() - 2)).getText().toString());
		// the labels under the top one share the legend's height in pixels, whatever the density
		int below = 0;
		// Starting at 1 leaves out the top label, and each text size is truncated to whole pixels
		// before it is added.
		for (int i = 1; i < ticks.getChildCount(); i++) {
			below += ticks.getChildAt(i).getPaddingTop() + (int) ((TextView) ticks.getChildAt(i)).getTextSize();
		}
		assertTrue(below + " > " + legend.getHeight(), below <= legend.getHeight());

		StringBuilder ramp = new StringBuilder("0");
		// Builds "0,1,...,319", one value per cell of the 20 x 16 map, so the minimum is 0 and the
		// maximum 319.
		for (int i = 1; i < 20 * 16; i++) {
			ramp.append(',').append(i);
		}
		server.setValue("map", "z_data", ramp.toString());
		// Passes once the server holds the ramp, so that gray(10, 8) is 134, and the map has
		// redrawn cell (10, 8) in that gray.
		Tablet.waitUntil(() -> cell(render, 10, 8) == gray(10, 8) && gray(10, 8) == Color.rgb(134, 134, 134));
		// the window draws the legend again after the drawing thread's request
		Tablet.waitUntil(() -> draw(plot.findViewById(R.id.legendPlot)) != null && ((TextView) ticks.getChildAt(0)).getText().toString().equals("300"));
	}

	@Test
	public void curvePlotPaintsEachCurveInItsLegendColour() {
		// det1 is emptied before login, so the curve plot has no points for it.
		server.setValue("count", "det1", "");
		MainActivity main = Tablet.login();
		AxisPlot_Activity plot = open(main, inPanel(main, v -> v instanceof ImageButton && v.getId() == View.NO_ID, "Instruments", "count"), AxisPlot_Activity.class);
		assertEquals("Detector curves", text(plot, R.id.atitleplot));
		// The first child of the legend container is the RadioGroup with one button per curve,
		// each in its curve's colour.
		RadioGroup legend = (RadioGroup) ((ViewGroup) plot.findViewById(R.id.axislegend)).getChildAt(0);
		assertEquals("Detector 1", ((RadioButton) legend.getChildAt(0)).getText().toString());
		assertEquals(Color.RED, ((RadioButton) legend.getChildAt(0)).getCurrentTextColor());
		assertEquals("Detector 2", ((RadioButton) legend.getChildAt(1)).getText().toString());
		assertEquals(Color.BLUE, ((RadioButton) legend.getChildAt(1)).getCurrentTextColor());

		View render = plot.findViewById(R.id.asurfacePlot);
		// The points are anti-aliased: a red point has only red, a blue one only blue.
		Tablet.waitUntil(() -> points(render, p -> Color.blue(p) > 0 && Color.red(p) == 0) > 0);
		// Counted only after det2 has appeared, so finding no red pixels means det1 was not drawn,
		// not merely that it was not drawn yet.
		assertEquals("det1 is empty, only det2 is drawn", 0, points(render, p -> Color.red(p) > 0 && Color.blue(p) == 0));
	}

	/**
	 * The number of pixels of the drawn view whose colour matches.
	 */
	private static int points(View render, IntPredicate colour) {
		Bitmap curves = draw(render);
		int count = 0;
		// Every column and row is visited, and the predicate gets each pixel as an ARGB int.
		for (int x = 0; x < curves.getWidth(); x++) {
			for (int y = 0; y < curves.getHeight(); y++) {
				count += colour.test(curves.getPixel(x, y)) ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void aPlotOfXDataAloneDrawsThemAsItsOneCurve() {
		MainActivity main = Tablet.login();
		AxisPlot_Activity plot = open(main, inPanel(main, v -> v instanceof ImageButton && v.getId() == View.NO_ID, "Instruments", "camera"), AxisPlot_Activity.class);
		assertEquals("Line profile", text(plot, R.id.atitleplot));
		RadioGroup legend = (RadioGroup) ((ViewGroup) plot.findViewById(R.id.axislegend)).getChildAt(0);
		assertEquals("Profile x", ((RadioButton) legend.getChildAt(0)).getText().toString());
		View render = plot.findViewById(R.id.asurfacePlot);
		// The single x curve must show as pixels with green and no red or blue component.
		Tablet.waitUntil(() -> points(render, p -> Color.green(p) > 0 && Color.red(p) == 0 && Color.blue(p) == 0) > 0);
	}

	@Test
	public void tuningDisplayShowsTheCameraAndRunsTheAxes() {
		MainActivity main = Tablet.login();
		// The tuning display is started by the panel's Button whose text is exactly "Tunning
		// display".
		RGBPlot_Activity display = open(main, inPanel(main, v -> v instanceof Button && "Tunning display".equals(((TextView) v).getText().toString()), "Instruments", "camera"), RGBPlot_Activity.class);
		// Waits until the camera's start command is back in state 0 and the counter view shows the
		// server's counter, before the image and axis fields are read.
		Tablet.waitUntil(() -> server.getCommandState("camera", "start") == 0 && text(display, R.id.counterView).equals(server.getValue("camera", "counter")));
		Bitmap image = ((BitmapDrawable) ((ImageView) display.findViewById(R.id.argbsurfaceimage)).getDrawable()).getBitmap();
		assertEquals(32, image.getWidth());
		assertEquals(24, image.getHeight());
		assertEquals("10.00", text(display, R.id.phiWanted));
		assertEquals("-5.00", text(display, R.id.chiActual));

		// phiPlus90 must move the displayed wanted phi from 10.00 to 100.00, while omegaMinus90
		// must already have set omega's wanted position on the server to -45 by the time the click
		// returns.
		display.findViewById(R.id.phiPlus90).performClick();
		display.findViewById(R.id.omegaMinus90).performClick();
		assertEquals(-45.0, Double.parseDouble(server.getValue("omega", "wanted_position")), 0);
		Tablet.waitUntil(() -> text(display, R.id.phiWanted).equals("100.00"));
		// Go must carry phi to its new position: the actual value reaches 100.00 and the start
		// command returns to state 0.
		display.findViewById(R.id.phiGo).performClick();
		Tablet.waitUntil(() -> text(display, R.id.phiActual).equals("100.00") && server.getCommandState("phi", "start") == 0);
		assertNotNull("the status icon is set", ((ImageView) display.findViewById(R.id.phistatusImage)).getDrawable());
	}
}
