/*
 * Loads the XML and properties descriptions of one controller and hands them to a
 * DescriptorXMLAndroid, which builds the controller's screen inside a given root view.
 * buildControllerInterface takes already parsed documents from ResourceManager and follows a
 * plugin's inherit attribute to a parent type. buildFamilyInterface instead reads raw file text
 * from the bridge ResourceManager and parses it with JDOM. Both store the documents in fields,
 * build a new descriptor from them, tag it with the controller type and run its extraction,
 * reporting an extraction failure through ErrorAlerts.
 */
package fr.telnezo.tablette1.interfaceBuild;

import android.app.Activity;
import android.view.ViewGroup;

import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;
import fr.telnezo.tablette1.Errors.ErrorAlerts;
import fr.telnezo.tablette1.managers.DataFactory;
import fr.telnezo.tablette1.managers.ResourceManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Properties;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class InterfaceBuilder{

    //--------------------------------------------------------------------------------------------//
    //Documents XML de description de la vue et des properties du contrôleurs.
    private Document xView;
    private Document xProp;
    private Document xPlotDatas;
    /**
     * Plugin description for the controller type; its root may carry an inherit attribute naming
     * another type whose resources are reused.
     */
    private Document xPlugin;
    /**
     * Descriptor made by the latest build call; each call replaces it, and release acts only on
     * this one.
     */
    private DescriptorXMLAndroid descriptorXMLAndroid;
    //--------------------------------------------------------------------------------------------//

    //--------------------------------------------------------------------------------------------//
    private final String controllerName; //Le nom du contrôleur
    private final String type;
    private final String nameService;

    private final Activity activity;
    //--------------------------------------------------------------------------------------------//


    //--------------------------------------------------------------------------------------------//
    private InputStream fProp;
    /**
     * Starts empty. buildControllerInterface replaces it with ResourceManager's properties, while
     * buildFamilyInterface loads the .properties text into it.
     */
    private Properties properties;
    //--------------------------------------------------------------------------------------------//

    //--------------------------------------------------------------------------------------------//
    private ArrayList<String> controllersFamily;

    /**
     * Prefix for the family view file name; an empty value makes the view file fall back to the
     * type name.
     */
    private String pathFamily;
    //--------------------------------------------------------------------------------------------//

    /**Contructeur***/
    //-----------------------------------------------------------------------/
    public InterfaceBuilder(Activity activity, String name, String type, String nameService){
        //quelques assignations
        this.controllerName = name;
        this.activity = activity;
        properties = new Properties();

        //Ajouts
        this.nameService = nameService;
        this.type = type;
    }

    /**
     * Constructor for family screens: buildFamilyInterface reads pathFamily and passes
     * controllersFamily to the descriptor, and the shorter constructor leaves both null.
     */
    public InterfaceBuilder(Activity activity, String name, String type, String nameService, String path, ArrayList<String> controllersFamily){
        //quelques assignations
        this.controllerName = name;
        this.controllersFamily = controllersFamily;
        this.activity = activity;
        properties = new Properties();

        //Ajouts
        this.nameService = nameService;
        this.type = type;
        this.pathFamily = path;
    }
    //-----------------------------------------------------------------------/


    //-----------------------------------------------------------------------/
    public void buildControllerInterface(ViewGroup rootView, boolean isSubscribe){

        //récupération des documents contenant les informations du contrôleur.
        this.xPlugin = ResourceManager.getInstance().getXPlugin(type);

        //Traitement du cas d'un contrôleur qui est basé sur un existant.
        if(xPlugin != null){
            Element root;
            root = xPlugin.getRootElement();

            // With an inherit attribute, the view, properties and plot documents are looked up
            // under the parent type, while the descriptor is still tagged with this controller's
            // own type.
            if(root.getAttributeValue("inherit") != null){
                String parent = root.getAttributeValue("inherit");
                xView = ResourceManager.getInstance().getXView(parent);
                // The other resources are fetched only when a view exists; otherwise the fields
                // keep what they held before, which is null on a first build.
                if(xView != null){
                    xProp = ResourceManager.getInstance().getXProp(parent);
                    properties = ResourceManager.getInstance().getFProp(parent);
                    // Global properties are merged after the type's own, so on a shared key the
                    // global value replaces the file value.
                    properties.putAll(DataFactory.getInstance().getGlobalProperties(rootView.getContext()));
                    xPlotDatas = ResourceManager.getInstance().getXPlotDatas(parent);
                }
            }else{
                xView = ResourceManager.getInstance().getXView(type);
                if(xView != null){
                    xProp = ResourceManager.getInstance().getXProp(type);
                    properties = ResourceManager.getInstance().getFProp(type);
                    properties.putAll(DataFactory.getInstance().getGlobalProperties(rootView.getContext()));
                    xPlotDatas = ResourceManager.getInstance().getXPlotDatas(type);
                }
            }
        }

        // Built even when no plugin or view was found, in which case it receives whatever the
        // fields hold, null documents on a first build.
        descriptorXMLAndroid = new DescriptorXMLAndroid(xView, xProp, xPlotDatas, properties, controllerName, nameService, rootView, activity, isSubscribe);

        descriptorXMLAndroid.setControllerType(type);

        try {
            descriptorXMLAndroid.extract();
        } catch (Exception e) {
            ErrorAlerts errorAlerts = new ErrorAlerts(this.activity);
            errorAlerts.alertErrorUpdate(e, nameService, "InterfaceBuilder, Charging controller interface.", type, controllerName);
        }
    }

    //-----------------------------------------------------------------------/

    public void buildFamilyInterface(ViewGroup rootView){
        SAXBuilder builder = new SAXBuilder();
        try {
            String viewFileName;
            // Only the view file name depends on pathFamily: with type Valve and path ValveFamily
            // the view comes from ValveFamilyView.xml, but the properties still come from
            // ValveProperties.xml.
            if(pathFamily.isEmpty()) {
                viewFileName = type + "View.xml";
            }else{
                viewFileName = pathFamily + "View.xml";
            }
            String viewFileContent = fr.telnezo.ics.bridge.ResourceManager.getInstance().getFileContent(type, viewFileName);
            xView = builder.build(new StringReader(viewFileContent));

            String propFileName = type + "Properties.xml";
            String propFileContent = fr.telnezo.ics.bridge.ResourceManager.getInstance().getFileContent(type, propFileName);
            xProp = builder.build(new StringReader(propFileContent));

            String fPropFileName = type + ".properties";
            String fPropFileContent = fr.telnezo.ics.bridge.ResourceManager.getInstance().getFileContent(type, fPropFileName);

            // The .properties text is wrapped in a byte stream for Properties.load; the loaded
            // keys are added to the existing properties object.
            fProp = new ByteArrayInputStream(fPropFileContent.getBytes());
            properties.load(fProp);
            // Plot data is optional: a missing plot file is only logged, and xPlotDatas keeps the
            // value it had before.
            try{
                String plotFileName = type + "PlotDatas.xml";
                String plotFileContent = fr.telnezo.ics.bridge.ResourceManager.getInstance().getFileContent(type, plotFileName);

                xPlotDatas = builder.build(new StringReader(plotFileContent));
            }catch (ResourceNotFoundException e){
                e.printStackTrace();
            }
        } catch (JDOMException | ResourceNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Family screens are built with subscription on, whereas in buildControllerInterface the
        // caller chooses.
        descriptorXMLAndroid = new DescriptorXMLAndroid(xView, xProp, xPlotDatas, properties, controllerName, nameService, rootView, activity, true);
        descriptorXMLAndroid.setControllerType(type);

        // As in buildControllerInterface, a failure while extracting the family is reported to
        // the user through an alert.
        try {
            descriptorXMLAndroid.extractForFamily(controllersFamily);
        } catch (Exception e) {
            ErrorAlerts errorAlerts = new ErrorAlerts(this.activity);
            errorAlerts.alertErrorUpdate(e, nameService, "InterfaceBuilder, Charging family interface.", type, controllerName);
        }
    }

    /**
     * Releases the interface built last, once it is replaced or its screen destroyed. There is
     * nothing to release when the build failed before its descriptor was made.
     */
    public void release() {
        if (descriptorXMLAndroid != null) {
            descriptorXMLAndroid.release();
        }
    }
}
