package fr.telnezo.tablette1.interfaceBuild;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.DriverManager;
import fr.telnezo.ics.core.command.Command;
import fr.telnezo.ics.core.command.CommandAction;
import fr.telnezo.ics.core.command.CommandManager;
import fr.telnezo.ics.core.command.ICommandListener;
import fr.telnezo.ics.core.property.IPropertyChangeListener;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.core.property.condition.StrictlyPositivePropertyCondition;
import fr.telnezo.ics.core.property.parser.descriptor.XMLPropertyDescriptor;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.dataprovider.PropertyDatabase;
import fr.telnezo.ics.nscclient.servant.DynamicPropertyDescriptor;
import fr.telnezo.ics.nscclient.servant.Servant;
import fr.telnezo.ics.nscclient.servant.StandardPropertyDescriptor;
import fr.telnezo.ics.util.exception.CommandNotFoundException;
import fr.telnezo.ics.util.exception.ControllerNotFoundException;
import fr.telnezo.tablette1.Errors.ErrorAlerts;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.customComponent.CheckBoxCustom;
import fr.telnezo.tablette1.customComponent.Composite;
import fr.telnezo.tablette1.customComponent.ControllerName;
import fr.telnezo.tablette1.customComponent.EditTextCustom;
import fr.telnezo.tablette1.customComponent.For_All;
import fr.telnezo.tablette1.customComponent.Group;
import fr.telnezo.tablette1.customComponent.ImageButtonCustom;
import fr.telnezo.tablette1.customComponent.NewLine;
import fr.telnezo.tablette1.customComponent.Plot_Launcher;
import fr.telnezo.tablette1.customComponent.RadioButtonCustom;
import fr.telnezo.tablette1.customComponent.SeekBarCustom;
import fr.telnezo.tablette1.customComponent.SimpleImage;
import fr.telnezo.tablette1.customComponent.SimpleLabel;
import fr.telnezo.tablette1.customComponent.SpinnerCustom;
import fr.telnezo.tablette1.customComponent.Status;
import fr.telnezo.tablette1.customComponent.Summary;
import fr.telnezo.tablette1.customComponent.SwitchableComponent;
import fr.telnezo.tablette1.customComponent.TableComposite;
import fr.telnezo.tablette1.customComponent.TextViewCustom;
import fr.telnezo.tablette1.managers.DataFactory;
import fr.telnezo.tablette1.plotData.AxisPlot_Activity;
import fr.telnezo.tablette1.plotData.Plot_Activity;
import fr.telnezo.tablette1.plotData.Plot_Data;
import fr.telnezo.tablette1.plotData.RGBPlot_Activity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.concurrent.SynchronousQueue;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * This class processes the XML files to get the information to build the
 * interface. This information contains: -View descriptor: the XML file that
 * include all the information of the different views. -Property descriptor:
 * file that inform about the properties that is to read and write from the
 * controller. -PlotData descriptor: file that indicate the different properties
 * that are to be shown in a plot. -Property file: file that contains the
 * identifier values with an human readable language. -Property values: get from the
 * controller, contain the machine identifier and its value.
 * Class to interpret the controller information, like the variables and the
 * available commands, and create the appropriate views in order to control the
 * controller from the Android tablet.
 */

public class DescriptorXMLAndroid implements IPropertyChangeListener, ICommandListener {

	private static final String TAG = "TAG_INFO_AVG";
	
	private final Document xmlView, xmlProp, xmlPlotDatas;
	private List<Element> childrenView, childrenProp, childrenPlotDatas;
	/**
	 * Holds the current value of each property by name, first from getPropertyNamesAndValues. The
	 * update thread writes each new value back after refreshing the views.
	 */
	private Map propertiesValue;
	private LinkedHashMap<String, Plot_Data> dataPlotList;
	private LinearLayout linearLayoutExtra;
	private Command start, stop, pause, continu;
	private Property progression;
	private String unit;
	private final ArrayList<View> viewlist ;
	/**
	 * switchKey maps a switcher_key to its switchable composite and is read when a More Options
	 * button is clicked. propertySwitch maps a property name to the composites it shows or hides.
	 * propertySwitcher maps a property name to the switcher_key given by a property_switcher
	 * element.
	 */
	private LinkedHashMap<String, SwitchableComponent> switchKey;
	private LinkedHashMap<String, ArrayList<SwitchableComponent>> propertySwitch;
	private LinkedHashMap<String, String> propertySwitcher;
	private LinkedHashMap<String, Property> propertieslist;
	/**
	 * Maps a controller name, then a property name, to every view showing that property. A
	 * controller's entry must exist before its views are built, since the create methods call
	 * get(controllerName).put directly.
	 */
	private final LinkedHashMap<String, LinkedHashMap<String, ArrayList<View>>> viewTable;
	/**
	 * Non-null only in family mode; many branches test it to tell family mode from
	 * single-controller mode.
	 */
	private LinkedHashMap<String, LinkedHashMap<String, Property>> familyControllersProperties;
	private Properties properties;
	private final Activity activity;
	private final Context context;
	private HashMap<String, Command> commandlist;
	private final ViewGroup viewGroup;
	/**
	 * The field is static, so each new instance replaces it, and command callbacks from every
	 * instance post to the looper of the thread that built the latest one.
	 */
	private static Handler handler;

	private ProgressBar progressBar;

	private final String controllerName;
	private final String nameInstrument;
	private String controllerType;
	private final boolean isController;
	private final ViewBuilder viewBuilder;

	private final static String DATA = "data", KEYVALUE = "key", COLOR = "color", LEGENDKEY = "legend_key",
			PROPERTYVALUE = "property", VALUESLABELS = "valuesAndLabels", ISVERTICAL = "isVertical",
			BORDER = "border", NEWLINE = "newLine", LABEL = "label", PREFIXTEXT = "prefix",
			SUFFIXTEXT = "suffix", TITLE = "title", STATEVALUES = "valuesImagesAndLabels",
			NAMEPROPERTY = "p_name", SWITCHERKEY = "switcher_key", SWITCHERVALUE = "switch_values",
			TEXT = "text", CHECK = "check", CHECKBOSVALUES = "checkBoxValues", COMBO = "combo",
			RADIO = "radio", GROUP = "group", PLOTDATA = "plotdata", STATUS = "status",
			BUTTON = "button", COMMAND = "command", TITLEPROPERTY = "titleProperty", IMAGEBUTTONVALUES = "valuesAndImages",
			SUMMARY = "summary", IMAGEBUTTON = "image_button", NUMCOLUM = "nbColumns",
			TABLE_COMPOSITE = "table_composite", COMPOSITE = "composite", LESS_OPTIONS = "Less Options",
			MORE_OPTIONS = "More Options", VALUE_LESS_OPTIONS = "LESS_OPTIONS_BUTTON", DATAX = "dataX",
			DATAY = "dataY",DATAZ = "dataZ", PROP_SWITCHER = "property_switcher", OPTIONS = "simpleAdvancedModeSwitcher",
			SWITCHABLE = "switchable_composite", SUMMARY_CONTENT = "summary_content", SIMPLE_LABEL = "simple_label",
			PLOT_LAUNCHER = "plot_launcher", CONTROLLER_NAME = "controller_name", FORALL = "for_all",
			SIMPLEIMAGE = "simple_image", YAXISTITLEPROPERTY = "yAxisTitleProperty",
			XAXISTITLEPROPERTY = "xAxisTitleProperty", PROPERTY_COMBO="property_combo",ROLE = "role" ;

	/**
	 * Has no capacity: put blocks until the update thread takes the element.
	 */
	private final SynchronousQueue<Property> propertyUpdates = new SynchronousQueue<Property>();
	private final LinkedList<Property> propertyUpdatesList = new LinkedList<Property>();
	/**
	 * The update thread reads this flag before each take; release clears it and interrupts the
	 * thread waiting in take.
	 */
	private boolean running = true;
	private Thread updateThread;
	/** The properties and commands this class listens to, until release. */
	private final List<Property> listenedProperties = new ArrayList<Property>();
	private final List<Command> listenedCommands = new ArrayList<Command>();
	private Controller controller;
	/**
	 * Constructor of Descriptor Android XML
	 * @param xmlView Document XML file that contains the view descriptors.
	 * @param xmlProp Document XML file that contains the properties descriptors .
	 * @param xmlPlotDatas Document XML file that contains the plot data descriptors, may be null.
	 * @param properties Properties that contains the relationships of equivalencies between 
	 * the machine values and human readable 
	 * @param controllerName String with the name of the controller.
	 * @param nameInstrument String name of the instrument.
	 * @param viewGroup ViewGroup object from the activity that will contain all the generated views.
	 * @param activity Activity that call the creator, where the ViewGroup will be contain.
	 * @param isController boolean true if we aim to connect to a controller, false if we aim to connect to a driver
	 */
	public DescriptorXMLAndroid(Document xmlView, Document xmlProp, Document xmlPlotDatas,
			Properties properties, String controllerName, String nameInstrument, ViewGroup viewGroup,
			Activity activity, boolean isController) {
		this.xmlView = xmlView;
		this.xmlProp = xmlProp;
		this.xmlPlotDatas = xmlPlotDatas;
		this.properties = new Properties();
		this.context = activity.getApplicationContext();
		this.activity = activity;
		this.viewGroup = viewGroup;
		// new Handler() throws on a thread without a Looper, so the constructor must run on a
		// thread that has one, normally the UI thread.
		DescriptorXMLAndroid.handler = new Handler();
		this.isController = isController;
		this.controllerName = controllerName;
		this.nameInstrument = nameInstrument;
		this.viewlist = new ArrayList<View> ();
		this.propertieslist = new LinkedHashMap<String, Property>();
		this.viewTable = new LinkedHashMap<String, LinkedHashMap<String, ArrayList<View>>>();
		this.unit = "";
		this.viewBuilder = new ViewBuilder(context, viewGroup);

		// If the controller is not found, controller stays null; drivers come from DriverManager
		// instead.
		if (isController){
			try {
				this.controller = ControllerManager.getInstance().getController(this.controllerName);
			} catch (ControllerNotFoundException e) {
				e.printStackTrace();
			}
		}
		else {
			this.controller =DriverManager.getInstance().getDriver(this.controllerName);
		}	
		this.properties = properties;
		// The update thread starts here, before extract, so listeners registered while the views
		// are built always have a taker for put.
		this.processPropertyChanged();
	}

	@Override
	protected void finalize() throws Throwable {
		this.running = false;
		super.finalize();
	}

	/**
	 * Method that extracts the views descriptors, commands, properties from the different Files, and 
	 * calls the view builder (showView) to build the view.
	 */
	public void extract() {

		// Order matters here. viewTable needs this controller's entry before any view is created.
		// extractCommands must set start, stop, pause and continu before showView wires the top
		// buttons. showView must set linearLayoutExtra before extractView clears it and
		// createSpecialComponent adds to it. switchableManagement needs the finished viewlist.
		Element root = (xmlView).getRootElement();
		Element rootProp = (xmlProp).getRootElement();

		// Plot descriptors are optional; without them no plot data is registered and dataPlotList
		// stays null.
		if (xmlPlotDatas != null) {
			Element rootPlotDatas = (xmlPlotDatas).getRootElement();
			childrenPlotDatas = rootPlotDatas.getChildren();
		}
		else {
			childrenPlotDatas = null;
		}

		// We get the list of children: a tree-table
		childrenView = root.getChildren();
		childrenProp = rootProp.getChildren();
		properties = DataFactory.getInstance().replaceSpecialCharacter(properties);

		viewTable.put(this.controller.getName(), new LinkedHashMap<String, ArrayList<View>>());
		
		// Values are read once here; the create methods take each view's initial value from this
		// map.
		this.propertiesValue = this.controller.getPropertyNamesAndValues();
		this.extractProperties(childrenPlotDatas,xmlProp,this.controller);

		this.extractCommands();

		this.showView(); // Inflater implemented in the template. 

		this.extractView(childrenView);

		// Add views to linear Layout
		this.switchableManagement(this.viewlist);
		this.createSpecialComponent();
		this.viewBuilder.createInterface(this.viewlist);	
	}

