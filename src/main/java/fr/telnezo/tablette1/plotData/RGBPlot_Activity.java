/*
 * Shows a live RGB image and a counter from an acquisition controller, and lets the user drive
 * three axes named phi, chi and omega. onCreate binds each axis's text fields, status icon and
 * buttons to that controller's setpoint, position and status properties, and registers this
 * activity as their listener. When the intent carries extras, it also binds the counter, sends
 * "start" to the controller named in the extras, and launches Load to fetch the RGB, X and Y array
 * properties and draw the first bitmap. propertyChanged posts every notification to the main
 * thread, then picks the view to update from the property's name and its controller's name. Static
 * fields carry the shared state, so the static Load task and later instances can reach it, and
 * onDestroy clears that state only while it still belongs to this instance.
 */
package fr.telnezo.tablette1.plotData;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.core.command.Command;
import fr.telnezo.ics.core.command.CommandManager;
import fr.telnezo.ics.core.property.IPropertyChangeListener;
import fr.telnezo.ics.core.property.Int32ArrayProperty;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.core.property.array.Int32Array;
import fr.telnezo.ics.nscclient.servant.ControllerServant;
import fr.telnezo.ics.util.exception.CommandNotFoundException;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.managers.DataFactory;


public class RGBPlot_Activity extends Activity implements IPropertyChangeListener {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so a
     * newer instance is not wiped by an older one's teardown. Load uses it as the dialog's context
     * and as its alive check.
     */
    private static Activity activity;
    /**
     * Only the sizes of the X and Y arrays are used: they give the bitmap's width and height. The
     * RGB array supplies the pixels. All three are assigned on Load's background thread.
     */
    private static Int32ArrayProperty _xData;
    private static Int32ArrayProperty _yData;
    private static Int32ArrayProperty _rgbData;
    /**
     * Shown by Load.onPreExecute and dismissed either by Load.onPostExecute or by onDestroy.
     */
    private static ProgressDialog progressDialog;
    /**
     * Created in onCreate on the main thread, so runnables posted from propertyChanged run where
     * views may be touched.
     */
    private static Handler handler;
    private static ImageView _rgbimage;
    /**
     * Intent extras read by onCreate and Load, under the keys NameController, NameService,
     * RGBData, XData and YData.
     */
    private static Bundle _bundle;
    private static Controller _controller;
    /**
     * Set only when the lookup by the NameController extra succeeds. onDestroy sends "stop" only
     * if it is set, so an instance that started nothing stops nothing.
     */
    private Controller _acquisitionController;
    private Context _context;

    // Phi
    private EditText _phiSetpoint;
    private Command _phiStart;
    private Property _phiSetpointProp;
    private Property _phiActualProp;
    private Property _phiStatus;
    private TextView _phiActual;
    private ImageView _phiStatusImage;

    // Chi
    private EditText _chiSetpoint;
    private Command _chiStart;
    private Property _chiSetpointProp;
    private Property _chiActualProp;
    private Property _chiStatus;
    private TextView _chiActual;
    private ImageView _chiStatusImage;

    // Omega
    private EditText _omegaSetpoint;
    private Command _omegaStart;
    private Property _omegaSetpointProp;
    private Property _omegaActualProp;
    private Property _omegaStatus;
    private TextView _omegaActual;
    private ImageView _omegaStatusImage;

    // Counter
    private TextView _counter;
    private Property _counterProp;

