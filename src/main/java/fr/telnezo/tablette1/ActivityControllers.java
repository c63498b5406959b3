/*
 * Shows the installed controllers as a collapsible tree in a list and builds a detail panel for
 * whichever controller or family is chosen. onCreateView reads the installed-controller map from
 * ControllerManager and lets treeBuilder turn it into Controller nodes. It puts only the top-level
 * family rows into the adapter's list, so the list starts collapsed. CellButtonClick then inserts
 * or removes child rows in that flat list. The launch methods store the selection in fields and
 * call createNewWindow, which swaps the InterfaceBuilder that fills mainLayout. The fragment
 * listens for configuration changes and rebuilds the tree on the UI thread, while a background
 * task polls ChangeManager until onDestroy stops it.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.telnezo.ics.bridge.ChangeManager;
import fr.telnezo.ics.bridge.ControllerManager;
import fr.telnezo.ics.bridge.listeners.ServerConfigurationChangeListener;
import fr.telnezo.tablette1.Errors.ErrorAlerts;
import fr.telnezo.tablette1.ExpandableControllers.Controller;
import fr.telnezo.tablette1.ExpandableControllers.ListAdapterControllers;
import fr.telnezo.tablette1.interfaceBuild.InterfaceBuilder;
import fr.telnezo.tablette1.managers.DataFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class ActivityControllers extends Fragment implements ServerConfigurationChangeListener {
    private LinearLayout mainLayout;
    /**
     * arrayControllers holds the rows currently visible in the ListView, in display order.
     * arrayctrlaux collects only the level-0 family rows produced by treeBuilder.
     */
    private ArrayList<Controller> arrayControllers,arrayctrlaux;
    private ListView mainList;
    /**
     * Index of every node, keyed as mainFamilyName + "." + Name + "." + type. For top-level
     * families the prefix is the previous family's name, or the string "null" for the first one.
     * With families A then B, the keys are "null.A.typeA" and "A.B.typeB". CellButtonClick
     * rebuilds this key from the clicked row, so it only finds nodes whose mainFamilyName matches
     * the prefix used at insertion.
     */
    private HashMap<String,Controller> allControllers;
    private ListAdapterControllers adapter;
    private String controllerName,controllerType;
    private Context context;
    /**
     * Static so that the static nested ServerEventTimerController can pass it to ErrorAlerts.
     */
    private static Activity parentActivity;
    private Button hiddenList;
    private ConstraintLayout listLayout;
    /**
     * Maps a family name to a TreeMap of feature key to List of controller names.
     * configurationChanged compares it with the manager's current map to decide whether to
     * rebuild.
     */
    private Map familycontrollers;
    private String nameService;
    private ArrayList<String> controllersFamily;
    /**
     * When null, createNewWindow builds a single-controller panel; otherwise it builds a family
     * panel over controllersFamily.
     */
    private String pathFamily;
    private ServerEventTimerController serverEventTimer;
    /** Builds the panel shown in mainLayout, which is released when replaced. */
    private InterfaceBuilder interfaceBuilder;
    private boolean showView;
    /**
     * Static, so every instance and the background task share the value set through
     * setNameService; it is passed to every error alert.
     */
    private static String nameInstrument;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.controllers_window, container, false);
        mainLayout = view.findViewById(R.id.controllerlayout);
        listLayout = view.findViewById(R.id.layoutcrtlList);
        parentActivity = getActivity();
        context = parentActivity.getApplicationContext();
        hiddenList = view.findViewById(R.id.hlist);
        mainList = (ListView) view.findViewById(R.id.currentpending_listc);
        mainList.setSelector(R.drawable.custom_list_pressed);
        arrayControllers =  new ArrayList<Controller>();
        arrayctrlaux = new ArrayList<Controller>();
        allControllers =  new HashMap<String,Controller>();
        // Toggles the list section according to whether the list is currently on screen, and swaps
        // the button label to match.
        hiddenList.setOnClickListener(v -> {
            if(mainList.isShown()){
                listLayout.setVisibility(View.GONE);
                hiddenList.setText(R.string.buttonexpandlist);
            }
            else{
                listLayout.setVisibility(View.VISIBLE);
                hiddenList.setText(R.string.buttonhiddenlist);
            }
        });
        //Adapter for the controllers
        adapter = new ListAdapterControllers(context,arrayControllers);
        adapter.setActivityController(this);

        familycontrollers = ControllerManager.getInstance().getInstalledControllers();

        // Guarantees a "Sample environment" family row with an empty feature map, so treeBuilder
        // emits it even when no such controllers are installed; its type and path then come from
        // getTypeFamily.
        if(!familycontrollers.containsKey("Sample environment")) {
            familycontrollers.put("Sample environment",new TreeMap());
        }
        treeBuilder(familycontrollers);
        // Only the top-level rows are copied, so every family starts collapsed.
        arrayControllers.addAll(arrayctrlaux);
        adapter.updateList(arrayControllers);
        mainList.setAdapter(adapter);
        ControllerManager.getInstance().addConfigurationChangeListener(this);
        serverEventTimer = new ServerEventTimerController();
        // Runs on the thread-pool executor because doInBackground never returns until stopped; on
        // the default serial executor it would block every other AsyncTask queued there.
        serverEventTimer.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    private void createNewWindow(){
        // Clears the views and releases the previous builder before creating a new one, so only
        // one builder owns the panel at a time.
        mainLayout.removeAllViews();
        if (interfaceBuilder != null) {
            interfaceBuilder.release();
        }
        if (pathFamily == null) {
            interfaceBuilder = new InterfaceBuilder(parentActivity,controllerName,controllerType,nameService);
            interfaceBuilder.buildControllerInterface(mainLayout,true);
        } else {
            interfaceBuilder = new InterfaceBuilder(parentActivity,controllerName,controllerType,nameService,pathFamily,controllersFamily);
            interfaceBuilder.buildFamilyInterface(mainLayout);
        }

    }

    @Override
    public void configurationChanged(int type,ClientConfigurationState state) {

        // change type 0: reload the controllers
        if (type == 0) {
            // The reload happens before the comparison below, so a type-0 change compares against
            // the reloaded controllers.
            ControllerManager.getInstance().reloadControllers();
        }
        if(!familycontrollers.equals(ControllerManager.getInstance().getInstalledControllers())){
            // The rebuild touches the adapter and views, so it is posted to the UI thread; the
            // comparison itself runs on the calling thread.
            parentActivity.runOnUiThread(() -> {
                // Both collections are cleared before treeBuilder refills them, otherwise every
                // node would be indexed and listed twice. The new nodes start closed, so any
                // expanded rows collapse.
                allControllers.clear();
                arrayctrlaux.clear();
                familycontrollers = ControllerManager.getInstance().getInstalledControllers();
                // Added before the tree is built, as in onCreateView.
                if(!familycontrollers.containsKey("Sample environment")) {
                    familycontrollers.put("Sample environment",new TreeMap());
                }
                treeBuilder(familycontrollers);
                arrayControllers.clear();
                arrayControllers.addAll(arrayctrlaux);
                adapter.updateList(arrayControllers);
                adapter.notifyDataSetChanged();
                // Rebuilds the detail panel with the last selected controller or family, if any.
                if(controllerType != null) {
                    createNewWindow();
                }
            });

        }

    }

    @Override
    public void onDestroy() {
        // Stops the polling loop before unregistering and releasing the panel builder. stop()
        // blocks this thread for about 200 ms.
        serverEventTimer.stop();
        ControllerManager.getInstance().removeConfigurationChangeListener(this);
        if (interfaceBuilder != null) {
            interfaceBuilder.release();
        }
        super.onDestroy();
    }

    public void launchDriverInterface(String driverName, String driverType, String nameService) {
        try {
            controllerName = driverName;
            controllerType = driverType;
            this.nameService = nameService;
            // Clearing the family fields makes createNewWindow take its single-controller branch.
            this.pathFamily = null;
            this.controllersFamily = null;
            createNewWindow();
        } catch (Exception e) {
            ErrorAlerts errorAlerts = new ErrorAlerts(parentActivity);
            errorAlerts.alertErrorUpdate(e,nameInstrument,"Controller Activity, call createNewWindow",null,null);
        }
    }

    public void launchDriverInterfaceFamily(String familyname, String nameService, String packageName) {
        try{
            // Acts only when packageName is non-null and the family is "Sample environment"; any
            // other family leaves the panel unchanged.
            if( packageName!=null ){
                if(familyname.equals("Sample environment")){
                    this.nameService = nameService;
                    this.pathFamily = "allSample_settings";
                    this.controllersFamily = new ArrayList<>();
                    // Prefers "sample_settings" controllers and uses the first one as
                    // controllerName. If there are none it falls back to "lss_sample_settings"; if
                    // that set is also empty, next() throws and the catch below shows the alert.
                    if(ControllerManager.getInstance().getControllersOfType("sample_settings",false).isEmpty()) {
                        controllerName = (String) ControllerManager.getInstance().getControllersOfType("lss_sample_settings",false).iterator().next();
                        controllerType = "lss_sample_settings";
                        this.controllersFamily.addAll(ControllerManager.getInstance().getControllersOfType("lss_sample_settings",false));
                        createNewWindow();
                    }else {
                        controllerName = (String) ControllerManager.getInstance().getControllersOfType("sample_settings",false).iterator().next();
                        controllerType = "sample_settings";
                        this.controllersFamily.addAll(ControllerManager.getInstance().getControllersOfType("sample_settings",false));
                        createNewWindow();
                    }
                }
            }
        } catch (Exception e) {
            ErrorAlerts errorAlerts = new ErrorAlerts(parentActivity);
            errorAlerts.alertErrorUpdate(e,nameInstrument,"Controller Activity, call createNewWindowFamily",null,null);
        }
    }

    /**
     * The button's tag holds the row's index in arrayControllers, and the label "+" marks a
     * collapsed row. Expanding inserts the node's direct children right after that index: with id
     * 2 and three children, they land at rows 3 to 5 and later rows shift by three. Collapsing
     * removes rows at the same index repeatedly, because each removal shifts the next row into
     * that slot.
     */
    public void CellButtonClick(View v, Controller crtlClick) {
        try {
            Button buttonclick = (Button) v;
            int id= (Integer)buttonclick.getTag();

            // Looks up the indexed node with the same key format treeBuilder uses; its
            // arrayController supplies the children.
            Controller controller = allControllers.get(crtlClick.mainFamilyName+"."+crtlClick.Name +"."+crtlClick.type);

            ArrayList<Controller> ctrlrChilds = controller.arrayController;
            if(buttonclick.getText().toString().equals("+")){
                buttonclick.setText("-");
                arrayControllers.get(id).isOpened=true;
                controller.isOpened=true;
                int counter = id + 1;
                for(int i = 0; i < ctrlrChilds.size(); i++){
                    arrayControllers.add(counter, ctrlrChilds.get(i));
                    counter++;
                }
            }else {
                buttonclick.setText("+");
                arrayControllers.get(id).isOpened=false;
                int counter = id + 1;
                for(int i = 0; i < ctrlrChilds.size(); i++){
                    // An open child first has its own visible descendants removed by removeChilds,
                    // so the next slot holds the following sibling rather than a grandchild.
                    if(arrayControllers.get(counter).isOpened) {
                        removeChilds(counter, arrayControllers.get(counter).arrayController.size());
                    }
                    arrayControllers.remove(counter);
                }
                // Resets the open flag of the whole subtree, so a later expand shows every child
                // collapsed.
                hiddenchildren(ctrlrChilds);
                controller.isOpened=false;
            }
            adapter.updateList(arrayControllers);
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Refreshes the list even after a failure, so the view matches whatever rows were
            // already inserted or removed.
            adapter.notifyDataSetChanged();
            Log.d("Error=",""+e.getMessage());
            ErrorAlerts errorAlerts = new ErrorAlerts(parentActivity);
            errorAlerts.alertErrorUpdate(e,nameInstrument,"Controller Activity, Update controller list",null,null);
        }
    }

    /**
     * Recurses through the subtree. Leaf controllers have a null arrayController and are skipped.
     */
    private void hiddenchildren(ArrayList<Controller> child) {
        for(Controller ctre : child){
            ctre.isOpened=false;
            if(ctre.arrayController!=null) {
                if (!ctre.arrayController.isEmpty()) {
                    hiddenchildren(ctre.arrayController);
                }
            }
        }
    }

    /**
     * Removes `childs` rows, always at index counter+1, recursing into open rows first. Example:
     * counter 4 with two children, where the first child (row 5) is open with one child. The
     * recursion removes row 6, then row 5 is removed, then the second child, now at row 5, is
     * removed. An exception such as an out-of-range index stops the removal after logging.
     */
    private void removeChilds(int counter, int childs) {
        int count = counter+1;
        int i=0;
        while ( i < childs ){
            try {
                if (arrayControllers.get(count).isOpened) {
                    removeChilds(count, arrayControllers.get(count).arrayController.size());
                }
                arrayControllers.remove(count);

                i++;
            }catch (Exception e){Log.d("Errro=",""+e.getMessage());
                return;}
        }
    }

    private boolean isShowView() {
        return showView;
    }

    public void setShowView(boolean showView) {
        this.showView = showView;
    }

    /**
     * Returns the static nameInstrument, not the nameService field set by the launch methods.
     */
    public String getNameService() {
        return nameInstrument;
    }

    public void setNameService(String nameService) {
        // Writes a static field, so the value is shared by every instance of this fragment.
        ActivityControllers.nameInstrument = nameService;
    }

    /**
     * Builds at most three levels. Each family becomes a level-0 row. Within a family, a feature
     * with an empty list is itself a level-1 controller. A feature with more than one controller,
     * or whose key contains "Sample environment", becomes a level-1 sub-family with its
     * controllers at level 2. A feature with exactly one controller puts that controller directly
     * at level 1. Any exception abandons the rest of the tree and shows an alert; nodes already
     * added stay.
     */
    private void treeBuilder(Map familycontrollers){
        try{
            String mainFamilyName = "null";

            Set set = familycontrollers.entrySet();
            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {

                Map.Entry mapentry = (Map.Entry) iterator.next();

                String nameFamaily = (String) mapentry.getKey();

                Controller family = new Controller();
                family.Name = nameFamaily;
                family.level = 0;
                // getTypeFamily also sets family.path from the family's XML plugin asset, and it
                // returns null when no asset is registered.
                family.type = getTypeFamily(nameFamaily,family);
                family.imageController = DataFactory.getInstance().getImageByKey(DataFactory.getInstance().nameImageController(nameFamaily),parentActivity.getApplicationContext());
                family.isFamily = true;
                family.HasChild = 1;
                family.arrayController = new ArrayList<Controller>();
                family.mainFamilyName = mainFamilyName;
                allControllers.put(mainFamilyName+"."+family.Name +"."+family.type,family);
                arrayctrlaux.add(family);
                // obtener la lista de controladores cada familia
                Set featuresSet = ((TreeMap) mapentry.getValue()).entrySet();
                Iterator featureIterator = featuresSet.iterator();

                while (featureIterator.hasNext()) {

                    Map.Entry featureEntry = (Map.Entry) featureIterator.next();
                    List controllers = (List) featureEntry.getValue();
                    if (controllers.isEmpty()) {
                        String brotherName = (String) featureEntry.getKey();
                        Controller brother = new Controller();
                        brother.Name = brotherName;
                        brother.level = 1;
                        // The feature key is looked up as a controller name; ControllerManager
                        // must know it.
                        brother.type = ControllerManager.getInstance().getController(brotherName).getType();
                        brother.imageController = DataFactory.getInstance().getImageController(brother.type,context);
                        brother.isFamily = false;
                        brother.HasChild = 0;
                        brother.mainFamilyName = nameFamaily;
                        allControllers.put(nameFamaily + "." + brother.Name +"."+brother.type,brother);
                        family.arrayController.add(brother);
                    } else if (controllers.size() > 1 || ((String) featureEntry.getKey()).contains("Sample environment")) {
                        String brotherName = (String) featureEntry.getKey();
                        Controller brother = new Controller();
                        brother.Name = brotherName;
                        brother.level = 1;
                        brother.type = getTypeFamily(brotherName,brother);
                        brother.imageController = DataFactory.getInstance().getImageByKey(DataFactory.getInstance().nameImageController(brotherName),parentActivity.getApplicationContext());
                        brother.isFamily = true;
                        brother.HasChild = 1;
                        brother.arrayController = new ArrayList<Controller>();
                        brother.mainFamilyName = nameFamaily;
                        family.arrayController.add(brother);
                        allControllers.put(nameFamaily + "." + brother.Name +"."+brother.type,brother);
                        Iterator brothers = controllers.iterator();
                        while (brothers.hasNext()) {
                            String ctrlName = (String) brothers.next();
                            Controller ctrl = new Controller();
                            ctrl.Name = ctrlName;
                            ctrl.level = 2;
                            ctrl.type = ControllerManager.getInstance().getController(ctrlName).getType();
                            ctrl.imageController = DataFactory.getInstance().getImageController(ctrl.type, context);
                            ctrl.isFamily = false;
                            ctrl.HasChild = 0;
                            allControllers.put(nameFamaily+"."+ctrl.Name +"."+ctrl.type,ctrl);
                            brother.arrayController.add(ctrl);
                            brother.mainFamilyName = nameFamaily;
                        }
                    } else {
                        Iterator i = controllers.iterator();
                        while (i.hasNext()) {
                            String ctrlName = (String) i.next();
                            Controller ctrl = new Controller();
                            ctrl.Name = ctrlName;
                            ctrl.level = 1;
                            ctrl.type = ControllerManager.getInstance().getController(ctrlName).getType();
                            ctrl.imageController = DataFactory.getInstance().getImageController(ctrl.type, context);
                            allControllers.put(nameFamaily+"."+ctrl.Name +"."+ctrl.type,ctrl);
                            ctrl.isFamily = false;
                            ctrl.HasChild = 0;
                            ctrl.mainFamilyName = nameFamaily;
                            family.arrayController.add(ctrl);
                        }
                    }
                }
                // The next top-level family is keyed and labelled with this family's name as its
                // prefix.
                mainFamilyName = nameFamaily;
            }
        }catch (Exception e){
            ErrorAlerts errorAlerts = new ErrorAlerts(parentActivity);
            errorAlerts.alertErrorUpdate(e,nameInstrument,"Controller Activity, Create controller list",null,null);
        }

    }

    /**
     * Returns the root "type" attribute of the family's plugin XML asset, or null when DataFactory
     * has no asset path, the root has no "type", or parsing or reading fails. As a side effect it
     * sets controller.path to the settings "view" attribute cut before "View.xml":
     * "sample/SampleView.xml" gives "sample/Sample". A missing settings element, or a view value
     * without "View.xml", throws out of this method into treeBuilder's handler.
     */
    private String getTypeFamily(String entrykey, Controller controller){
        String driverName = null;
        String pathPlugin = DataFactory.getInstance().getFamilyController(entrykey);
        if(pathPlugin != null) {
            AssetManager assetManager = parentActivity.getAssets();
            SAXBuilder sxb = new SAXBuilder();
            if(entrykey.equals("Sample environment")){
                // try-with-resources closes the asset stream whether parsing succeeds or not.
                try (InputStream driver = assetManager.open(pathPlugin))
                {
                    Document document = sxb.build(driver);
                    Element root = document.getRootElement();

                    if (root.getAttribute("type") != null) {
                        driverName = root.getAttributeValue("type");
                        Element path = root.getChild("settings");
                        String pathView = path.getAttributeValue("view");
                        int indexOf = pathView.indexOf("View.xml");
                        controller.path = pathView.substring(0, indexOf);
                    }
                }
                catch (JDOMException | IOException e )
                {
                    e.printStackTrace();
                }
            }else {
                try (InputStream driver = assetManager.open(pathPlugin)) {
                    Document document = sxb.build(driver);
                    Element root = document.getRootElement();

                    if (root.getAttribute("type") != null) {
                        driverName = root.getAttributeValue("type");
                        Element path = root.getChild("settings");
                        String pathView = path.getAttributeValue("view");
                        int indexOf = pathView.indexOf("View.xml");
                        controller.path = pathView.substring(0, indexOf);
                    }
                } catch (JDOMException | IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return driverName;
    }

    /**
     * Polls ChangeManager.readAndDispatch roughly every 200 ms on a pool thread until stop() is
     * called.
     */
    public static class ServerEventTimerController extends AsyncTask<String, String, String> {

        /**
         * volatile so that the flag set by stop() on the UI thread is seen by the background loop.
         */
        private volatile boolean continu;

        public ServerEventTimerController() {
            this.continu = true;
        }

        @Override
        protected String doInBackground(String... params) {

            while (continu) {
                try {
                    // A failing dispatch is reported and the loop keeps going, so one error does
                    // not end polling.
                    ChangeManager.getInstance().readAndDispatch();
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorAlerts errorAlerts = new ErrorAlerts(parentActivity);
                    errorAlerts.alertErrorUpdate(e,nameInstrument,"Controller Activity, readAndDispatch",null,null);
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt only skips the rest of the pause; the loop still runs while
                    // continu is true.
                    e.printStackTrace();
                }
            }
            return null;
        }

        public void stop() {
            // Clears the flag, then sleeps one poll interval so the loop can notice it. It does
            // not wait for doInBackground to actually finish.
            continu = false;
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