	/**
	 * Method for constructing the different Views for the family of controllers case.
	 * @param familyControllers List with the name of each controllers. 
	 */
	public void extractForFamily(ArrayList<String> familyControllers){
		// A non-null map switches the whole class into family mode.
		this.familyControllersProperties = new LinkedHashMap<String, LinkedHashMap<String, Property>>();
	
		// We disable the progress bar until we check the controllers commands.
		this.viewBuilder.unableProgressBar();
		
		Element root = (xmlView).getRootElement();
		Element rootProp = (xmlProp).getRootElement();

		// We get the list of children: a tree-table
		this.childrenView = root.getChildren();
		this.childrenProp = rootProp.getChildren();
		this.properties = DataFactory.getInstance().replaceSpecialCharacter(this.properties);

		// Each pass sets controller, propertiesValue, commandlist and the command fields for the
		// current name. After the loop they belong to the last name in the list, and the title and
		// top buttons are built from it.
		for(String name1 : familyControllers){
			try {
				this.controller = ControllerManager.getInstance().getController(name1);
			} catch (ControllerNotFoundException e) {
				e.printStackTrace();
			}
			// If a name is not found, the previous controller stays selected.
			this.propertiesValue = this.controller.getPropertyNamesAndValues();
			this.viewTable.put(name1, new LinkedHashMap<String, ArrayList<View>>());
			this.extractPropertiesFamily(this.childrenProp,this.controller);
			this.extractCommands();
		
		}
		this.showView(); // Inflater implemented in the template
		this.extractView(this.childrenView);

		// Add views to linear Layout
		this.switchableManagement(this.viewlist);
		this.createSpecialComponent();
		// extractCommands enabled the progress bar for any controller with start, stop, pause or
		// continue; here it is disabled again whatever the commands.
		this.viewBuilder.unableProgressBar();
		this.viewBuilder.createInterface(this.viewlist);

	}

	/**
	 * Method to extract the different  commands from the controller and set them as listeners.
	 */
	@SuppressWarnings("unchecked")
	private void extractCommands(){

		// Start, stop, pause and continue purpose
		this.commandlist = (HashMap<String, Command>) CommandManager.getInstance().getAllCommands(this.controller);
		// The command fields are replaced on every call; listeners added to earlier controllers'
		// commands stay registered.
		for (Command cmd : this.commandlist.values()) {
			// Add our class as CommandListener.
			cmd.addCommandListener(this);
			listenedCommands.add(cmd);
		}

		this.start =this.commandlist.get("start");
		this.stop =this.commandlist.get("stop");
		this.pause =this.commandlist.get("pause");
		this.continu =this.commandlist.get("continue");

		// Unactive the progressBar if there is no commands.
		if ((this.start == null)&& (this.stop == null)&& (this.pause == null)&& (this.continu == null)){
			this.viewBuilder.unableProgressBar();
		}
		else{
			this.viewBuilder.enableProgressBar();
		}	
	}

	/**
	 * Method to extract the different control properties of the controllers. It set the listeners to them.
	 * @param nodeList List with the children of the property descriptor Xml file . 
	 * @param controllerType Controller whose properties are extracted.
	 */
	private void extractPropertiesFamily(List<Element> nodeList ,Controller controllerType){
		// Only property elements with a p_name attribute are looked up, and names the manager does
		// not know are skipped. The result replaces any earlier map for the same controller name.
		LinkedHashMap<String, Property> propertieslistFam = new LinkedHashMap<String,Property>();

		PropertyManager propertyManager = PropertyManager.getInstance();

		XMLOutputter xout = new XMLOutputter(Format.getPrettyFormat());
		// The whole property descriptor document is serialized and given to the manager for this
		// controller's type.
		String strNobeans = xout.outputString(this.xmlProp);

		propertyManager.initialiseControllerTypeProperties((Servant) controllerType,strNobeans);

		for (Element chil : nodeList) {

			// We discard the elements different from property
			if ( !chil.getName().equals(PROPERTYVALUE) ) {
				continue;
			}

			if (   chil.getAttribute(NAMEPROPERTY) == null){
				continue;
			}

			Property property = propertyManager.getProperty(controllerType, chil.getAttributeValue(NAMEPROPERTY));

			if (property != null){
				property.addPropertyChangeListener(this);
				listenedProperties.add(property);
				propertieslistFam.put(property.getName(), property);  
			}
		}

		this.familyControllersProperties.put(controllerType.getName(), propertieslistFam);

	}

	/**
	 * Method to extract the different control properties of the controller and set the listeners to the elements.
	 * @param nodeList List with the children of the plot data descriptor Xml file.
	 * @param xmlProp Document of the property descriptor Xml file.
	 * @param controllerType Controller with the controller.
	 */
	private void extractProperties(List<Element> nodeList ,Document xmlProp,Controller controllerType){

		PropertyManager propertyManager = PropertyManager.getInstance();

		XMLOutputter xout = new XMLOutputter(Format.getPrettyFormat());
		String strNobeans = xout.outputString(xmlProp);

		propertyManager.initialiseControllerTypeProperties((Servant) controllerType, strNobeans);

		// The progression descriptor is declared as int32 before the lookup at the end, so
		// getProperty can resolve it. buttonsManagement and the update thread parse its value as
		// an int.
		propertyManager.addPropertyDescriptor(controllerType.getType(), new XMLPropertyDescriptor("progression", "int32"));
		if (nodeList != null)
			for (Element chil : nodeList) {
				// We discard the elements different from plotdata
				if ( !chil.getName().equals(PLOTDATA) ) {
					continue;
				}
				// A later plotdata element with the same key replaces the earlier entry.
				Plot_Data data = new Plot_Data(chil.getAttributeValue(KEYVALUE), 
						chil.getAttributeValue(COLOR));

				// It set the legend key to the dataPlot
				if ( chil.getAttribute(LEGENDKEY) != null){
					data.setKeyLegend(this.properties.getProperty(chil.getAttributeValue(LEGENDKEY)));
				}

				//We must initialized the list to store all the plot data
				if(this.dataPlotList == null){
					dataPlotList = new LinkedHashMap<String, Plot_Data>();
					dataPlotList.put(data.getKey(), data);
				}else {
					dataPlotList.put(data.getKey(), data);
				}

				List<Element> chilren = chil.getChildren();

				// For each of dataX, dataY and dataZ, only the last child of that kind is kept.
				for (Element chil2 : chilren) {
					if(chil2.getName().equals(DATAX)){
						data.setxData(chil2.getAttributeValue(NAMEPROPERTY));
					}else 
					if(chil2.getName().equals(DATAY)){
						data.setyData(chil2.getAttributeValue(NAMEPROPERTY));
					}
					else if(chil2.getName().equals(DATAZ))
					{
						data.setzData(chil2.getAttributeValue(NAMEPROPERTY));
					}
				}
			}

		this.progression = propertyManager.getProperty(controllerType,"progression");
		if ( this.progression != null){
			this.progression.addPropertyChangeListener(this);
			listenedProperties.add(this.progression);
		}
		
	}

	/**
	 * Method to extract the different views of the xml file. It also set the componets by implementing 
	 * the view class.
	 * @param childrenView List with the children of the view descriptor Xml file
	 */
	private void extractView(List<Element> childrenView){
		// Views left by an earlier build are removed from the extra layout, and the switcher maps
		// are recreated below.
		if ((this.linearLayoutExtra != null ) && (this.linearLayoutExtra.getChildCount() > 0)) 
		{
			this.linearLayoutExtra.removeAllViews();
		}
		this.switchKey = new LinkedHashMap<String, SwitchableComponent>();
		this.propertySwitch = new LinkedHashMap<String, ArrayList<SwitchableComponent>>();
		this.propertySwitcher = new LinkedHashMap<String, String>();
		
		// cpt becomes the view id and advances only when a new top-level view is added.
		int cpt = 0;
		for (Element child : childrenView) {
			View view = this.conversionTag(child.getName(), child, cpt);
			if (view != null && !this.viewlist.contains(view)){
				this.viewlist.add(view);
				cpt++;
			}
		}
		// In single-controller mode, queueing the unit property once refreshes every view showing
		// it with the current unit.
		if(this.familyControllersProperties == null &&(this.propertieslist.containsKey("unit")) ){
			this.propertyChanged(this.propertieslist.get("unit"));
		}		
	}

	/**
	 * Method to convert (implement) the different views of the xml primitive to their corresponding classes. 
	 * 
	 * @param name String  with the name of the xml tag.
	 * @param child children Element of the element to create view.
	 * @param cpt integer with the id of the view.
	 * @return View created with the corresponding tag of the different tree list views.
	 */
	private View conversionTag (String name,Element child,int cpt){

		// Unknown tag names give null, and every caller skips null.
		switch (name) {

		case CONTROLLER_NAME:{return this.createControllerName();}

		case STATUS:{return this.createStatus(child,cpt );}

		case BUTTON:{return this.createButton(child,cpt);}

		case IMAGEBUTTON:{return this.createImageButton(child,cpt);}

		case RADIO:{return this.createRadio(child,cpt);}

		case CHECK:{return this.createCheckBox(child,cpt);}

		case COMBO:{return this.createSpinner(child,cpt);}

		case PROPERTY_COMBO:{return this.createSpinnerProperty(child,cpt);}

		case TEXT:{return this.createEditText(child,cpt);}

		case GROUP:{return this.createGroup(child,cpt);}

		case LABEL:{return this.createTextView(child,cpt);}

		case SIMPLE_LABEL:{return this.createSimpleLabel(child);}

		case NEWLINE:{return this.createNewLine();}

		case COMPOSITE:{return this.createComposite(child,cpt);}

		case SWITCHABLE:{return this.addToswitcher(child,cpt);}

		case SUMMARY:{return this.createSummary(child, cpt);}

		case PLOT_LAUNCHER:{return this.createPlotLauncher(child, cpt);}	

		case TABLE_COMPOSITE:{return this.createTableComposite(child, cpt);}	

		// property_switcher builds no view; it only records which switcher_key the property
		// drives. addToswitcher reads this record while it builds, so the property_switcher
		// element must come before its switchable_composite.
		case PROP_SWITCHER:{this.createPropertySwitcher(child); return null;}

		case FORALL:{return this.createForAll(child,cpt);}	

		case SIMPLEIMAGE:{return this.createSimpleImage(child, cpt);}	
		}
		return null;
	}

	/**
	 * Method to get a property from the property list already created. If the property is not within this list
	 * it will look for it within the full list of properties of the controller.
	 * @param chil String with the name of the property to search in the list.
	 * @return Property object corresponding to the search parameter.
	 */
	private Property getPropertyFromList(String chil){
		// The first lookup of a name caches the property and registers this class as its listener,
		// so each cached property gets one listener from here. A name the manager does not know is
		// logged and null is returned. Nothing is cached in that case, so the name is looked up
		// again next time.
		if(!this.propertieslist.containsKey(chil)){
			Property property = PropertyManager.getInstance().getProperty(this.controller, chil);
			if(property != null){
				this.propertieslist.put(property.getName(), property);
				property.addPropertyChangeListener(this);
				listenedProperties.add(property);
			}else{Log.d("Devon", "getPropertyFromList missed property : "+chil+" for controller "+this.controller.getName());}
			return property;
		} else{
			return this.propertieslist.get(chil);
		}
	}

	/**
	 * Method to split a string with the different values of the property switchable.
	 * @param val String with the all the values separated by comas.
	 * @param array ArrayList to insert all the different possible values separately.
	 */
	private void getValuesSwitchable(String val, ArrayList<String> array){

		// This splits on every comma and keeps empty pieces: "a,b,,c" gives a, b, "" and c, and a
		// trailing comma adds a last "". Without a comma, the whole string is one value.
		if (val.contains(",")){
			int cpt =0;

			cpt = val.indexOf(",", 0);
			array.add(val.substring(0, cpt)); 

			while (cpt!=-1){
				int cpt2 = val.indexOf(",", cpt+1);
				if (cpt2 == -1){
					array.add(val.substring(cpt+1));
				}else{
					array.add(val.substring(cpt+1,cpt2));
				}
				cpt = cpt2;
			}
		}
		else{
			array.add(val);
		}
	}