    /**
     * Writes each of the first size ints as four little-endian bytes, lowest byte first, at offset
     * 4*i. datas must hold at least 4*size bytes and iata at least size ints, or the array access
     * throws. The byte cast keeps only the low 8 bits, so sign extension from >> has no effect.
     * For example, 0x01020304 becomes 04 03 02 01 and -1 becomes FF FF FF FF.
     */
    private static void IntToByte(byte datas[], int [] iata, int size) {
        int j = 0;
        for (int i=0; i<size; i++) {
            datas[j] = (byte) iata[i];
            datas[j+1] = (byte) (iata[i] >> 8);
            datas[j+2] = (byte) (iata[i] >> 16);
            datas[j+3] = (byte) (iata[i] >> 24);
            j += 4;
        }
    }
    /**
     * Skips nulls because a property field may never be assigned: onCreate can return early, the
     * extras may be absent, or Load may not have finished.
     */
    private void removeListener(Property property) {
        if (property != null) {
            property.removePropertyChangeListener(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop acquisition
        if (_acquisitionController != null) {
            try {
                // Sends "stop" to the controller whose "start" command this instance's onCreate
                // ran to begin acquisition.
                CommandManager.getInstance().getCommand(_acquisitionController, "stop").execute();
            } catch (CommandNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Listeners are removed however the activity is destroyed.
        removeListener(_rgbData);
        removeListener(_counterProp);
        removeListener(_phiSetpointProp);
        removeListener(_phiActualProp);
        removeListener(_phiStatus);
        removeListener(_chiSetpointProp);
        removeListener(_chiActualProp);
        removeListener(_chiStatus);
        removeListener(_omegaSetpointProp);
        removeListener(_omegaActualProp);
        removeListener(_omegaStatus);
        // Static references to this instance and its views are dropped.
        if (activity == this) {
            // Passing null drops every pending runnable posted by propertyChanged, so none of them
            // touches views after teardown.
            handler.removeCallbacksAndMessages(null);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            activity = null;
            progressDialog = null;
            _rgbimage = null;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first, so the dialog, Load's alive check and the identity test in onDestroy all
        // refer to this instance.
        activity = this;

        // A Handler made on the main thread binds to that thread's looper.
        handler = new Handler();
        setContentView(R.layout.rgbplot_layout);
        // The application context serves the input-method lookup and the DataFactory status
        // images, without holding this activity.
        _context = activity.getApplicationContext();
        _rgbimage = (ImageView) findViewById(R.id.argbsurfaceimage);

        // phi
        ControllerServant controller = null;
        _phiSetpoint = (EditText) findViewById(R.id.phiWanted);
        _phiActual = (TextView) findViewById(R.id.phiActual);
        _phiStatusImage = (ImageView) findViewById(R.id.phistatusImage);
        // Buttons
        Button phiGo = (Button) findViewById(R.id.phiGo);
        Button phiStop = (Button) findViewById(R.id.phiStop);
        Button phiPlus90 = (Button) findViewById(R.id.phiPlus90);
        Button phiMinus90 = (Button) findViewById(R.id.phiMinus90);

        // Chi
        _chiSetpoint = (EditText) findViewById(R.id.chiWanted);
        _chiActual = (TextView) findViewById(R.id.chiActual);
        _chiStatusImage = (ImageView) findViewById(R.id.chistatusImage);
        // Buttons
        Button chiGo = (Button) findViewById(R.id.chiGo);
        Button chiStop = (Button) findViewById(R.id.chiStop);
        Button chiPlus90 = (Button) findViewById(R.id.chiPlus90);
        Button chiMinus90 = (Button) findViewById(R.id.chiMinus90);

        // Omega
        _omegaSetpoint = (EditText) findViewById(R.id.omegaWanted);
        _omegaActual = (TextView) findViewById(R.id.omegaActual);
        _omegaStatusImage = (ImageView) findViewById(R.id.omegastatusImage);
        //Buttons
        Button omegaGo = (Button) findViewById(R.id.omegaGo);
        Button omegaStop = (Button) findViewById(R.id.omegaStop);
        Button omegaPlus90 = (Button) findViewById(R.id.omegaPlus90);
        Button omegaMinus90 = (Button) findViewById(R.id.omegaMinus90);

        // Phi
        try {
            // The single controller variable is reused for phi, chi and omega in turn. Each block
            // must read its properties and command before the next lookup replaces it. If the phi
            // lookup fails, the activity finishes. If a later lookup fails, the exception is only
            // printed and the variable keeps its earlier value.
            controller = ControllerManager.getInstance().getController("phi");
        } catch (ControllerNotFoundException e1) {
            e1.printStackTrace();
            finish();
            return;
        }
        // Property
        _phiSetpointProp = PropertyManager.getInstance().getProperty(controller, "wanted_position");
        _phiActualProp = PropertyManager.getInstance().getProperty(controller, "actual_position");
        _phiStatus = PropertyManager.getInstance().getProperty(controller, "commandStatus");
        // Each change to these properties reaches propertyChanged, which routes it by controller
        // name "phi" and property name.
        _phiSetpointProp.addPropertyChangeListener(this);
        _phiActualProp.addPropertyChangeListener(this);
        _phiStatus.addPropertyChangeListener(this);
        // Seeds the field with the current setpoint. A later wanted_position notification
        // overwrites the field, including any text the user has not yet confirmed.
        _phiSetpoint.setText(_phiSetpointProp.getValue());
        _phiSetpoint.setImeOptions(EditorInfo.IME_ACTION_DONE);
        _phiSetpoint.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // On the Done key, the handler hides the keyboard and sends the typed text as the new
        // server setpoint, returning true to consume the action. If anything throws, it returns
        // false and the default editor handling goes on. Other action ids are not consumed.
        _phiSetpoint.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    InputMethodManager imm = (InputMethodManager)_context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_phiSetpoint.getWindowToken(), 0);
                    _phiSetpointProp.setServerValue(_phiSetpoint.getText().toString());
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
            return false;
        });
        _phiActual.setText(_phiActualProp.getValue());
        // Command
        try {
            // If the controller has no "start" command, _phiStart stays null and the null checks
            // make Go and Stop do nothing.
            _phiStart = CommandManager.getInstance().getCommand(controller, "start");
        } catch (CommandNotFoundException e) {
            e.printStackTrace();
        }
        phiGo.setOnClickListener(view -> { if (_phiStart != null) _phiStart.execute(); });
        // Stop calls stop() on the same command object that Go executes, not on a separate
        // command.
        phiStop.setOnClickListener(view -> { if (_phiStart != null) _phiStart.stop(); });
        // Adds 90 to the server's setpoint, not to the text field, so unconfirmed typing is
        // ignored. For example, "10.5" becomes 100.5 and is sent as "100.5". The parse is done in
        // float, and a non-numeric value makes parseFloat throw NumberFormatException.
        phiPlus90.setOnClickListener(view -> {
            String setpoint = _phiSetpointProp.getServerValue();
            float v = Float.parseFloat(setpoint);
            v += 90.0;
            _phiSetpointProp.setServerValue(String.valueOf(v));
        });
        // Mirror of +90: for example, "-45" becomes -135.0 and is sent as "-135.0".
        phiMinus90.setOnClickListener(view->{
            String setpoint = _phiSetpointProp.getServerValue();
            float v = Float.parseFloat(setpoint);
            v -= 90.0;
            _phiSetpointProp.setServerValue(String.valueOf(v));
        });
        // Chi
        try {
            controller = ControllerManager.getInstance().getController("chi");
        } catch (ControllerNotFoundException e1) {
            e1.printStackTrace();
        }
        // Property
        _chiSetpointProp = PropertyManager.getInstance().getProperty(controller, "wanted_position");
        _chiActualProp = PropertyManager.getInstance().getProperty(controller, "actual_position");
        _chiStatus = PropertyManager.getInstance().getProperty(controller, "commandStatus");
        _chiSetpointProp.addPropertyChangeListener(this);
        _chiActualProp.addPropertyChangeListener(this);
        _chiStatus.addPropertyChangeListener(this);
        _chiSetpoint.setText(_chiSetpointProp.getValue());
        _chiSetpoint.setImeOptions(EditorInfo.IME_ACTION_DONE);
        _chiSetpoint.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        _chiSetpoint.setOnEditorActionListener((v, actionId, event) -> {
            if  (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    InputMethodManager imm = (InputMethodManager)_context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_chiSetpoint.getWindowToken(), 0);
                    _chiSetpointProp.setServerValue(_chiSetpoint.getText().toString());
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
            return false;
        });
        _chiActual.setText(_chiActualProp.getValue());
        // Command
        try {
            // As with phi, a missing "start" command leaves Go and Stop inert through the null
            // checks below.
            _chiStart = CommandManager.getInstance().getCommand(controller, "start");
        } catch (CommandNotFoundException e) {
            e.printStackTrace();
        }
        chiGo.setOnClickListener(view -> { if (_chiStart != null) _chiStart.execute(); });
        chiStop.setOnClickListener(view -> { if (_chiStart != null) _chiStart.stop(); });
        chiPlus90.setOnClickListener(view->{
            String setpoint = _chiSetpointProp.getServerValue();
            float v = Float.parseFloat(setpoint);
            v += 90.0;
            _chiSetpointProp.setServerValue(String.valueOf(v));
        });
        chiMinus90.setOnClickListener(view->{
            String setpoint = _chiSetpointProp.getServerValue();
            float v = Float.parseFloat(setpoint);
            v -= 90.0;
            _chiSetpointProp.setServerValue(String.valueOf(v));
        });

        // Omega
        try {
            controller = ControllerManager.getInstance().getController("omega");
        } catch (ControllerNotFoundException e1) {
            e1.printStackTrace();
        }
        // Property
        _omegaSetpointProp = PropertyManager.getInstance().getProperty(controller, "wanted_position");
        _omegaActualProp = PropertyManager.getInstance().getProperty(controller, "actual_position");
        _omegaStatus = PropertyManager.getInstance().getProperty(controller, "commandStatus");
        _omegaSetpointProp.addPropertyChangeListener(this);
        _omegaActualProp.addPropertyChangeListener(this);
        _omegaStatus.addPropertyChangeListener(this);
        _omegaSetpoint.setText(_omegaSetpointProp.getValue());
        _omegaSetpoint.setImeOptions(EditorInfo.IME_ACTION_DONE);
        _omegaSetpoint.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        _omegaSetpoint.setOnEditorActionListener((v, actionId, event) -> {
            if  (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    InputMethodManager imm = (InputMethodManager)_context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_omegaSetpoint.getWindowToken(), 0);
                    _omegaSetpointProp.setServerValue(_omegaSetpoint.getText().toString());
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
            return false;
        });
        _omegaActual.setText(_omegaActualProp.getValue());
        // Command
        try {
            // A missing command leaves _omegaStart null, and the buttons check for that.
            _omegaStart = CommandManager.getInstance().getCommand(controller, "start");
        } catch (CommandNotFoundException e) {
            e.printStackTrace();
        }
        omegaGo.setOnClickListener(view -> { if (_omegaStart != null) _omegaStart.execute(); });
        omegaStop.setOnClickListener(view -> { if (_omegaStart != null) _omegaStart.stop(); });
        omegaPlus90.setOnClickListener(view->{
            String setpoint = _omegaSetpointProp.getServerValue();
            float v = Float.parseFloat(setpoint);
            v += 90.0;
            _omegaSetpointProp.setServerValue(String.valueOf(v));
        });
        omegaMinus90.setOnClickListener(view->{
            String setpoint = _omegaSetpointProp.getServerValue();
            float v = Float.parseFloat(setpoint);
            v -= 90.0;
            _omegaSetpointProp.setServerValue(String.valueOf(v));
        });

        // Counter
        _bundle = getIntent().getExtras();
        if (_bundle != null) {
            // Getting controller information
            try {
                // A failed lookup leaves _acquisitionController null, so onDestroy will not send
                // "stop" for it.
                _controller = ControllerManager.getInstance().getController(_bundle.getString("NameController"));
                _acquisitionController = _controller;
            } catch (ControllerNotFoundException e) {
                e.printStackTrace();
            }
            // Get counter name and bind to counter property
            _counter = (TextView) findViewById(R.id.counterView);
            // The counter text starts from getServerValue, while propertyChanged later shows
            // getValue.
            _counterProp = PropertyManager.getInstance().getProperty(_controller, "counter");
            _counter.setText(_counterProp.getServerValue());
            _counterProp.addPropertyChangeListener(this);
            // Start acquisition
            try {
                // Acquisition is started before Load fetches the arrays it plots.
                CommandManager.getInstance().getCommand(_controller, "start").execute();
            } catch (CommandNotFoundException e) {
                e.printStackTrace();
            }

            // Create plot...
            setTitle(_bundle.getString("NameService"));
            Load load = new Load();
            // The fetch runs in the background; onPostExecute adds the image listener once
            // _rgbData is assigned.
            load.execute();
        }
    }


    /**
     * A static nested class holds no implicit reference to the activity and reaches its state
     * through the static fields. onPreExecute and onPostExecute run on the main thread, and
     * doInBackground runs on a worker.
     */
    private static class Load extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A modal dialog is shown against the current activity until the arrays are fetched.
            progressDialog = ProgressDialog.show(activity, "Loading", "Loading, please wait..");
        }
        @Override
        protected Void doInBackground(Void... voids) {
            // The property names come from the RGBData, XData and YData extras. A property of
            // another type makes these casts throw ClassCastException.
            _rgbData = (Int32ArrayProperty) PropertyManager.getInstance().getProperty(_controller,
                    _bundle.getString("RGBData"));
            _xData = (Int32ArrayProperty) PropertyManager.getInstance().getProperty(
                    _controller,_bundle.getString("XData"));
            _yData = (Int32ArrayProperty) PropertyManager.getInstance().getProperty(_controller,
                    _bundle.getString("YData"));
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Nothing is shown once the activity has been destroyed.
            if (activity == null) {
                return;
            }
            // Width is the X array's size and height is the Y array's size, and the colour array
            // must hold at least width*height ints. For example, 640 by 480 needs 307200. Each int
            // is read as an ARGB colour and stored as 16-bit RGB_565, so alpha and low colour bits
            // are lost.
            Bitmap bitmap_rgb =  Bitmap.createBitmap(((Int32Array) _rgbData.getCurrentArray()).getArray(),
                    _xData.getCurrentArray().getSize(), _yData.getCurrentArray().getSize(),
                    Bitmap.Config.RGB_565);
            _rgbimage.setImageBitmap(bitmap_rgb);
            // Add property change listener
            _rgbData.addPropertyChangeListener((RGBPlot_Activity) activity);
            // The dialog is dismissed only on this path. If the activity is already gone,
            // onDestroy has dismissed it.
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed also finishes the activity, and either way onDestroy then runs the
        // cleanup.
        finish();
        super.onBackPressed();
    }

    @Override
    public void propertyChanged(Property property) {
        // Notifications may arrive on any thread, so every view change is posted to the
        // main-thread handler.
        handler.post(new Runnable() {
            public void run() {
                // The checks run in order: first the name "livedatargb_light", then "counter",
                // then the controller name. A property matching an earlier name never reaches the
                // axis branches. The image is rebuilt from the static arrays whatever RGBData key
                // was used to fetch them.
                if (property.getName().contentEquals("livedatargb_light")) {
                    Bitmap bitmap_rgb = Bitmap.createBitmap(((Int32Array) _rgbData.getCurrentArray()).getArray(),
                            _xData.getCurrentArray().getSize(), _yData.getCurrentArray().getSize(),
                            Bitmap.Config.RGB_565);
                    _rgbimage.setImageBitmap(bitmap_rgb);
                } else if (property.getName().contentEquals("counter")) {
                    _counter.setText(property.getValue());
                }
                // phi
                else if (property.getControllerName().contentEquals("phi")) {
                    // Within an axis, the property name picks the target: setpoint field, position
                    // text or status icon.
                    if (property.getName().contentEquals("wanted_position")) {
                        _phiSetpoint.setText(property.getValue());
                    } else  if (property.getName().contentEquals("actual_position")) {
                        _phiActual.setText(property.getValue());
                    } else if (property.getName().contentEquals("commandStatus")) {
                        decodeStatus(property, _phiStatusImage);
                    }
                }
                // chi
                else if (property.getControllerName().contentEquals("chi")) {
                    if (property.getName().contentEquals("wanted_position")) {
                        _chiSetpoint.setText(property.getValue());
                    } else  if (property.getName().contentEquals("actual_position")) {
                        _chiActual.setText(property.getValue());
                    } else if (property.getName().contentEquals("commandStatus")) {
                        decodeStatus(property,_chiStatusImage);
                    }
                }
                // Omega
                else if (property.getControllerName().contentEquals("omega")) {
                    if (property.getName().contentEquals("wanted_position")) {
                        _omegaSetpoint.setText(property.getValue());
                    } else  if (property.getName().contentEquals("actual_position")) {
                        _omegaActual.setText(property.getValue());
                    } else if (property.getName().contentEquals("commandStatus")) {
                        decodeStatus(property,_omegaStatusImage);
                    }
                }
            }
        });
    }

    /**
     * Parses the status as an int and shows a 20 by 20 filtered icon for exactly 2 (running), 4
     * (warning), 8 (alarm) or 16 (fixed). Any other value, such as 0 or a sum like 6, hides the
     * icon. A non-integer value makes parseInt throw NumberFormatException.
     */
    private void decodeStatus(Property property, ImageView imageView) {
        String status = property.getValue();
        int st = Integer.parseInt(status);
        // Running
        if (st == 2) {
            // Each icon is fetched from DataFactory by key and scaled on every status change.
            imageView.setImageBitmap
                    (Bitmap.createScaledBitmap
                            (DataFactory.getInstance().getImageByKey("RUNNING_STATUS", _context),
                                    20, 20, true));
            imageView.setVisibility(View.VISIBLE);
        }
        // Warning
        else if (st == 4) {
            imageView.setImageBitmap
                    (Bitmap.createScaledBitmap
                            (DataFactory.getInstance().getImageByKey("WARNING_STATUS", _context),
                                    20, 20, true));
            imageView.setVisibility(View.VISIBLE);

        }
        // Alarm
        else if (st == 8) {
            imageView.setImageBitmap
                    (Bitmap.createScaledBitmap
                            (DataFactory.getInstance().getImageByKey("ALARM_STATUS", _context),
                                    20, 20, true));
            imageView.setVisibility(View.VISIBLE);
        }
        // Fixed
        else if (st == 16) {
            imageView.setImageBitmap
                    (Bitmap.createScaledBitmap
                            (DataFactory.getInstance().getImageByKey("Fixed", _context),
                                    20, 20, true));
            imageView.setVisibility(View.VISIBLE);
        }
        else
            imageView.setVisibility(View.GONE);
    }
}
