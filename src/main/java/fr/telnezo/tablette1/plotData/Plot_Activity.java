package fr.telnezo.tablette1.plotData;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.ResourceManager;
import fr.telnezo.ics.core.property.ArrayProperty;
import fr.telnezo.ics.core.property.IPropertyChangeListener;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.core.property.array.Array;
import fr.telnezo.ics.nscclient.servant.ControllerServant;
import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.managers.DataFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Plot_Activity is the activity on Android. It contains the data plot and the
 * legend. To add or change feature in the legend use the legend class
 * LegendGradient
 * 
 * @see LegendGradient
 * 
 */
public class Plot_Activity extends Activity implements IPropertyChangeListener {
	private Render_Plot render;

	private String controllerName;
	private String title;
	private String titleX;
	private String titleY;
	private Activity activity;

	private LinearLayout.LayoutParams params;

	private LegendGradient legendGradient;
	private LinearLayout legendLayout;

	private Property datZ;
	private float maxZ;
	private float minZ;

	private TickGenerator tickGenerator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plot_layout);
		activity = this;
		render = (Render_Plot) findViewById(R.id.surfacePlot);
		legendGradient = (LegendGradient) findViewById(R.id.legendPlot);
		Spinner spinner = (Spinner) this.findViewById(R.id.choosescale);
		legendLayout = (LinearLayout) findViewById(R.id.legend);
		TextView textViewTitle = (TextView) findViewById(R.id.titleplot);
		TextView textViewTitleX = (TextView) findViewById(R.id.titlex);
		TextView textViewTitleY = (TextView) findViewById(R.id.titley);
		TextView nameController = (TextView) findViewById(R.id.controllername);
		Bundle extras = getIntent().getExtras();

		// Without extras, the titles stay null and no data is bound to the plot or the legend.
		if (extras != null) {
			// Must run before the property lookups below, because it loads the controller's
			// property description. It returns null on failure.
			Controller controller = getInformationDataPlot();
			if (controller == null) {
				finish();
				return;
			}
			title = titleOf(controller, extras.getString("Title"));
			titleX = titleOf(controller, extras.getString("TitleX"));
			titleY = titleOf(controller, extras.getString("TitleY"));
			controllerName = extras.getString("NameController");
			setTitle(extras.getString("NameService"));

			Property datX = PropertyManager.getInstance().getProperty(
					controller, extras.getString("DataX"));
			Property datY = PropertyManager.getInstance().getProperty(
					controller, extras.getString("DataY"));

			datZ = PropertyManager.getInstance().getProperty(controller,
					extras.getString("DataZ"));
			maxZ = ((ArrayProperty) datZ).getMaxValue();
			minZ = ((ArrayProperty) datZ).getMinValue();
			datZ.addPropertyChangeListener(this);

			tickGenerator = new TickGenerator();
			tickGenerator.setMinMaxValues(minZ, maxZ);

			render.setMaxMinData(maxZ, minZ);
			render.setDatas(((ArrayProperty) datX).getArray(),
					((ArrayProperty) datY).getArray(),
					((ArrayProperty) datZ).getArray());
			legendGradient.setMaxMinDataz(maxZ, minZ);

			// The legend and the scale chooser are shown only when there is Y data.
			if (((ArrayProperty) datY).getArray().getSize() > 0) {
				legendGradient.setVisibility(View.VISIBLE);
				legendLayout.setVisibility(View.VISIBLE);
				spinner.setVisibility(View.VISIBLE);
			} else {
				legendGradient.setVisibility(View.INVISIBLE);
				legendLayout.setVisibility(View.INVISIBLE);
				spinner.setVisibility(View.INVISIBLE);
			}

			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL;

		}
		nameController.setText(controllerName);
		textViewTitle.setText(title);
		textViewTitleX.setText(titleX);
		textViewTitleY.setText(titleY);

		List<String> list = new ArrayList<String>();
		list.add("Gray");
		list.add("Negative Gray");
		list.add("Green-Yellow");
		list.add("Heat 1");
		list.add("Heat 2");
		list.add("Rainbow");
		list.add("Optimal");
		list.add("Multi");
		list.add("Spectrum");
		final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);
		spinner.setSelection(dataAdapter.getPosition("Rainbow"));
		AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The item text is passed as is, so the names in the list must match the scales
				// LegendGradient and Render_Plot accept.
				legendGradient.changeScale(dataAdapter.getItem(position));
				render.changeScale(dataAdapter.getItem(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		};
		spinner.setOnItemSelectedListener(listener);
	}

	/**
	 * Fills the legend layout with one TextView per tick, plus an empty one.
	 * The ticks are spaced evenly, except for the last one, whose offset
	 * depends on the distance between the maximum value and the last tick.
	 * 
	 * @see TickGenerator
	 * 
	 * @param nbValues
	 *            length of the legend used to compute the space between the
	 *            ticks
	 */
	public void addToViewTicks(int nbValues) {
		// This needs params and tickGenerator, which are only set in onCreate when extras were
		// present.
		params.gravity = Gravity.LEFT;
		final float[] ticks = tickGenerator.getTicks();

		// The height in pixels is shared among the ticks plus the trailing empty label, hence
		// length + 1. For example, 600 pixels with 4 ticks gives 600.5 / 5 = 120.1.
		final float space = (nbValues + 0.5f) / (ticks.length + 1.0f);
		// With the numbers above, 120.1 + 0.5 truncates to a step of 120.
		final int valueToOffset = (int) (space + 0.5f);

		// If the integer gap between maxZ and the last tick is under one tick spacing, the gap
		// itself is the offset in pixels; otherwise it is the gap divided by the spacing. With
		// maxZ 100, last tick 80 and space 50, the offset is 20; with a gap of 120, it is 120 / 50
		// = 2.
		final int offsetLastIndex = ((int) maxZ - (int) ticks[ticks.length - 1]) < space ? (int) maxZ
				- (int) ticks[ticks.length - 1]
				: ((int) maxZ - (int) ticks[ticks.length - 1])
						/ (int) (space);

		// Views may only be added on the UI thread. The ticks and offsets are computed beforehand
		// and captured as finals.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The labels of earlier data are replaced.
				legendLayout.removeAllViews();
				// Tick values on gradient
				for (int i = ticks.length - 1; i >= 0; i--) {
					TextView textView = new TextView(activity);

					textView.setText(String.valueOf((int) ticks[i]));

					if (i == ticks.length - 1) {
						// The text height is subtracted from the padding so that label plus
						// padding spans the offset. The padding falls back to the raw offset when
						// the subtraction would not be positive.
						if ((offsetLastIndex - (int) textView.getTextSize()) > 0)
							textView.setPadding(0, offsetLastIndex
									- (int) textView.getTextSize(), 0, 0);
						else
							textView.setPadding(0, offsetLastIndex, 0, 0);
					} else
						textView.setPadding(0, valueToOffset
								- (int) textView.getTextSize(), 0, 0);
					legendLayout.addView(textView, params);
				}
				TextView textView = new TextView(activity);
				// empty label at the bottom of the gradient
				textView.setText("");
				textView.setPadding(0,
						valueToOffset - (int) textView.getTextSize(), 0, 0);
				legendLayout.addView(textView, params);
			}
		});
	}

	/**
	 * A plot launcher gives each title as the name of a property of the controller, whose value
	 * is shown, or as the text itself.
	 */
	private String titleOf(Controller controller, String title) {
		Property property = PropertyManager.getInstance().getProperty(controller, title);
		return property == null ? title : property.getValue();
	}

	/**
	 * Reads the data_plot property description from the assets or, if
	 * missing, from the server, and initialises the properties of the first
	 * data_plot controller with it
	 * 
	 * @return the data_plot controller, or null if it could not be loaded
	 */
	private Controller getInformationDataPlot() {
		ControllerServant controller = null;

		try {
			AssetManager assetManager = activity.getApplicationContext()
					.getAssets();
			SAXBuilder sxb = new SAXBuilder();
			// Do not resolve external entities or DTDs
			sxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			sxb.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document = null;

			// Build the document from a file or the server
			if (DataFactory
					.getInstance()
					.assetExists(getApplicationContext(),
							"conf/server/controllers/data_plot/data_plotProperties.xml"))
				document = sxb
						.build(assetManager
								.open("conf/server/controllers/data_plot/data_plotProperties.xml"));
			else {
				String result = ResourceManager.getInstance().getFileContent(
						"data_plot", "data_plotProperties.xml");
				document = sxb.build(new StringReader(result));
			}

			// Find a controller and put all the properties of the XML in it
			String idController = (String) ControllerManager.getInstance()
					.getControllersOfType("data_plot", true).iterator().next();
			controller = ControllerManager.getInstance().getController(
					idController);

			// The parsed document is turned back into XML text, since the properties are
			// initialised from a string.
			PropertyManager.getInstance().initialiseControllerTypeProperties(
					(Servant) controller, new XMLOutputter(Format.getPrettyFormat())
							.outputString(document));
		} catch (JDOMException | ResourceNotFoundException | IOException
				| ControllerNotFoundException | NoSuchElementException e) {
			// Errors are only printed, and the caller gets whatever controller was assigned so
			// far.
			e.printStackTrace();
		}
		return controller;
	}

	/** Set the plot activity to the legend */
	@Override
	public void onStart() {
		// Set before super.onStart so the legend can call back into this activity.
		legendGradient.setPlotActivity(this);
		super.onStart();
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	/** Detaches from datZ so updates stop reaching the finished activity. */
	@Override
	protected void onDestroy() {
		if (datZ != null)
			datZ.removePropertyChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void propertyChanged(Property prop) {
		// Only Z is listened to. On change, the range is recomputed for the ticks, the legend and
		// the render, while the X and Y arrays are kept.
		if (prop == datZ) {
			maxZ = ((ArrayProperty) datZ).getMaxValue();
			minZ = ((ArrayProperty) datZ).getMinValue();
			tickGenerator.setMinMaxValues(minZ, maxZ);
			legendGradient.setMaxMinDataz(maxZ, minZ);
			render.setMaxMinData(maxZ, minZ);
			render.setDatas(((ArrayProperty) datZ).getServerArray());
		}
	}
}