	/**
	 * Method that extracts the label text to use with the values of the property in the xml file.
	 * @param val Text string containing all the values of the property and their respective labels and images separated by comas.
	 * @param map LinkedHashMap to store the values and labels. <K,V> <String value,String label>
	 */
	private void getValuesandLabel(String val , LinkedHashMap map ){
		// Each comma-separated key k maps properties[k+"Value"] to properties[k+"Label"], in
		// attribute order. For example, "on,off" gives onValue → onLabel and offValue → offLabel.
		// A key missing from the properties file is stored under a null key.
		if (val.contains(",")){
			String key;
			int cpt =0;

			cpt = val.indexOf(",", 0);
			key =	val.substring(0, cpt);
			map.put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
			while (cpt!=-1){
				int cpt2 = val.indexOf(",", cpt+1);
				if (cpt2 == -1){

					key =	val.substring(cpt+1);
					map.put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
				}
				else{
					key =val.substring(cpt+1,cpt2);
					map.put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
				}
				cpt = cpt2;
			}
		}
		else{
			map.put(this.properties.getProperty(val+"Value"),this.properties.getProperty(val+"Label"));
		}
	}

	/**
	 * Method that extracts the label text and image description to use when status changes in the xml file.
	 * @param fi Text string containing all the values of the property and their respective labels and images separated by comas.
	 * @param status Status view
	 */
	private void getValuesState(String fi, Status status){

		// Splitting is the same as in getValuesandLabel. Each key k puts kValue → kLabel into the
		// status texts and kValue → kImage into the status images.
		if (fi.contains(",")){
			int cpt =0;
			String key;
			cpt = fi.indexOf(",", 0);
			key =	fi.substring(0, cpt);

			status.getStatesTexts().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
			status.getStatesImages().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Image"));

			while (cpt!=-1){
				int cpt2 = fi.indexOf(",", cpt+1);
				if (cpt2 == -1){

					key =	fi.substring(cpt+1);
					status.getStatesTexts().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
					status.getStatesImages().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Image"));
				}
				else{
					key =	fi.substring(cpt+1,cpt2);
					status.getStatesTexts().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
					status.getStatesImages().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Image"));
				}
				cpt = cpt2;
			}
		}
		else{
			status.getStatesTexts().put(this.properties.getProperty(fi+"Value"),this.properties.getProperty(fi+"Label"));
			status.getStatesImages().put(this.properties.getProperty(fi+"Value"),this.properties.getProperty(fi+"Image"));
		}
	}

	/**
	 * Method to extract the value, label and image button values from the xml file.
	 * @param fi Text string containing all the values of the property and their respective labels and images separated by comas.
	 * @param imageButton ImageButton custom object.
	 */
	private void getValuesAndImagesImageButton(String fi, ImageButtonCustom imageButton){

		// Splitting is the same as in getValuesandLabel. The insertion order of the images map
		// becomes the order in which a click cycles through the values.
		if (fi.contains(",")){
			int cpt =0;
			String key;
			cpt = fi.indexOf(",", 0);
			key =	fi.substring(0, cpt);

			imageButton.getButtonTexts().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
			imageButton.getButtonImages().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Image"));

			while (cpt!=-1){
				int cpt2 = fi.indexOf(",", cpt+1);
				if (cpt2 == -1){

					key =	fi.substring(cpt+1);
					imageButton.getButtonTexts().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
					imageButton.getButtonImages().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Image"));
				}
				else{
					key =	fi.substring(cpt+1,cpt2);
					imageButton.getButtonTexts().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Label"));
					imageButton.getButtonImages().put(this.properties.getProperty(key+"Value"),this.properties.getProperty(key+"Image"));
				}
				cpt = cpt2;
			}
		}
		else{
			imageButton.getButtonTexts().put(this.properties.getProperty(fi+"Value"),this.properties.getProperty(fi+"Label"));
			imageButton.getButtonImages().put(this.properties.getProperty(fi+"Value"),this.properties.getProperty(fi+"Image"));
		}
	}

	/**
	 * Method that extracts the value and labels, from the properties of the controller of the xml label.
	 * @param fi Text string containing all the  values of the property and their respective labels separated by comas.
	 * @param spinnerValues Spinner custom object.
	 */
	private void getValuesandLabelSpinner(final String fi , SpinnerCustom spinnerValues ){
		// A key is added only when both kValue and kLabel exist. This keeps the value and label
		// lists the same length, so index i of one matches index i of the other, and spinner
		// positions rely on that.
		if (fi.contains(",")){
			int cpt =0;
			String key;
			cpt = fi.indexOf(",", 0);
			key =	fi.substring(0, cpt);
			if ((this.properties.getProperty(key+"Value")!= null)&&  (this.properties.getProperty(key+"Label") != null)){
				spinnerValues.getvalueList().add(this.properties.getProperty(key+"Value"));
				spinnerValues.getLabelList().add(this.properties.getProperty(key+"Label"));
			}
			while (cpt!=-1){
				int cpt2 = fi.indexOf(",", cpt+1);
				if (cpt2 == -1){
					key =	fi.substring(cpt+1);
					if ((this.properties.getProperty(key+"Value")!= null)&& (this.properties.getProperty(key+"Label")!= null)){
						spinnerValues.getvalueList().add(this.properties.getProperty(key+"Value"));
						spinnerValues.getLabelList().add(this.properties.getProperty(key+"Label"));
					}

				}
				else{
					key =	fi.substring(cpt+1,cpt2);
					if ((this.properties.getProperty(key+"Value")!= null)&& (this.properties.getProperty(key+"Label") != null)){
						spinnerValues.getvalueList().add(this.properties.getProperty(key+"Value"));
						spinnerValues.getLabelList().add(this.properties.getProperty(key+"Label"));
					}
				}
				cpt = cpt2;
			}
		}
		else{
			if ( (this.properties.getProperty(fi+"Value") != null)&& (this.properties.getProperty(fi+"Label") != null)){
				spinnerValues.getvalueList().add(this.properties.getProperty(fi+"Value"));
				spinnerValues.getLabelList().add(this.properties.getProperty(fi+"Label"));
			}
		}
	}

	/**
	 * Method to find the selected spinner value in the list.
	 * @param val String value of the selected value.
	 * @param array ArrayList with the different possible values of the spinner.
	 * @return integer with the position of the value.
	 */
	private int searchPosSpinner(String val, List<String> array){
		// Numeric strings are reformatted without trailing zeros before the search, so "3.00" or "3.0"
		// compares equal to a list entry "3", and "-2.0" to "-2". A value not found gives position
		// 0, so the first item is selected.
		if(val.matches("^[-+]?\\d+(\\.\\d*)?$")){
			BigDecimal number = new BigDecimal(val);
			val = number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
		}
		int cpt2=0;
		for (int cpt =0; array.size()> cpt;cpt++){
			if (array.get(cpt).equals(val)){
				cpt2 = cpt;
				break;
			}
		}
		return cpt2;
	}

