/*
 * Shows several curves of a controller's array properties on one plot, with a colored radio-button
 * legend. onCreate reads the extras, loads the controller or driver and its type properties from
 * XML, then runs Load and waits for it. Load walks the Plot_Data map, fills the shared static
 * lists with legend colors, the kept arrays and their curve colors, and tracks the overall value
 * range. Once Load returns, onCreate builds the legend from the same map and colors, and Load's
 * onPostExecute hands the range and arrays to the Render_Plot. The static fields are the state
 * shared between the activity and the static Load task, and each onCreate replaces them.
 */
package fr.telnezo.tablette1.plotData;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.DriverManager;
import fr.telnezo.ics.bridge.ResourceManager;
import fr.telnezo.ics.core.property.ArrayProperty;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.core.property.array.Array;
import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.managers.DataFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class AxisPlot_Activity extends Activity {

    /**
     * Static so the static nested Load can reach them; colorData holds one color per Plot_Data
     * entry in map iteration order, curveColors only the colors of arrays kept for drawing.
     */
    private static ArrayList<Integer> colorData;
    private static ArrayList<Integer> curveColors;
    /**
     * Overall value range over every property found, seeded by the first one; only passed on when
     * Load.rangeSet is true.
     */
    private static float max;
    private static float min;
    private static Controller controller;
    private static ArrayList<Array> yData;
    private static Render_Plot render;
    private static HashMap<String, Plot_Data> axisPLot;
    /**
     * Load fills the lists only while this is true, and onCreate sets it to true before starting
     * Load.
     */
    private static boolean all;

    private String title;
    private String titleY;
    private String titleX;

    private Activity activity;
    private String controllerName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.axisplot_layout);
        activity = this;
        // Kept in a static field so Load.onPostExecute can reach the view.
        render = (Render_Plot) findViewById(R.id.asurfacePlot);
        LinearLayout legend = (LinearLayout) findViewById(R.id.axislegend);
        TextView titlePlot = (TextView) findViewById(R.id.atitleplot);
        TextView tTitleX = (TextView) findViewById(R.id.atitlex);
        TextView tTitleY = (TextView) findViewById(R.id.atitley);
        TextView controllerNameAxis = (TextView) findViewById(R.id.acontrollername);

        all = true;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Fresh lists on each onCreate, so colors from an earlier instance don't reach this
        // legend.
        colorData = new ArrayList<Integer>();
        curveColors = new ArrayList<Integer>();

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            yData = new ArrayList<Array>();

            controllerName = bundle.getString("NameController");
            boolean isController = bundle.getBoolean("IsController");
            String topologyName = bundle.getString("TypeController");

            // Null when the controller is not found or loading failed before the lookup; the
            // activity then closes without building the plot.
            controller = getInformationDataPlot(topologyName, controllerName, isController);
            if (controller == null) {
                finish();
                return;
            }
            title = bundle.getString("Title");
            titleX = bundle.getString("TitleX");
            titleY = bundle.getString("TitleY");
            setTitle(bundle.getString("NameService"));
            axisPLot = (HashMap<String, Plot_Data>) bundle.getSerializable("ArrayAxisData");

            Load load = new Load();
            try {
                // get() blocks until doInBackground has returned, so colorData is full before the
                // legend loop below reads it by index; onPostExecute is posted to the main thread
                // and runs after onCreate returns.
                load.execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }


            RadioGroup rg = new RadioGroup(this); //create the RadioGroup
            rg.setOrientation(RadioGroup.VERTICAL);
            // keySet here and values() in Load walk the same unchanged HashMap in the same order,
            // so colorData.get(cpt) is this entry's color; entries A and B with colors red and
            // blue give a red button A and a blue button B.
            Iterator cursor = axisPLot.keySet().iterator();
            int cpt = 0;
            while ((cursor.hasNext())) {
                RadioButton rb = new RadioButton(this);
                String string = (String) cursor.next();
                Plot_Data plot_data = axisPLot.get(string);

                rb.setText(plot_data.getKeyLegend());
                rb.setTextColor(colorData.get(cpt));
                cpt++;
                rg.addView(rb);
            }
            // curveColors rather than colorData, because entries with no property or an empty
            // array have no curve.
            render.setColorAxis(curveColors);
            legend.addView(rg, params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params1.gravity = Gravity.CENTER_HORIZONTAL;

        }
        controllerNameAxis.setText(controllerName);
        titlePlot.setText(title);
        tTitleX.setText(titleX);
        tTitleY.setText(titleY);

    }

    /**
     * Builds the path from the type, e.g. type Pump gives
     * conf/server/controllers/Pump/PumpProperties.xml, read from the assets when present and
     * otherwise fetched from ResourceManager as PumpProperties.xml under that type. Icontroller
     * picks ControllerManager or DriverManager to look up name. The parsed document is printed
     * back to a string and passed with the servant to PropertyManager before Load asks it for that
     * servant's properties. Returns null when the controller is not found; after a parse, resource
     * or I/O error it returns whatever was fetched so far, null if the lookup was not reached.
     */
    private Controller getInformationDataPlot(String type, String name,
                                              boolean Icontroller) {
        Servant controller = null;
        try {
            // We get TypeProperties informations
            String filePath = "conf/server/controllers/" + type + "/" + type
                    + "Properties.xml";
            AssetManager assets = activity.getApplicationContext().getAssets();
            SAXBuilder sxb = new SAXBuilder();
            Document document = null;
            if (DataFactory.getInstance().assetExists(getApplicationContext(),
                    filePath))
                document = sxb.build(assets.open(filePath));
            else {
                String fileName = type + "Properties.xml";
                String documentchain = ResourceManager.getInstance()
                        .getFileContent(type, fileName);
                document = sxb.build(new StringReader(documentchain));
            }
            if (Icontroller) {
                try {
                    controller = ControllerManager.getInstance()
                            .getController(name);
                } catch (ControllerNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                controller = DriverManager.getInstance().getDriver(name);
            }

            PropertyManager propertyManager = PropertyManager.getInstance();
            XMLOutputter sortie = new XMLOutputter(Format.getPrettyFormat());
            String content = sortie.outputString(document);
            propertyManager.initialiseControllerTypeProperties(controller,
                    content);
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (ResourceNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return controller;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Static, so it reaches the activity's data only through the static fields; a new Load per
     * onCreate starts with rangeSet false.
     */
    private static class Load extends AsyncTask<Void, Void, Void> {

        private boolean rangeSet;

        @Override
        protected Void doInBackground(Void... noms) {
            if (all) {
                Iterator it1 = axisPLot.values().iterator();
                while (it1.hasNext()) {
                    Plot_Data plot_data = (Plot_Data) it1.next();
                    colorData.add(Color.parseColor("#" + plot_data.getColor()));

                    // A null result skips the entry, but its color is already in colorData, which
                    // keeps the legend indexes aligned with the map.
                    Property tmp = PropertyManager.getInstance().getProperty(
                            controller, plot_data.getyData());
                    if (tmp != null) {
                        Array array = ((ArrayProperty) tmp).getServerArray();

                        // The first property found seeds max and min. If none is found, the range
                        // is not passed to the render.
                        if (!rangeSet) {
                            max = array.getMaxValue();
                            min = array.getMinValue();
                            rangeSet = true;
                        }
                        // The seed is taken before the size check, so an empty array's bounds
                        // still count; ranges [2,5] then [-1,8] give min -1 and max 8.
                        if (max < array.getMaxValue()) {
                            max = array.getMaxValue();
                        }
                        if (min > array.getMinValue()) {
                            min = array.getMinValue();
                        }
                        // yData can hold fewer arrays than colorData holds colors, since missing
                        // properties and empty arrays are left out; curveColors keeps the color of
                        // each array kept, so the curve j is painted with its legend color.
                        if (array.getSize() > 0) {
                            yData.add(array);
                            // The last color in colorData is the one added for this same entry at
                            // the top of the loop.
                            curveColors.add(colorData.get(colorData.size() - 1));
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(final Void unused) {
            super.onPostExecute(unused);
            // With no property found the range is not sent and the render keeps what it had.
            if (rangeSet) {
                render.setMaxMinData(max, min);
            }
            render.setDatas(null, null, null);
            render.setYDatas(yData);

        }
    }
}