	/**
	 * Method to search the corresponding Value of the selected label in the Spinner.
	 * @param position int with the position of the selected label.
	 * @param spinnerValues Spinner custom object.
	 * @param child Element of the actual spinner child
	 */
	private void getValSpinner(int position, SpinnerCustom spinnerValues, Element child){
		// In family mode propertieslist is switched to the spinner's controller before the lookup,
		// so the value goes to that controller's property.
		if (this.familyControllersProperties != null){
			this.propertieslist = this.familyControllersProperties.get(spinnerValues.getControllerName());
		}
		Property property =  this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));

		property.setValue(spinnerValues.getvalueList().get(position));
		// For the unit property, the stored unit becomes the selected label, not the value.
		if (child.getAttributeValue(PROPERTYVALUE).equals("unit")){

			this.checkUnit(spinnerValues.getLabelList().get(position));
		}

	}
	
	/**
	 * Method to extracts the true and false values of the checkbox from the XML file.
	 * @param checkBoxValue Text containing the true and false values.
	 * @param checkBoxValues LinkedHashMap object to insert the values <K,V> = <boolean checked, String truVal/falseVal>
	 */
	private void getCheckBoxValues(String checkBoxValue,LinkedHashMap<Boolean, String> checkBoxValues){

		// Both values must be defined. Otherwise the map stays empty, and neither the initial
		// value nor later updates can set the box.
		if ((this.properties.getProperty(checkBoxValue+"CheckedValue")!= null)&&
				(this.properties.getProperty(checkBoxValue+"UncheckedValue")!= null)){
			checkBoxValues.put(true, this.properties.getProperty(checkBoxValue+"CheckedValue"));
			checkBoxValues.put(false, this.properties.getProperty(checkBoxValue+"UncheckedValue"));
		}

	}

	/**
	 * Method to get the y data of the plot 
	 * @param data plot data
	 * @param plotLauncher Plot_Launcher object
	 */
	private void getAxisPlotData(final String data, Plot_Launcher plotLauncher ){
		// A comma list fills the launcher's axis map, from key to plot data; a single key sets the
		// launcher's plot data directly. Keys unknown to dataPlotList map to null.
		if (data.contains(",")){
			int cpt =0;
			String key;
			cpt = data.indexOf(",", 0);
			key =	data.substring(0, cpt);

			if(plotLauncher.getAxisPLot() == null){
				plotLauncher.setAxisPLot(new HashMap<String, Plot_Data>());
			}
			plotLauncher.getAxisPLot().put(key, this.dataPlotList.get(key));

			while (cpt!=-1){
				int cpt2 = data.indexOf(",", cpt+1);
				if (cpt2 == -1){

					key =	data.substring(cpt+1);
					plotLauncher.getAxisPLot().put(key, this.dataPlotList.get(key));
				}
				else{
					key =	data.substring(cpt+1,cpt2);
					plotLauncher.getAxisPLot().put(key, this.dataPlotList.get(key));
				}
				cpt = cpt2;
			}
		}
		else {
			plotLauncher.setData(data);
			plotLauncher.setPlotData(this.dataPlotList.get(data));
		}
	}


	/**
	 * Method to store a new unit and notify the views that show the unit property.
	 * @param value String new unit value.
	 */
	private void checkUnit(String value){
		// This equality test ends the cycle. Refreshing a unit spinner calls checkUnit, which
		// queues the unit property again only when the label differs; the next pass then finds the
		// label equal and stops.
		if (!value.equals(this.unit)){

			this.unit =value;
			this.propertyChanged(this.getPropertyFromList("unit"));
		}
	}

	@Override
	public void commandStarted(CommandAction commandAction) {
		// The button update is posted through the handler so it runs on the handler's thread.
		class MyRunnable implements Runnable {
			@Override
			public void run() {
				try {
					if (  commandlist.containsKey(commandAction.getCommandName())) {
						// Only commands known in commandlist change the buttons, and they show the
						// state of start (which pause and continue change) when there is one.
						toggleButtonStart((start != null ? start : commandlist.get(commandAction.getCommandName())).getCommandState());
					}
				} catch (Exception e) {
					new ErrorAlerts(activity).alertErrorXml(e,controllerName, nameInstrument, controllerType, isController);
				}
			}
		}

		DescriptorXMLAndroid.handler.post(new MyRunnable());
	}

	@Override
	public void commandTerminated(CommandAction commandAction) {
		class MyRunnable implements Runnable {
			@Override
			public void run() {
				if (	commandlist.containsKey(commandAction.getCommandName())) {
					toggleButtonStart((start != null ? start : commandlist.get(commandAction.getCommandName())).getCommandState());
				}
			}
		}
		DescriptorXMLAndroid.handler.post(new MyRunnable());
	}

	@Override
	public void progressChanged(CommandAction commandAction) {
	}

	/**
	 * Method to set the type of the controller.
	 * @param controllerType String type of the controller.
	 */
	public void setControllerType(String controllerType){		
		this.controllerType = controllerType;
	}

	/**
	 * Method to set the title name of the view.
	 */
	private void showView(){

		// ViewBuilder has already inflated the template into viewGroup, so the ids below are
		// searched there.
		View view = this.viewGroup;

		if (view != null){
			// We get the extra layout within the template to put the specific views later on.
			View layoutView = (LinearLayout) view.findViewById(R.id.layoutExtra);
			this.linearLayoutExtra = (LinearLayout) layoutView;

			//We set the title and the icon of the activity
			TextView myTitle = (TextView) view.findViewById(R.id.Title);
			ImageView icon = (ImageView) view.findViewById(R.id.imageViewTitle);
			Bitmap image = DataFactory.getInstance().getImageController(this.controller.getType(), this.context);
			icon.setImageBitmap(image);
			buttonStop = (ImageButton) view.findViewById(R.id.buttonStop);
			this.buttonPause = (ImageButton) view.findViewById(R.id.buttonPause);
			this.buttonStart = (ImageButton) view.findViewById(R.id.buttonPlay);
			this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

			// In family mode the screen is titled with the controller type; in single mode, with
			// the controller name.
			if (this.familyControllersProperties != null){
				String name = this.controller.getType();
				myTitle.setText(name);
			}
			else{
				String name = this.controller.getName();
				myTitle.setText(name);
			}

			// buttonsManagement needs the command fields set by extractCommands and the buttons
			// found above.
			this.buttonsManagement();
		}
	}

	/**
	 * Method to create a new line in the linearlayout.
	 * @return NewLine
	 */
	private NewLine createNewLine(){
		NewLine newLine = new NewLine(this.context);
		return newLine;
	}

	/**
	 * Method to create a switcher view or composite.
	 * @param chil Element that contain the information of the children to create the Switcher view.
	 * @param cpt integer with the id of the view.
	 * @return SwitchableComponent. 
	 */
	private SwitchableComponent addToswitcher(final Element chil, int cpt){
		// A later switcher with the same switcher_key replaces this one in switchKey.
		SwitchableComponent sc = new SwitchableComponent(context);
		this.switchKey.put(chil.getAttributeValue(SWITCHERKEY), sc);

		//We set the swithable vertically
		if (chil.getAttribute(ISVERTICAL)!= null){
			sc.setVertical();
		}

		//We add the differnet childs/composites
		List<Element> chilren = chil.getChildren();
		for (Element child : chilren) {

			// Children share cpt, which grows only for views added to this switcher.
			View view = this.conversionTag(child.getName(), child,cpt);

			if (view != null && !sc.getComponents().contains(view)){
				if (!sc.getComponents().contains(view)){
					sc.getComponents().add(view);
				}
				cpt++;
			}
			/*
			 * We extract the different values that will switch the composite
			 */
			this.getValuesSwitchable(chil.getAttributeValue(SWITCHERVALUE),sc.getArrayValues());
		}

		/*
		 * Now we need to check if the switcher is related to the advanced and simple mode
		 */
		if(chil.getAttributeValue(SWITCHERKEY) != null && chil.getAttributeValue(SWITCHERKEY).equals(OPTIONS)
				&& chil.getAttributeValue(SWITCHERVALUE).equals(VALUE_LESS_OPTIONS)){
			// A switcher whose key is simpleAdvancedModeSwitcher and whose switch_values is
			// LESS_OPTIONS_BUTTON gets a toggle button from the options branch of createButton,
			// plus a new line. Both go into viewlist ahead of the switcher itself, which
			// extractView adds after this returns. The switcher starts hidden until the button is
			// pressed.
			Button toggleMode = (Button) this.createButton(chil, cpt);
			this.viewlist.add(toggleMode);
			this.viewlist.add(this.createNewLine());
			sc.setKey(chil.getAttributeValue(SWITCHERKEY));
			sc.setVisibility(View.GONE);
		}

		/*
		 * We add the switcher componets to switcher map to use it later for switch
		 */
		else{
			// We search if it is the composite related to the switcher key.
			for (Map.Entry<String, String> entry : propertySwitcher.entrySet()) {
				String key 	  = entry.getKey();
				String value =   entry.getValue();
				if (value.equals(chil.getAttributeValue(SWITCHERKEY))){
					sc.setKey(entry.getValue());
					// We set the Switcher view property to use it latter for switch.
					sc.setProperty(entry.getKey());
					// The switcher is filed under the property that drives it; one property may
					// drive several switchers.
					if(!this.propertySwitch.containsKey(key)){
						ArrayList<SwitchableComponent> arrayList = new ArrayList<SwitchableComponent>();
						this.propertySwitch.put(key, arrayList);	
					}
					this.propertySwitch.get(key).add(sc);
					break;
				}

			}
		}
		return sc;
	}

	/**
	 * Method to extract the property name and the switcher key related to this property 
	 * @param child Element that contain the information of the children to create the Property Switcher view.
	 */
	private void createPropertySwitcher(final Element child){
		// Each property has one switcher key; a second property_switcher for the same property
		// replaces the first.
		String key = child.getAttributeValue(PROPERTYVALUE);
		String key2 = child.getAttributeValue(SWITCHERKEY);
		this.propertySwitcher.put(key, key2);
	}

	/**
	 * Method to create a TextView custom.
	 * @param child Element that contain the information of the children to create the TextView view.
	 * @param cpt integer with the id of the view.
	 * @return TextViewCustom.
	 */
	private TextViewCustom createTextView(Element child, int cpt){
		// Text Boxes

		TextViewCustom text = new TextViewCustom(this.context);
		//Id is set to set the margin of the view.
		text.setId(cpt); 
		/*
		 * Before we add to this text the value of the property, we need to set a prefix
		 * that is not going to be modified.
		 */
		if (child.getAttribute(PREFIXTEXT) != null){
			// A prefix is looked up in the properties file and shown as written when it is not a
			// key there; suffixes below follow the same rule.
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));

			if (pre != null){
				text.setPrefix(" "+pre+"   ");
			}
			else{
				text.setPrefix(" "+child.getAttributeValue(PREFIXTEXT)+" ");
			}
		}

		//We set the text to project and add the value of the property or set its label in the case of
		// string values
		if (child.getAttribute(PROPERTYVALUE) != null ){
			// Properties other than unit are shown through the property's display format, padded
			// with a space on each side; unit is shown raw.
			Property property = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));
			if (!child.getAttributeValue(PROPERTYVALUE).equals("unit")){
				String value = (String) this.propertiesValue.get(property.getName());
				value = property.getPropertyFormat().formatForDisplay(value);
				text.setProperty(" "+value+" ");
			}
			else{
				text.setProperty((String) this.propertiesValue.get(property.getName()));
			}  	

			/*
			 * Before we add to this text the value of the property, we need to set a suffix
			 * that is not going to be modified.
			 */
			if (child.getAttribute(SUFFIXTEXT) != null){

				String suf = this.properties.getProperty(child.getAttributeValue(SUFFIXTEXT));
				if (suf != null){
					text.setSuffix(" "+suf+" ");
				}
				else{
					text.setSuffix(" "+child.getAttributeValue(SUFFIXTEXT)+" ");	
				}
			}

			/*
			 * For the values of the property corresponding to the fields of the text label
			 * They will be integers for the property state values.
			 */
			if ( child.getAttribute(VALUESLABELS) != null ){
				// State labels replace the raw value: isState picks the label for the current
				// value.
				text.initStatesTexts();
				getValuesandLabel(child.getAttributeValue(VALUESLABELS), text.getStatesTexts() );
				String pq = (String) this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE));
				text.isState(pq);
			}

			// We create the corresponding entries of the HashMap for future updates
			String controllerName = this.controller.getName();
			// Filing the view under controller name and property name is what lets the update
			// thread refresh it. The controller's entry must already exist.
			if (this.viewTable.containsKey(controllerName) && viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(text);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(text);
				this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}

			return text;
		}
		// Without a property attribute no view is produced, even if a prefix was given.
		return null;

	}
	
	/**
	 * Method to create a simple label view.
	 * @param child Element that contain the information of the children to create the SimpleLabel view.
	 * @return SimpleLabel.
	 */
	private SimpleLabel createSimpleLabel(Element child){
		// Text Boxes
		SimpleLabel label = new SimpleLabel(this.context); 

		/*
		 * Before we add to this text the value of the property, we need to set a prefix
		 * that is not going to be modified.
		 */
		if (child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));

			if (pre != null){
				label.setPrefix(" "+pre+" ");
			}
			else{
				label.setPrefix(" "+child.getAttributeValue(PREFIXTEXT)+" ");
			}
		}

		//We set the text to project
		if (child.getAttribute(PROPERTYVALUE) != null ){
			if (!child.getAttributeValue(PROPERTYVALUE).equals("unit")){
				String value = (String) this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE));
				Property property = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));
				value = property.getPropertyFormat().formatForDisplay(value);
				label.setProperty(" "+value+" ");
			}
			else{
				// The unit property shows the stored unit.
				label.setProperty(this.unit);
			}
		}
		else{
			label.setProperty(null);
		}

		/*
		 * Before we add to this text the value of the property, we need to set a suffix
		 * that is not going to be modified.
		 */
		if (child.getAttribute(SUFFIXTEXT) != null){
			String suf = this.properties.getProperty(child.getAttributeValue(SUFFIXTEXT));

			if (suf != null){
				label.setSuffix(" "+suf+" ");
			}
			else{
				label.setSuffix(" "+child.getAttributeValue(SUFFIXTEXT)+" ");	
			}
		}

		/*
		 * We store the entry in the HashMap of properties for future updates, if it 
		 * has a value
		 */
		if(!(label.getproperty().equals(""))){
			// Only labels that show a property text are filed for updates.
			String controllerName = this.controller.getName();
			if ( this.viewTable.containsKey(controllerName) &&
					this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(label);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(label);
				this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}
		}

		return label;

	}

	/**
	 * Method to create a text box.
	 * @param child Element that contain the information of the children to create the text view.
	 * @param cpt integer with the id of the view.
	 * @return EditTextCustom.
	 */
	private EditTextCustom createEditText(Element child, int cpt){
		EditTextCustom edit = new EditTextCustom(this.context);
		//Id is set to set the margin of the view.
		edit.setId(cpt); 
		// The property is looked up before the attribute test, so a text element needs a property
		// attribute.
		Property property = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));
		edit.setType(property.getType());

		if (child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));

			if (pre != null){
				edit.setPrefixText(" "+pre+" ");
			}
			else{
				edit.setPrefixText(" "+child.getAttributeValue(PREFIXTEXT)+" ");
			}
		}

		// We set the property and its current value in the text box

		if (child.getAttribute(PROPERTYVALUE) != null ){
			edit.setProperty(property);
			if (!child.getAttributeValue(PROPERTYVALUE).equals("unit")){
				String value = (String) this.propertiesValue.get(edit.getProperty().getName());
				value = property.getPropertyFormat().formatForDisplay(value);
				edit.setDataText(value);
			}
			else{
				edit.setDataText(this.unit);
			}

			// We set the suffix of the text box

			if (child.getAttribute(SUFFIXTEXT) != null){
				String suf = this.properties.getProperty(child.getAttributeValue(SUFFIXTEXT));

				if (suf != null){
					edit.setSuffix(" "+suf+" ");
				}
				else{
					edit.setSuffix(" "+child.getAttributeValue(SUFFIXTEXT)+" ");	
				}
			}

			// Only strictly positive values are allowed if the property has such a condition
			if(edit.getProperty() != null && edit.getProperty().getConditions() != null ){
				for(int i = 0; i < edit.getProperty().getConditions().size(); i++ ){
					// Any StrictlyPositivePropertyCondition restricts the field to positive input.
					if (edit.getProperty().getConditions().get(i) instanceof StrictlyPositivePropertyCondition ){
						edit.setPositive();
					}
				}
			}
			// The value is sent to the property when the edition is done
			edit.getEditText().setOnEditorActionListener(new  TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { 
					// 6 is EditorInfo.IME_ACTION_DONE: the keyboard is hidden and the text is
					// written to the property. Returning true consumes the action; a failed write
					// shows an alert and returns false.
					if(actionId == 6){

						try {
							InputMethodManager imm = (InputMethodManager) context.getSystemService(
									Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(edit.getEditText().getWindowToken(), 0);
							edit.getProperty().setValue(edit.getEditText().getText().toString());
							return true;
						} catch (Exception e) {
							new ErrorAlerts(activity).alertErrorXml(e, controllerName, 
									nameInstrument, controllerType, isController);

							return false;
						}

					}
					return false;
				}
			});

			String controllerName = this.controller.getName();
			if (this.viewTable.containsKey(controllerName) && 
					this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(edit);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(edit);
				this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}
			return edit;
		}
		return null;
	}
	
	/**
	 * Method to create a check box.
	 * @param child Element that contain the information of the children to create the CheckBox view.
	 * @param cpt integer with the id of the view.
	 * @return CheckBoxCustom.
	 */
	private CheckBoxCustom createCheckBox(final Element child ,int cpt){
		final CheckBoxCustom check = new CheckBoxCustom(this.context);
		//Id is set to set the margin of the view.
		check.setId(cpt);
		if (child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));

			if (pre != null){
				check.setPrefixText(" "+pre+"   ");
			}
			else{
				check.setPrefixText(" "+child.getAttributeValue(PREFIXTEXT)+" ");
			}
		}

		// We set the suffix of the check box
		if (child.getAttribute(SUFFIXTEXT) != null){
			String suf = this.properties.getProperty(child.getAttributeValue(SUFFIXTEXT));

			if (suf != null){
				check.setSuffixText(" "+suf+" ");
			}
			else{
				check.setSuffixText(" "+child.getAttributeValue(SUFFIXTEXT)+" ");	
			}
		}

		/*
		 * We set the true and false values of the check box in case there are not only
		 * related to the values of it.
		 */
		if (child.getAttribute(CHECKBOSVALUES) != null ){
			String checkValues = child.getAttributeValue(CHECKBOSVALUES);
			getCheckBoxValues(checkValues,(LinkedHashMap<Boolean, String>) check.getCheckBoxValues());
		}
		if (child.getAttribute(PROPERTYVALUE) != null ){
			// The box starts checked or unchecked according to which of its two values equals the
			// current value; if neither does, it keeps its default.
			for (Boolean key : check.getCheckBoxValues().keySet()){
				String value = (String) this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE));
				if (value.equals(check.getCheckBoxValues().get(key))) {
					check.setCheck(key);
				}
			}
			check.setProperty(this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE)));
			check.setControllerName(this.controller.getName());
			check.getCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
					try{
						// In family mode propertieslist is switched to the box's controller, while
						// the value itself goes to the property stored on the box.
						if (familyControllersProperties != null){
							propertieslist = familyControllersProperties.get(check.getControllerName());
						}
						
					Property p = check.getProperty();
					p.setValue(check.getCheckBoxValues().get(arg1));
					}
					catch (Exception e) {
						new ErrorAlerts(activity).alertErrorXml(e, controllerName, nameInstrument, controllerType, isController);
					}
				}
			});

			String controllerName = this.controller.getName();
			if (this.viewTable.containsKey(controllerName) && 
					this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(check);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(check);
				this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}
			return check;
		}
		return null;
	}

	/**
	 * Method to create a spinner for the value of the property in the xml file.
	 * @param child Element that contain the information of the children to create the Spinner view.
	 * @param cpt integer with the id of the view
	 * @return SpinnerCustom.
	 */
	private SpinnerCustom createSpinner(final Element child, int cpt){
		final SpinnerCustom spinnerValues = new SpinnerCustom(this.context);

		if (child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));
			spinnerValues.setPrefix(" "+pre+" ");
		}

		// We set the values of the property and labels of the combo-box composite
		if (child.getAttribute(VALUESLABELS) != null){
			getValuesandLabelSpinner(child.getAttributeValue(VALUESLABELS), spinnerValues );
			ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this.context, R.layout.spinner_item,spinnerValues.getLabelList());

			adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinnerValues.getSpinner().setAdapter(adaptador);
		}

		/*
		 * We update the selected value of the combo box composite depending on the
		 * value of the property in the instrument
		 */
		Property property = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));
				
		String value = (String) this.propertiesValue.get(property.getName());
		value = property.getPropertyFormat().unformat(value);
	
		// A value not in the list selects position 0.
		int position = this.searchPosSpinner(value,spinnerValues.getvalueList() );
		spinnerValues.getSpinner().setSelection(position);

		// We pick the name of the controller to make sure that it execute the proper action for the combo box composite
		// in cases where it is control of a controller family controller
		spinnerValues.setControllerName(this.controller.getName());
		// We set the background of the selector 
		spinnerValues.getSpinner().setBackground(this.context.getResources()
				.getDrawable(R.drawable.spinner_dropdown_background));
		spinnerValues.setId(cpt);

		/*
		 * We store the entry in the HashMap of properties for future updates
		 */
		String controllerName = this.controller.getName();
		if (this.viewTable.containsKey(controllerName) && 
				this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
			this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(spinnerValues);
		}
		else{
			ArrayList<View> arrlist = new ArrayList<View>();
			arrlist.add(spinnerValues);
			this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
		}	

		// Selecting an item writes the value at the same index to the property.
		spinnerValues.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					getValSpinner(arg2, spinnerValues, child);
				} catch (Exception e) {
					new ErrorAlerts(activity).alertErrorXml(e,DescriptorXMLAndroid.this.controllerName, nameInstrument, controllerType, isController);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}

		});	

		if (child.getAttributeValue(PROPERTYVALUE).equals("unit")){
			// For the unit property, the label at the selected position becomes the stored unit.
			// This needs at least one value/label pair, since getting from an empty list throws.
			this.checkUnit(spinnerValues.getLabelList().get(position));
		}
		return spinnerValues;
	}
	
	/**
	 * Method to create a spinner linked to a property from the controller.
	 * @param child Element that contain the information of the children to create the view.
	 * @param cpt integer with the id of the view.
	 * @return SpinnerCustom.
	 */
	private SpinnerCustom createSpinnerProperty(final Element child, int cpt){
		final SpinnerCustom spinnerValues = new SpinnerCustom(this.context);

		if (child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));
			spinnerValues.setPrefix(" "+pre+" ");
		}

		// We set the values of the property and labels of the combo-box composite
		if (child.getAttribute(VALUESLABELS) != null){
			getValuesandLabelSpinner(child.getAttributeValue(VALUESLABELS), spinnerValues );
		}
		// We get the labels and values of the spinner from the enumerated descriptors of the property
		Property property = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));
		// Labels come from the property's enumerated-labels descriptor and values from its
		// enumerated-values descriptor; without a labels descriptor, the values descriptor
		// supplies both. Each id names another property whose current value is read from
		// propertiesValue.
		StandardPropertyDescriptor standardID = PropertyDatabase.getInstance().getStandardPropertyDescriptor(property.getPropertyID());
	
		DynamicPropertyDescriptor descriptor = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(standardID.getEnumeratedLabelsId());

		DynamicPropertyDescriptor alternativeDescriptor = PropertyDatabase.getInstance().getDynamicPropertyDescriptor(standardID.getEnumeratedValuesId());
		
		if (descriptor == null)
		{
			descriptor = alternativeDescriptor;
		}
		
		if (descriptor != null)
		{
			List<Integer> ids = descriptor.getIds();
			List<Integer> valuesIds = (alternativeDescriptor != null ? alternativeDescriptor : descriptor).getIds();
			
			// Index i of both lists comes from index i of the two id lists, which keeps labels and
			// values aligned.
			for (int i=0;i<descriptor.getSize();i++)
			{
			 	// Get value for ID and add into name map
				PropertyDatabase database = PropertyDatabase.getInstance();
				int labelPropertyID = ids.get(i);
				String labelPropertyName = database.getPropertyName(labelPropertyID);
				
				// Pairs from the valuesAndLabels attribute, if any, stay in front of these.
				spinnerValues.getLabelList().add((String) this.propertiesValue.get(labelPropertyName));
				
				// Get value for ID and add into value map
				int valuePropertyID = valuesIds.get(i);
				String valuePropertyName = database.getPropertyName(valuePropertyID);

				spinnerValues.getvalueList().add((String) this.propertiesValue.get(valuePropertyName));
			}
		}
		ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this.context, R.layout.spinner_item,spinnerValues.getLabelList());
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerValues.getSpinner().setAdapter(adaptador);
		
		/*
		 * We update the selected value of the combo box composite depending on the
		 * value of the property in the instrument
		 */
		String value = (String) this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE));
	
		// Unlike createSpinner, the raw current value is matched without unformat.
		int position = this.searchPosSpinner(value,spinnerValues.getvalueList() );
		spinnerValues.getSpinner().setSelection(position);

		// We pick the name of the controller to make sure that it execute the proper action for the combo box composite
		// in cases where it is control of a controller family controller
		spinnerValues.setControllerName(this.controller.getName());

		// We set the background of the selector 
		spinnerValues.getSpinner().setBackground(this.context.getResources()
				.getDrawable(R.drawable.spinner_dropdown_background));
		spinnerValues.setId(cpt);

		/*
		 * We store the entry in the HashMap of properties for future updates
		 */
		String controllerName = this.controller.getName();
		if (this.viewTable.containsKey(controllerName) && 
				this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
			this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(spinnerValues);
		}
		else{
			ArrayList<View> arrlist = new ArrayList<View>();
			arrlist.add(spinnerValues);
			this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
		}	

		spinnerValues.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					getValSpinner(arg2, spinnerValues, child);
				} catch (Exception e) {
					new ErrorAlerts(activity).alertErrorXml(e,DescriptorXMLAndroid.this.controllerName, nameInstrument, controllerType, isController);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}

		});	

		if (child.getAttributeValue(PROPERTYVALUE).equals("unit")){
			String val = (String) this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE));
			int pos = this.searchPosSpinner(val,spinnerValues.getvalueList() );
			this.checkUnit(spinnerValues.getLabelList().get(pos));
		}
		return spinnerValues;
	}

	/**
	 * Method to create a set of radio buttons depending on the different possible values of the property in the xml file.
	 * @param child Element that contain the information of the children to create the RadioButton view.
	 * @param cpt integer with the id of the view.
	 * @return RadioButtonCustom.
	 */
	private RadioButtonCustom createRadio(Element child ,int cpt){
		final RadioButtonCustom radio = new RadioButtonCustom(this.context);

		// We link the property to the radio buttons
		if (child.getAttribute(PROPERTYVALUE) != null ){
			radio.setProperty(this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE)));
			radio.setControllerName(this.controller.getName());
		}

		// One radio button is created for each value of the property defined in the xml file
		if (child.getAttribute(VALUESLABELS) != null ){
			getValuesandLabel(child.getAttributeValue(VALUESLABELS),radio.getradiolabels());

			// One radio button is created per entry of the value-to-label map, in attribute order.
			for (final String str : radio.getradiolabels().keySet()){
				RadioButton radioButton = new RadioButton(this.context);
				radioButton.setText(radio.getradiolabels().get(str));
				radio.addRadioButton(radioButton);
				radio.getValueRadio().put(str, radioButton);
				radioButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						try {
							if (familyControllersProperties != null){
								propertieslist = familyControllersProperties.get(radio.getControllerName());
							}
							// The value is found by comparing the clicked button's text with each
							// label, so labels must be distinct; the first value with a matching
							// label wins.
							for (String value : radio.getradiolabels().keySet()){
								if (radioButton.getText().equals(radio.getradiolabels().get(value))){
									radio.getProperty().setValue(value);
									break;
								}
							}
						} catch (Exception e) {
							new ErrorAlerts(activity).alertErrorXml(e, controllerName, nameInstrument, controllerType, isController);
						}
					}
				});

			}
		}
		/*
		 * We implement the value of the property
		 */
		if (radio.getValueRadio().containsKey(String.valueOf(this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE))))){
			RadioButton radioButton = radio.getValueRadio().get(String.valueOf(this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE))));
			radioButton.setChecked(true);
		}

		radio.setId(cpt);
		String controllerName = this.controller.getName();

		if (this.viewTable.containsKey(controllerName) && 
				this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
			this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(radio);
		}
		else{
			ArrayList<View> list = new ArrayList<View>();
			list.add(radio);
			this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), list);
		}
		return radio;
	}

	/**
	 * Method to definition create an image button.
	 * @param child Element that contain the information of the children to create the ImageButtonCustom view.
	 * @param cpt integer with the id of the view
	 * @return ImageButtonCustom.
	 */
	private ImageButtonCustom createImageButton(Element child, int cpt){
		final ImageButtonCustom imageButton = new ImageButtonCustom(this.context);

		/*
		 * Here we link the possible values of the property with the labels of the texboxes a images
		 * that define it.
		 */
		if (child.getAttribute(IMAGEBUTTONVALUES) != null){
			getValuesAndImagesImageButton(child.getAttributeValue(IMAGEBUTTONVALUES),imageButton );
		}

		// We implement the value of the property

		if (child.getAttributeValue(PROPERTYVALUE) != null ){		
			final Property property = getPropertyFromList(child.getAttributeValue(PROPERTYVALUE));
			imageButton.setProperty(property);

			/* We pick the name of the controller to make sure that it execute the
			 * proper action for the image button.
			 */
			if (!this.isController || this.familyControllersProperties == null){
				imageButton.setControllerName(this.controllerName);
			}
			else{
				imageButton.setControllerName(this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE)).getControllerName());
			}

			// The image shown is the one mapped to the current value.
			imageButton.getImageButton().setImageBitmap(DataFactory.getInstance().getImageByKey(imageButton.getButtonImages().
					get(this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE))), this.context));

			//We set an unique id for each buttom
			imageButton.setId(cpt);
			String controllerName2;
			// We create the corresponding entries of the HashMap for future updates
			if (this.familyControllersProperties != null){
				controllerName2 = this.controller.getName();
			}else{
				controllerName2 = this.controllerName;
			}

			if(this.viewTable.containsKey(controllerName2) && 
					this.viewTable.get(controllerName2).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName2).get(child.getAttributeValue(PROPERTYVALUE)).add(imageButton);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(imageButton);
				this.viewTable.get(controllerName2).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}	
			imageButton.getImageButton().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (familyControllersProperties != null){
						propertieslist = familyControllersProperties.get(imageButton.getControllerName());
					}
					// A click steps to the value after the current one, in the order of the
					// valuesAndImages attribute: with values A,B,C and current B the property is
					// set to C. When the current value is the last key, it.next() throws
					// NoSuchElementException and the catch wraps round to the first key. If the
					// current value is not among the keys, nothing is set.
					Iterator<String> it = imageButton.getButtonImages().keySet().iterator();
					Property property =  imageButton.getProperty();

					while(it.hasNext()){
						try{
							String key = it.next();
							if(propertiesValue.get(property.getName()).equals(key)){
								String value2 =  it.next();
								property.setValue(value2);
								imageButton.getImageButton().setImageBitmap(DataFactory.getInstance().getImageByKey(imageButton.getButtonImages().
										get(value2), context));
								break;

							}

						}catch (NoSuchElementException except) {
							// The current value is the last one, we go back to the first value
							String key =  imageButton.getButtonImages().keySet().iterator().next();
							property.setValue(key);
							imageButton.getImageButton().setImageBitmap(DataFactory.getInstance().getImageByKey(imageButton.getButtonImages().
									get(key), context));
							break;

						} 
					}
				}
			});

			return imageButton;

		}

		return null;
	}
	
	/**
	 * Method to create a Simple image view.
	 * @param child Element that contain the information of the children to create the view.
	 * @param cpt integer with the id of the view.
	 * @return SimpleImage.
	 */
	private SimpleImage createSimpleImage(Element child, int cpt){
		SimpleImage simpleImage = new SimpleImage(this.context);

		if(child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));

			if (pre != null){
				simpleImage.setPrefix(pre);
			}
			else{
				simpleImage.setPrefix(child.getAttributeValue(PREFIXTEXT));
			}
		}

		return simpleImage;
	}
	
	/**
	 * Method to create a Button.
	 * @param child Element that contain the information of the children to create the view.
	 * @param cpt integer with the id of the view.
	 * @return Button.
	 */
	private Button createButton (final Element child, int cpt){
		final Button button = new Button(this.context);
		button.setId(cpt);
		button.setTextColor(button.getResources().getColor(R.color.text_color)); 
		// Only a button with a prefix is bound to a command; a button with neither a prefix nor
		// the options key has no action.
		if(child.getAttribute(PREFIXTEXT) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(PREFIXTEXT));

			button.setText(pre);

			if (child.getAttribute(COMMAND) != null){

				// Commands other than start, stop, pause and continue are fetched on first use,
				// cached in commandlist and given this class as listener, so their state changes
				// also reach toggleButtonStart.
				if(!this.commandlist.containsKey(child.getAttributeValue(COMMAND))){
					Command command;
					try {
						command = CommandManager.getInstance().getCommand(this.controller, child.getAttributeValue(COMMAND));
						this.commandlist.put(child.getAttributeValue(COMMAND), command);
						command.addCommandListener(this);
						listenedCommands.add(command);
					} catch (CommandNotFoundException e) {
						e.printStackTrace();
					}

				}
			}
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						// The command is looked up at click time; when it is absent, the resulting
						// exception is shown as an alert.
						commandlist.get(child.getAttributeValue(COMMAND)).execute();
					} catch (Exception e) {
						new ErrorAlerts(activity).alertErrorXml(e, controllerName, nameInstrument, controllerType, isController);
					}
				}
			});

			// We store the button based on the property it sets only if it does so.
			if (child.getAttribute(PROPERTYVALUE) != null ){
				String controllerName2 = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE)).getControllerName();

				if (this.viewTable.containsKey(controllerName2) && 
						this.viewTable.get(controllerName2).containsKey(child.getAttributeValue(PROPERTYVALUE))){
					this.viewTable.get(controllerName2).get(child.getAttributeValue(PROPERTYVALUE)).add(button);
				}
				else{
					ArrayList<View> arrlist = new ArrayList<View>();
					arrlist.add(button);
					this.viewTable.get(controllerName2).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
				}	
			}
		}
		else if(child.getAttribute(SWITCHERKEY) != null && child.getAttributeValue(SWITCHERKEY).equals(OPTIONS)){
			button.setText(MORE_OPTIONS);
			button.setTextColor(button.getResources().getColor(R.color.text_color)); 
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The switcher is looked up at click time, so it may be created after the
					// button.
					SwitchableComponent component = switchKey.get(child.getAttributeValue(SWITCHERKEY));

					//In the case we are in the advanced mode

					if(component.isShown()){
						component.setVisibility(View.GONE);
						button.setText(MORE_OPTIONS);
					}
					else if(!component.isShown()){
						component.setVisibility(View.VISIBLE);
						button.setText(LESS_OPTIONS);
					}
				}
			});
		}

		return button;
	}

	/**
	 * Method to create a Status view.
	 * @param child Element that contain the information of the children to create the view.
	 * @param cpt integer with the id of the view.
	 * @return Status.
	 */
	private Status createStatus(Element child , int cpt){
		// Status Image
		Status status = new Status(this.context);  		
		status.setId(cpt);
		// We set the labels and images of the different states

		if (child.getAttribute(STATEVALUES) != null){
			getValuesState(child.getAttributeValue(STATEVALUES), status);
		}
		// We put the value of the status depending on the value

		if (child.getAttribute(PROPERTYVALUE) != null ){
			String pq = (String) this.propertiesValue.get(child.getAttributeValue(PROPERTYVALUE));
			// chooseForStatus selects the text and image mapped to the current value.
			status.chooseForStatus(pq);

			// The view is filed under the property's own controller.
			String controllerName = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE)).getControllerName();

			// We create the corresponding entries of the HashMap for future updates
			if (this.viewTable.containsKey(controllerName) && 
					this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(status);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(status);
				this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}

			return status;
		}

		return null;

	}
	
	/**
	 * Method to create a group.
	 * @param child Element that contain the information of the children to create the Group view.
	 * @param cpt integer with the id of the view.
	 * @return Group.
	 */
	private Group createGroup(Element child, int cpt){
		Group group = new Group(this.context);

		// We implement the title if it is set

		if (child.getAttribute(TITLE) != null && 
				this.properties.getProperty(child.getAttributeValue(TITLE)) != null){
			group.getTitle().setText((CharSequence) this.properties.getProperty(child.getAttributeValue(TITLE)));
		}

		// We set the group vertically if it is the case
		if (child.getAttribute(ISVERTICAL)!= null){
			group.setVertical();
		}

		// A group gets a border unless border is given as something other than "true"; composites
		// and tables keep their own default.
		if (child.getAttributeValue(BORDER) != null){
			group.setBorder(Boolean.parseBoolean(child.getAttributeValue(BORDER)));
		}else{
			group.setBorder(true);
		}

		// We implement the children of the table-tree related to the family of childrens within the group

		List<Element> childrens = child.getChildren();

		for(Element childElement : childrens){

			// Every child is built with the group's cpt.
			View view = this.conversionTag(childElement.getName(),childElement, cpt);
			if (view!= null){
				group.getComponents().add(view);
			}
		}

		return group;
	}

	/**
	 * Method to create a Table Composite.
	 * @param child Element that contain the information of the children to create the TableComposite view.
	 * @param cpt integer with the id of the view.
	 * @return TableComposite.
	 */
	private TableComposite createTableComposite(Element child, int cpt){
		TableComposite table = new TableComposite(this.context, child.getAttributeValue(NUMCOLUM));

		if (child.getAttributeValue(BORDER) != null){
			table.setBorder(Boolean.parseBoolean(child.getAttributeValue(BORDER)));
		}

		ArrayList<View> components = new ArrayList<View>();

		// We implement all the children within the group

		List<Element> childrens = child.getChildren();
		int it =0, row= 0;
		String key = "";
		// Cells are counted in it; once it reaches nbColumns, the collected views become one row
		// of getComponentsTable. Consecutive switchable composites with the same key share one
		// cell, and a for_all closes the current row. Example with nbColumns 2 and children label,
		// text, label: row 0 holds label and text, and the last label stays only in getComponents
		// because its row never reaches two cells.
		for(int i =0 ; childrens.size() > i; i ++){
			View view = this.conversionTag(childrens.get(i).getName(),childrens.get(i), cpt);
			if (view!= null && !table.getComponentsTable().values().contains(view)){
				if(view instanceof SwitchableComponent){
					SwitchableComponent switchable = (SwitchableComponent) view;
					if(switchable.getKey() != null && switchable.getKey().equals(key)){
						components.add(view);
						table.getComponents().add(view);
					}
					else{
						key = switchable.getKey();
						components.add(view);
						table.getComponents().add(view);
						it++;
					}
				}
				// A for_all tag fills a whole row of the table
				else if(view instanceof For_All){
					components.add(view);
					table.getComponents().add(view);
					it = table.getNumColum();
				}
				else{
					components.add(view);
					table.getComponents().add(view);
					it++;
				}
			}

			if (it == table.getNumColum()){

				table.getComponentsTable().put(row, components);
				components = new ArrayList<View>();
				row++;
				it = 0;
			}

		}
		return table;
	}

	/**
	 * Method to create a Composite.
	 * @param child Element that contain the information of the children to create the Composite view.
	 * @param cpt integer with the id of the view.
	 * @return Composite.
	 */
	private Composite createComposite(Element child, int cpt){
		Composite composite = new Composite(this.context);
		List<Element> childrens = child.getChildren();

		// We set it vertically if it is the case
		if (child.getAttribute(ISVERTICAL)!= null){
			composite.setVertical();
		}

		if (child.getAttributeValue(BORDER) != null){
			composite.setBorder(Boolean.parseBoolean(child.getAttributeValue(BORDER)));
		}

		// We implement all the children within the group
		for(Element chil: childrens){

			View view = this.conversionTag(chil.getName(),chil, cpt);
			if (view!= null && !composite.getComponents().contains(view)){
				composite.getComponents().add(view);
				cpt++;
			}
		}
		return composite;

	}
	
	/**
	 * Method to a summary view. A group of components that will be shown in a dialog.
	 * @param child Element that contain the information of the children to create the Summary view.
	 * @param cpt integer with the id of the view.
	 * @return Summary.
	 */
	private Summary createSummary(Element child, int cpt){
		Summary summary = new Summary(this.context);

		// We choose the children to include in the summary
		List<Element> childrens ;
		// With a summary_content child, only its children are built; otherwise all children of the
		// summary are.
		if (child.getChild(SUMMARY_CONTENT) != null ){
			childrens = child.getChild(SUMMARY_CONTENT).getChildren();
		}
		else{
			childrens = child.getChildren();
		}

		for(Element chil: childrens){

			View view = this.conversionTag(chil.getName(),chil, cpt);

			// We include all the valid children
			if (view!= null ){
				summary.getComponents().add(view);
			}
		}

		return summary;
	}

	/**
	 * Method to create a For_All view.
	 * @param child Element that contain the information of the children to create the For_All view.
	 * @param cpt integer with the id of the view.
	 * @return For_All.
	 */
	private For_All createForAll(Element child , int cpt){

		// This needs family mode, because it iterates the family map. For each controller whose
		// type equals role, the children are built with this.controller, its values and its
		// properties switched to it, so views filed under this.controller land under that
		// controller. controller is left at the last name in the map.
		For_All forAll = new For_All(this.context);
		List<Element> childrens ;
		childrens = child.getChildren();

		// We select the controllers based on their types.
		for (String controllerName1 : this.familyControllersProperties.keySet()){
			try {
				this.controller = ControllerManager.getInstance().getController(controllerName1);
			} catch (ControllerNotFoundException e) {
				e.printStackTrace();
			}
			if (child.getAttributeValue(ROLE).equals(this.controller.getType())){
				this.propertiesValue = this.controller.getPropertyNamesAndValues();
				this.propertieslist = this.familyControllersProperties.get(controllerName1);
				ArrayList<View> views = new ArrayList<View>();
				for(Element chil: childrens){

					View view = this.conversionTag(chil.getName(),chil, cpt);

					// We include all the valid children
					if (view!= null && !views.contains(view) ){
						views.add(view);
						cpt++;
					}
				}
				forAll.getComponents().put(controllerName1, views);
			}

		}
		return forAll;
	}
	
	/**
	 * Method to create a Plot Launcher view.
	 * @param child Element that contain the information of the children to create the Plot Launcher view.
	 * @param cpt integer with the id of the view	
	 * @return Plot_Launcher.
	 */
	private Plot_Launcher createPlotLauncher(final Element child, int cpt){
		final Plot_Launcher plotLauncher = new Plot_Launcher(this.context);
		plotLauncher.setId(cpt);
		/*
		 *  In the case we plot that uses the composite plot_launcher
		 */
		if(child.getAttribute(DATA) != null){
			this.getAxisPlotData(child.getAttributeValue(DATA), plotLauncher);
		}

		/*
		 * In the case we want to show some properties value within the title,
		 * we search the proeperty title and update the plot title
		 */

		String titleProperty = null;
		// titleProperty wins over title and is kept as the raw attribute, not looked up in the
		// properties file.
		if(child.getAttribute(TITLEPROPERTY) != null){
			titleProperty = child.getAttributeValue(TITLEPROPERTY);
			plotLauncher.setTitle(titleProperty);
		}

		else if(child.getAttribute(TITLE) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(TITLE));
			if (pre != null){
				plotLauncher.setTitle(pre);
			}
			else{
				plotLauncher.setTitle(child.getAttributeValue(TITLE));
			}
		}

		/*
		 * In the case we want to set a x axis title
		 */

		if(child.getAttribute(XAXISTITLEPROPERTY) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(XAXISTITLEPROPERTY));
			if (pre != null){
				plotLauncher.setXtitle(pre);
			}
			else{
				plotLauncher.setXtitle(child.getAttributeValue(XAXISTITLEPROPERTY));
			}
		}
		/*
		 * In the cases we preffer to create a default axis title
		 */
		else{
			// Default axis titles are used when no axis title attribute is given.
			plotLauncher.setXtitle("Count/Number of Measures");
		}

		/*
		 * In the case we want to set a y axis title
		 */

		if(child.getAttribute(YAXISTITLEPROPERTY) != null){
			String pre = this.properties.getProperty(child.getAttributeValue(YAXISTITLEPROPERTY));
			if (pre != null){
				plotLauncher.setYtitle(pre);
			}
			else{
				plotLauncher.setYtitle(child.getAttributeValue(YAXISTITLEPROPERTY));
			}
		}
		/*
		 * In the cases we preffer to create a default axis title
		 */
		else{
			plotLauncher.setYtitle("Values");
		}

		plotLauncher.getImageButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					// Dispatch works as follows. x, y and z all set opens Plot_Activity. Only x
					// set opens AxisPlot_Activity for that axis. Otherwise a launcher built from a
					// comma list opens AxisPlot_Activity with the whole axis map. Anything else
					// shows a plot-unavailable alert. Data with x and y but no z falls through to
					// the later branches.
					if((plotLauncher.getPlotData() != null) && (plotLauncher.getPlotData().getxData() != null) &&
							(plotLauncher.getPlotData().getyData() != null) && (plotLauncher.getPlotData().getzData() != null) ){
						// We proceed to create the defined plot correcponding to the
						// information necessary of axis x and axis y
						Intent plotData= new Intent(context, Plot_Activity.class);
						plotData.putExtra("DataX",plotLauncher.getPlotData().getxData());
						plotData.putExtra("DataY",plotLauncher.getPlotData().getyData());
						plotData.putExtra("DataZ",plotLauncher.getPlotData().getzData());
						plotData.putExtra("Title",plotLauncher.getTitle());
						plotData.putExtra("TitleX",plotLauncher.getXtitle());
						plotData.putExtra("TitleY",plotLauncher.getYtitle());
						plotData.putExtra("NameController",controllerName);
						plotData.putExtra("NameService",nameInstrument);
						
						activity.startActivity(plotData);

					}
					else if((plotLauncher.getPlotData() != null) && (plotLauncher.getPlotData().getxData() != null) &&
							(plotLauncher.getPlotData().getyData() == null) && (plotLauncher.getPlotData().getzData() == null)  ){
						// We proceed to create the plot with only the x axis data
						Intent plotData= new Intent(context, AxisPlot_Activity.class);
						plotData.putExtra("DataX",plotLauncher.getPlotData().getxData());
						plotData.putExtra("DataZ",plotLauncher.getPlotData().getzData());
						plotData.putExtra("Title",plotLauncher.getTitle());
						plotData.putExtra("TitleX",plotLauncher.getXtitle());
						plotData.putExtra("NameController",controllerName);
						plotData.putExtra("NameService",nameInstrument);
						// AxisPlot_Activity draws the curves of ArrayAxisData: the x data is the one curve.
						Plot_Data curve = new Plot_Data(plotLauncher.getPlotData().getKey(), plotLauncher.getPlotData().getColor());
						curve.setKeyLegend(plotLauncher.getPlotData().getKeyLegend());
						curve.setyData(plotLauncher.getPlotData().getxData());
						HashMap<String, Plot_Data> curves = new HashMap<String, Plot_Data>();
						curves.put(curve.getKey(), curve);
						plotData.putExtra("TitleY",plotLauncher.getYtitle());
						plotData.putExtra("TypeController",controller.getType());
						plotData.putExtra("IsController",isController);
						plotData.putExtra("ArrayAxisData",curves);
						
						activity.startActivity(plotData);

					}
					else if((plotLauncher.getAxisPLot() != null)){
						// We proceed to create the plot with the several axis data
						Intent plotData= new Intent(context, AxisPlot_Activity.class);
						plotData.putExtra("Title",plotLauncher.getTitle());
						plotData.putExtra("TitleX",plotLauncher.getXtitle());
						plotData.putExtra("TitleY",plotLauncher.getYtitle());
						plotData.putExtra("NameController",controllerName);
						plotData.putExtra("TypeController",controller.getType());
						plotData.putExtra("NameService",nameInstrument);
						plotData.putExtra("IsController",isController);
						plotData.putExtra("ArrayAxisData",plotLauncher.getAxisPLot());
						DescriptorXMLAndroid.this.activity.startActivity(plotData);
					}
					else {
						new ErrorAlerts(DescriptorXMLAndroid.this.activity).alertErrorTypePlotUnavailable();
					}	
				} catch (Exception e) {
					new ErrorAlerts(activity).alertErrorXml(e,controllerName, nameInstrument, controllerType, isController);
				}
			}
		});


		// We maintain the reference of the property in case that there is one related to the plot
		if (child.getAttribute(PROPERTYVALUE) != null){
			String controllerName = this.getPropertyFromList(child.getAttributeValue(PROPERTYVALUE)).getControllerName();

			if (this.viewTable.containsKey(controllerName) && 
					this.viewTable.get(controllerName).containsKey(child.getAttributeValue(PROPERTYVALUE))){
				this.viewTable.get(controllerName).get(child.getAttributeValue(PROPERTYVALUE)).add(plotLauncher);
			}
			else{
				ArrayList<View> arrlist = new ArrayList<View>();
				arrlist.add(plotLauncher);
				this.viewTable.get(controllerName).put(child.getAttributeValue(PROPERTYVALUE), arrlist);
			}

		}


		return plotLauncher;

	}
	
	/**
	 * Method to create a Controller name view.
	 * @return ControllerName.
	 */
	private ControllerName createControllerName(){
		ControllerName name = new ControllerName(this.context);
		name.setControllerName(this.controller.getName());
		return name;

	}

	/**
	 * Method to add special composites that are not defined in the Xml description.
	 */
	private void createSpecialComponent(){
		// A manualmove command adds a seek bar below the described views, wired to viewTable.
		if (this.commandlist .containsKey("manualmove")){
			// We create the seek bar composite
			SeekBarCustom seek = new SeekBarCustom(this.context, this, this.controller);
			seek.addToLayout(this.linearLayoutExtra);
			seek.addListenerSeekBar(this.viewTable);

		}
		// controllerType must be set through setControllerType before extract, since calling
		// contentEquals on a null field throws.
		if (this.controllerType.contentEquals("direct_camera")){
			// We create the button that opens the camera display
			Button show = new Button(this.context);
			show.setId(0);
			show.setTextColor(show.getResources().getColor(R.color.text_color)); 
			show.setText("Tunning display");
			show.setMaxHeight(50);
			show.setMaxWidth(100);
			show.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						Intent plotData= new Intent(context, RGBPlot_Activity.class);
						plotData.putExtra("RGBData","livedatargb_light");
						plotData.putExtra("XData","livedatax_light");
						plotData.putExtra("YData","livedatay_light");
						plotData.putExtra("Title","Camera");
						plotData.putExtra("NameController", controllerName);
						plotData.putExtra("NameService", nameInstrument);
						activity.startActivity(plotData);
					} catch (Exception e) {
						new ErrorAlerts(activity).alertErrorXml(e,controllerName, nameInstrument, controllerType, isController);
					}
				}
			});
			LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,50);
			this.linearLayoutExtra .addView(show,spinnerParams);

		}
	}

	/**
	 * Method to manage the case of setting a switchable view.
	 * @param property Property of the property that may switch the values.
	 */
	private void switchableManagement(Property property){

		// A switcher is shown when any of its switch values equals the property's new value, and
		// the whole view tree is then walked again so nested switchers follow. With no match it is
		// hidden.
		if(this.propertySwitch.containsKey(property.getName())){
			for(SwitchableComponent comp : this.propertySwitch.get(property.getName())){
				boolean matchValue = false;
				for(int i =0 ; comp.getArrayValues().size()> i ; i ++){
					if (comp.getArrayValues().get(i).equals(this.propertiesValue.get(property.getName()))){

						comp.setVisibility(View.VISIBLE);
						this.switchableManagement(this.viewlist);
						matchValue = true;
						break;
					}
				}
				if(!matchValue){
					//we set the switcher composite to invisible
					comp.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Method to manage the switchable views, it goes recursively through
	 * the composite views to show or hide the switchable ones depending on
	 * the value of their property.
	 * @param list ArrayList<View>
	 */
	private void switchableManagement(ArrayList<View> list){

		try{
			for(View v : list){

				if((v instanceof SwitchableComponent) || (v instanceof Group) ||
						(v instanceof TableComposite) || (v instanceof Summary) || (v instanceof Composite) || (v instanceof For_All) ){

					if (v instanceof SwitchableComponent){
						SwitchableComponent component = (SwitchableComponent) v;
						String property = component.getProperty();

						// For the values of the switcher to encounter matching values

						if(property != null){
							// Each non-matching value hides the switcher until a match shows it
							// and ends the loop. The end result is shown if any value matches and
							// hidden otherwise, and children are walked only when shown.
							for(int i = 0; component.getArrayValues().size() > i ; i++){
								if(getPropertyFromList(property) != null && component.getArrayValues().get(i).equals(this.propertiesValue.get(property))){
									component.setVisibility(View.VISIBLE);
									this.switchableManagement(component.getComponents());
									break;
								}
								else{
									component.setVisibility(View.GONE);
								}
							}
						}
						/*
						 * For the switch composite that contain the simpleAdvancedModeSwitcher,
						 * when it is already visible 
						 */
						if((component.getKey() != null) && component.getKey().equals(OPTIONS) && component.isShown()){
							// The options switcher has no property; its children are walked only
							// while it is on screen.
							this.switchableManagement(component.getComponents());
						}
					}
					else if(v instanceof Group){
						Group group = (Group) v;
						this.switchableManagement(group.getComponents());
					}

					else if(v instanceof TableComposite){
						TableComposite tableComposite = (TableComposite) v;
						this.switchableManagement(tableComposite.getComponents());
					}

					else if(v instanceof Composite){
						Composite composite = (Composite) v;
						this.switchableManagement(composite.getComponents());
					}
					else if(v instanceof For_All){
						For_All forALl = (For_All) v;
						Iterator<String> it = forALl.getComponents().keySet().iterator();
						while(it.hasNext()){
							this.switchableManagement(forALl.getComponents().get(it.next()));
						}
					}
					 else{
						 Summary summary = (Summary) v;
						 this.switchableManagement(summary.getComponents());
							
					}
				}
			}	
		}catch (Exception e) {
			// Any failure aborts the walk and shows an alert.
			new ErrorAlerts(activity).alertErrorXml(e,controllerName, nameInstrument, controllerType, isController);
		}


	}

	private ImageButton buttonStop;

	private ImageButton buttonPause;

	private ImageButton buttonStart;
	/**
	 * Method to Manage the buttons: setStart, stop, end and continue.
	 * */
	private void buttonsManagement(){
		try {
			// Without a start command all three buttons are disabled; stop and pause are disabled
			// on their own when their command is missing.
			if (this.start!= null){
				// The state is read when the buttons are set up, and again by the pause and start
				// click handlers at click time.
				final DataAccessor.ClientCommandState commandState = this.start.getCommandState();
				if (this.stop == null) {
					// button "STOP" is disabled
					this.buttonStop.setEnabled(false);
				}else{ 
					this.buttonStop.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							stop.execute();
						}
					});
				}
				//  And same for SetPause
				if (this.pause == null) {
					this.buttonPause.setEnabled(false);

				}else{ 
					this.buttonPause.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							DataAccessor.ClientCommandState state = start.getCommandState();
							if (state ==DataAccessor.ClientCommandState.PAUSED) {
								continu.execute();
							}else if (state== DataAccessor.ClientCommandState.ACTIVE) {
								pause.execute();
							}

						}
					});
				}
				this.buttonStart.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (start.getCommandState() ==DataAccessor.ClientCommandState.PAUSED) {
							continu.execute();
						}else { 
							start.execute();
						}
					}
				});
				this.toggleButtonStart(commandState);
				if (this.progression != null){
					// The progression value is parsed as an integer for the bar.
					this.progressBar.setProgress(Integer.parseInt(this.progression.getValue()));
				}

			}else{ 
				buttonStart.setEnabled(false);
				this.buttonStop.setEnabled(false);
				this.buttonPause.setEnabled(false);

			}


		} catch (Exception e) {
			new ErrorAlerts(activity).alertErrorXml(e,controllerName, nameInstrument, controllerType, isController);
		}

	}

	/**
	 * Method to manage the status of the buttons.
	 * @param state <code>ClientCommandState<code> parameter.
	 */
	public void toggleButtonStart(DataAccessor.ClientCommandState state) {
		// Every state except INACTIVE disables all top-level described views; INACTIVE enables
		// them.
		this.changeToggleButton(state);
		switch (state) {
		case ACTIVE:
			for (View view : this.viewlist){
				if (view != null){
					view.setEnabled(false);
				}
			}
			break;
		case INACTIVE:

			for (View view : this.viewlist){
				if (view != null){
					view.setEnabled(true);
				}
			}
			break;
		case PAUSED:
			for (View view : this.viewlist){
				if (view != null){
					view.setEnabled(false);
				}
			}
			break;
		case STOPPING:
			for (View view : this.viewlist){
				if (view != null){
					view.setEnabled(false);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Method to change the picture images from the button play, stop and pause.
	 * @param state <code>ClientCommandState<code> parameter.
	 */
	private void changeToggleButton(DataAccessor.ClientCommandState state) {
		// In ACTIVE only buttons whose command exists are changed; the other states change every
		// button found in the template.
		switch (state) {
		case ACTIVE:
			if (this.buttonStart != null && this.start != null) {
				this.buttonStart.setEnabled(false);
				this.buttonStart.setImageResource(R.mipmap.start_on);
			}
			if (this.buttonStop != null && stop != null) {
				this.buttonStop.setEnabled(true);
				this.buttonStop.setImageResource(R.mipmap.stop_off);
			}
			if (this.buttonPause != null && pause != null) {
				this.buttonPause.setEnabled(true);
				this.buttonPause.setImageResource(R.mipmap.pause);
			}
			break;

		case INACTIVE:
			if (this.buttonStart != null ) {
				this.buttonStart.setEnabled(true);
				this.buttonStart.setImageResource(R.mipmap.start_off);

			}if (this.buttonStop != null) {
				this.buttonStop.setEnabled(false);
				this.buttonStop.setImageResource(R.mipmap.stop_disabled);
			}
			if (this.buttonPause!= null){
				this.buttonPause.setEnabled(false);
				this.buttonPause.setImageResource(R.mipmap.pause_disabled);
			}
			break;

		case PAUSED:
			if (this.buttonStart != null) {
				this.buttonStart.setEnabled(true);
				this.buttonStart.setImageResource(R.mipmap.start_on);
			}

			if (this.buttonStop != null) {
				this.buttonStop.setEnabled(true);
				this.buttonStop.setImageResource(R.mipmap.stop_off);
			}
			if (this.buttonPause != null) {
				this.buttonPause.setEnabled(true);
				this.buttonPause.setImageResource(R.mipmap.resume);
			}

			break;

		case STOPPING:
			if (this.buttonStart!= null) {
				this.buttonStart.setEnabled(false);
				this.buttonStart.setImageResource(R.mipmap.start_disabled);
			}
			if (this.buttonStop!= null) {
				this.buttonStop.setEnabled(false);
				this.buttonStop.setImageResource(R.mipmap.stop_on);
			}
			if (this.buttonPause!= null) {
				this.buttonPause.setEnabled(false);
				this.buttonPause.setImageResource(R.mipmap.pause_disabled);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Method to update the information from the properties changed.
	 * */
	@Override
	public void propertyChanged(Property prop) {

		// put() on the SynchronousQueue blocks until the update thread takes the property, so each
		// caller waits for its own hand-off. The list keeps every property handed over but not yet
		// applied on the UI thread, and the UI runnable removes it under this same lock.
		synchronized (this.propertyUpdatesList) {
			try {
				this.propertyUpdatesList.add(prop);
				this.propertyUpdates.put(prop);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Starts the thread that takes the changed properties and updates the views on the UI thread.
	 */
	private void processPropertyChanged() {
		// A single worker takes properties one at a time and posts each one to the UI thread. Name
		// and value are read here, so the views show the value as it was when taken.
		updateThread = new Thread(
				new Runnable() {

					@Override
					public void run() {

						while (running) {
							try {
								Property prop = propertyUpdates.take();
								final String propertyName = prop.getName();
								final String value = prop.getValue();

								activity.runOnUiThread(
										new Runnable() {
											@Override
											public void run() {
												try { 

													// In family mode controller and propertieslist are
													// first switched to the property's own controller.
													// Views are looked up in viewTable under
													// controller.getName(), so otherwise another
													// controller's views would be refreshed.
													if (familyControllersProperties != null){
														controller = ControllerManager.getInstance().getController(prop.getControllerName());
														propertieslist = familyControllersProperties.get(prop.getControllerName());
													}

													// progression drives the top progress bar whether or
													// not a view shows it.
													if (propertyName.equals("progression")){
														progressBar.setProgress(Integer.parseInt(value));
													}
													// Only properties known to propertieslist and shown
													// by some view of the current controller are
													// refreshed.
													if (propertieslist.containsKey(propertyName) && 
															viewTable.get(controller.getName()).containsKey(propertyName)){
														for (View view :viewTable.get(controller.getName()).get(propertyName)){
															if (view instanceof CheckBoxCustom){
																for (Boolean key : ((CheckBoxCustom) view).getCheckBoxValues().keySet()){
																	if (value.equals(((CheckBoxCustom) view).getCheckBoxValues().get(key))) {
																		((CheckBoxCustom) view).setCheck(key);
																	}

																}

															}
															if (view instanceof SpinnerCustom){
																
																int position;
																// A unit spinner also updates the stored unit from
																// the label at the matching position. Through
																// checkUnit this can queue the unit property once
																// more.
																if (propertyName.equals("unit")){
																	
																	position= searchPosSpinner
																			(prop.getPropertyFormat().unformat(value),((SpinnerCustom) view).getvalueList());
																	checkUnit(((SpinnerCustom) view).getLabelList().get(position));
																}
																else{
																	position= searchPosSpinner(value,((SpinnerCustom) view).getvalueList());
																}
																

																((SpinnerCustom) view).getSpinner().setSelection(position);
															}
															if (view instanceof RadioButtonCustom){
																for (String key : ((RadioButtonCustom) view).getValueRadio().keySet()){
																	if (value.equals(key)){
																		((RadioButton) ((RadioButtonCustom) view).getValueRadio().get(key)).setChecked(true);
																	}
																	else{
																		((RadioButton) ((RadioButtonCustom) view).getValueRadio().get(key)).setChecked(false);
																	}
																}
															}
															if (view instanceof ImageButtonCustom){
																((ImageButtonCustom) view).getImageButton().setImageBitmap(DataFactory.getInstance().
																		getImageByKey(((ImageButtonCustom) view).getButtonImages().get(value), context));
															}
															if(view instanceof Status){
																((Status) view).chooseForStatus(value);
															}
															if(view instanceof SimpleLabel){
																// Shown as createSimpleLabel shows it.
																((SimpleLabel) view).setProperty(propertyName.equals("unit") ? unit : " "+prop.getPropertyFormat().formatForDisplay(value)+" ");
															}
															if(view instanceof TextViewCustom){
																// Text views of the unit property show the stored
																// unit rather than the raw value.
																if(!propertyName.equals("unit")){
																	((TextViewCustom) view).setProperty(" "+prop.getPropertyFormat().formatForDisplay(value)+" ");
																	((TextViewCustom) view).isState(value);
																}
																else{
																	((TextViewCustom) view).setProperty(unit);
																}

															}
															if (view instanceof EditTextCustom){
																((EditTextCustom) view).setDataText(value);
															}
														}
													}
													// propertiesValue must hold the new value before
													// switchableManagement runs, because both overloads
													// read the value from this map, not from the
													// property.
													propertiesValue.put(propertyName, value);

													switchableManagement(prop);
												} catch (Exception e) {
													new ErrorAlerts(activity).alertErrorXml(e, controllerName,
															nameInstrument, controllerType, isController);
												}
												// This runs after success or failure, so a handled
												// property never stays in the pending list.
												synchronized (propertyUpdatesList) {
													propertyUpdatesList.remove(prop);
												}
											}
										});

							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}

				});
		updateThread.start();

	}

	/**
	 * Stops listening to the panel's properties and commands, then stops the update thread, once
	 * the panel is replaced or its screen destroyed. The listeners go first: a change being
	 * handed over still finds the thread taking it.
	 */
	public void release() {
		for (Property property : listenedProperties) {
			property.removePropertyChangeListener(this);
		}
		for (Command command : listenedCommands) {
			command.removeCommandListener(this);
		}
		running = false;
		updateThread.interrupt();
	}
}
