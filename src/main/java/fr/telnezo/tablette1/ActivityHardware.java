/*
 * Shows the installed drivers as an expandable list, rebuilds that list when the server reports a
 * configuration change, and opens a controller panel for a chosen driver. The driver tree from
 * DriverManager is turned into Driver nodes: every node is indexed by name in allDrivers, and the
 * visible rows are kept in arrTrades. Expanding a row inserts its children right after it, and
 * collapsing removes them again. Change notifications only set two static flags. A background
 * polling task reads those flags and asks the UI thread to rebuild the list and refresh the
 * adapter. onCreateView must set the dialog, adapter and lists before the polling task starts, and
 * onDestroy stops the task and unregisters the listener.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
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
import fr.telnezo.ics.bridge.DriverManager;
import fr.telnezo.ics.bridge.listeners.ServerConfigurationChangeListener;
import fr.telnezo.ics.util.ConfigManager;
import fr.telnezo.tablette1.Errors.ErrorAlerts;
import fr.telnezo.tablette1.ExpandableControllers.Driver;
import fr.telnezo.tablette1.ExpandableControllers.ListAdapterDrivers;
import fr.telnezo.tablette1.interfaceBuild.InterfaceBuilder;
import fr.telnezo.tablette1.managers.DataFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class ActivityHardware extends Fragment implements ServerConfigurationChangeListener {
	/**
	 * Application context, static because the static tree builders pass it to DataFactory when
	 * loading driver images.
	 */
	static private Context context;
	private ListView mainList;
	private View mContentView = null;
	/**
	 * Every node of the driver tree keyed by name, at any depth, so a row can find its children; a
	 * later node with the same name replaces the earlier one.
	 */
	private static HashMap <String,Driver> allDrivers; 
	private Button hiddenList;
	static private ProgressDialog dialog;
	/**
	 * Visible rows in display order: each opened driver is followed directly by its children,
	 * depth first, so a row's index is also the button tag used to locate it.
	 */
	static private ArrayList<Driver> arrTrades;
	static private ListAdapterDrivers adapter;
	static private Activity activityparent;
	private static String nameService;
	private static boolean updateExpandible;		//set after "configuration changed" notification.
	private static boolean inProcess;					// true while updating the list .
	private LinearLayout  mainLayout;
	static private boolean showView;		//true if the hardware view is shown.
	// timer monitoring server events.
	private ServerEventTimerDrivers serverEventTimerDrivers;
	/** Builds the panel shown in mainLayout, which is released when replaced. */
	private InterfaceBuilder iB;
	private ConstraintLayout  listLayout;
	
	/**
	 * Static nested task, so it reaches the fragment's state only through the static fields; it
	 * polls every 200 ms until stop() is called.
	 */
	public static class ServerEventTimerDrivers  extends AsyncTask <String, String, String>{

		/**
		 * Volatile so that the flag cleared by stop() on the UI thread is seen by the polling
		 * loop.
		 */
		private volatile boolean continu = true;
		@Override
		protected void onPreExecute()
	    {	
			// Only configures the dialog here; it is shown later from onProgressUpdate when a
			// rebuild starts.
			dialog.setTitle("Searching new Devices");
			dialog.setMessage("Wait please....");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
	    }
		
		@Override
		protected String doInBackground(String ... params){
			while(continu){
				try{
					// check for new event ( if one , method "configurationChanged" is called )
					ChangeManager.getInstance().readAndDispatch();
					// A change takes two passes. First, with inProcess set, the list rebuild is
					// posted to the UI thread and inProcess is cleared. On the next pass
					// updateExpandible is cleared and "devices" tells the UI thread to refresh.
					if(updateExpandible){

						if(inProcess){
							publishProgress("updating");
							inProcess = false;
						}else{
							updateExpandible = false;
							publishProgress("devices");
						}
					}
					Thread.sleep(200);
				}catch(InterruptedException e){e.printStackTrace();
				}catch(Exception e){
					// Any other failure is reported and the loop keeps polling, so one bad pass
					// does not end monitoring.
					new ErrorAlerts(activityparent).alertErrorUpdate(e , nameService , "Hardware Activity, readAndDispatch", null, null);
				}
			}
			return null;
		}
		
		// function to stop the timer to monitor server events.
		public void stop(){
			// The loop exits at its next check; the sleep lasts one poll interval so that check
			// can happen before the caller goes on.
			this.continu = false;
			try{
				Thread.sleep(200);
				}catch(InterruptedException e){e.printStackTrace();}
		}
		
		@Override
	    protected void onProgressUpdate(String... progress) {
	        super.onProgressUpdate(progress);
	        try{
	        		// onProgressUpdate runs on the UI thread, so the rebuild and the adapter
	        		// refresh never touch the list from the polling thread. The dialog appears
	        		// only while the hardware view is visible.
	        		if(progress[0].equals("updating")){
	        			if(!dialog.isShowing() && ActivityHardware.isShowView()) dialog.show();
	        			updateExpandable();
	        		}else{
	        			// Any value other than "updating" (in practice "devices") ends the update:
	        			// the dialog is dismissed and the rebuilt rows are drawn.
	        			if(dialog.isShowing()) dialog.dismiss();
	        			adapter.notifyDataSetChanged();
	        			inProcess = false;
	        		}
	        }catch (Exception e){
	        	new ErrorAlerts(activityparent).alertErrorUpdate(e , nameService , "Hardware Activity, onProgressUpdate", null, null);
	        }
	    }
	}
	
	
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   try{
		   mContentView = inflater.inflate(R.layout.hardware_window, container, false);
		   // These flags are static, so they are reset for every new view even though the write
		   // goes through this.
		   this.updateExpandible = false;
		   this.inProcess = false;
		   this.mainLayout = (LinearLayout) mContentView.findViewById(R.id.hardwarelayout);
		   this.listLayout = (ConstraintLayout) ActivityHardware.this.mContentView.findViewById(R.id.layouthwList);
		   // The activity and its context are set first because loadConf, the dialog, the adapter
		   // and treeBuilder all use them.
		   ActivityHardware.this.activityparent = this.getActivity();
		   ActivityHardware.this.context=activityparent.getApplicationContext();
	       hiddenList = (Button) mContentView.findViewById(R.id.hiddenlist);
	       dialog = new ProgressDialog(activityparent);
	       mainList = (ListView)mContentView.findViewById(R.id.currentpending_list);
	       
	     	ActivityHardware.this.arrTrades= new ArrayList<Driver>();
	     	ActivityHardware.this.allDrivers= new HashMap<String, Driver>();
	       loadConf();
	       // The adapter must exist before treeBuilder, which calls adapter.updateList at its end.
	       ActivityHardware.this.adapter= new ListAdapterDrivers(context, ActivityHardware.this.arrTrades);
		   ActivityHardware.this.adapter.setActivityHardware(ActivityHardware.this);
	       // The map goes from top-level driver names to nested maps of child names; when it is
	       // null the list stays empty.
	       Map m = DriverManager.getInstance().getInstalledDrivers();
	       
	       if(m != null){
	    	   treeBuilder(m);
	       }
		   mainList.setAdapter(adapter);
		   
	 	  // Toggles on whether the list is currently shown and hides its whole container, not just
	 	  // the ListView.
	 	  hiddenList.setOnClickListener(view->{
				if(mainList.isShown()){
					listLayout.setVisibility(View.GONE);
					hiddenList.setText(R.string.buttonexpandlist);
				}else{
					listLayout.setVisibility(View.VISIBLE);
					hiddenList.setText(R.string.buttonhiddenlist);
				}
			});
	 	  
	 	  // Registers for change notifications before polling starts. THREAD_POOL_EXECUTOR keeps
	 	  // this endless task from blocking other AsyncTasks on the default serial executor.
	 	  ControllerManager.getInstance().addConfigurationChangeListener(this);
		  serverEventTimerDrivers = new ServerEventTimerDrivers();
		  serverEventTimerDrivers.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
	   }catch (Exception e){	
		   // Failures are reported and mContentView is still returned, which is null if inflation
		   // itself failed.
		   new ErrorAlerts(activityparent).alertErrorUpdate(e , nameService , "Hardware Activity, Create view", null, null);
	    }
	    return mContentView;
	}


	/*-----------------------------Expandable buttons logics--------------------------------------*/
				// Listener of expandable button
	  				public void CellButtonClick(View v, Driver b){
	  					try{
	  						Button name =(Button)v;
	  						int posName = (int) name.getTag();
	  						ArrayList<Driver> dch = allDrivers.get(b.Name).arrayDriver;
	  						
	  						if(name.getText().toString().equals("+")){
	  							name.setText("-");
	  							arrTrades.get(posName).isOpened=(true);
	  							allDrivers.get(b.Name).isOpened = true;
	  							// posName now points at the first child row, and each insert moves
	  							// it one step further.
	  							posName++;
	  							for(int i =0; i<dch.size(); i++){
	  								arrTrades.add(posName++, dch.get(i));
	  							}
		  					}else{
	  							name.setText("+");
								arrTrades.get(posName).isOpened=(false);

	  							posName++;
	  							for(int i =0; i<dch.size(); i++){
	  								// An opened child's own rows sit just after it, so they are
	  								// removed first; arrTrades.remove(posName) then drops the
	  								// child, and the next sibling shifts into posName.
	  								if(arrTrades.get(posName).isOpened){
	  									removeChildren(posName, arrTrades.get(posName).arrayDriver.size());
	  								}	
	  								arrTrades.remove(posName);
	  							}
	  							
	  							// Descendants are marked closed so that reopening b shows its
	  							// children collapsed.
	  							hidechildren(allDrivers.get(b.Name).arrayDriver);
	  			 				allDrivers.get(b.Name).isOpened = false;
	  						} 				
			  				adapter.updateList(arrTrades); 
			  				adapter.notifyDataSetChanged();
					  						
	  					}catch(Exception e){
	  						// Refreshes even after a failure so the view matches whatever edits
	  						// were already made to arrTrades.
	  						adapter.notifyDataSetChanged();
	  						Log.d("Error=",""+e.getMessage());
	  						new ErrorAlerts(activityparent).alertErrorUpdate(e , nameService , "Hardware Activity, Update Hardware list", null, null);
	  					}
	  				}
				
				// Recursively marks all descendants as closed
	  				private void  hidechildren(ArrayList<Driver> dch){
	  					for(Driver d : dch){
	  						d.isOpened = false;
	  						if(d.arrayDriver != null && !d.arrayDriver.isEmpty()){
	  							hidechildren(d.arrayDriver);
	  						}
	   					}
		  				return ;
	  				}

				// Remove all children of b
	  				private void removeChildren(int indice, int nbchild){
	  					int i = 0;
	  					indice++;
	  					try{
	  						while(i<nbchild){
	  							if(arrTrades.get(indice).isOpened){
	  								removeChildren(indice, arrTrades.get(indice).arrayDriver.size());
	  							}
	  							arrTrades.remove(indice);
	  							i++;
			  				}
	  					}catch(Exception e){
	  						// Errors such as an index past the end are only logged, leaving the
	  						// rows removed so far.
	  						Log.d("Errro=",""+e.getMessage());
	  					}
	  				}
	
   /**
    * Merges every matching file under conf/client into one Properties object, so a key in a later
    * file replaces the same key from an earlier one. On IOException the error is printed and
    * ConfigManager is not updated.
    */
   private void loadConf(){
		AssetManager assetm = activityparent.getAssets();
		Properties props = new Properties();
			try {
				String[] listFiles = assetm.list("conf/client/");
				for(String file : listFiles ){
					// only .properties files are loaded
					if(!file.contains(".properties")) continue;
					// try-with-resources closes each asset stream even if load throws.
					try (InputStream in = assetm.open("conf/client/"+file)) {
						props.load(in);
					}
				}
				ConfigManager.getInstance().setProperties(props);
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
   
   
   /*-----------------------------open controller in a new layout--------------------------------------*/
   
   public void launchDriverInterface(String driverName, String type, String address){
	      try{
	    	  createNewWindow(driverName, type, address);
	      }catch(Exception e){
				  // A failure is reported with the driver address in place of the service name.
				  new ErrorAlerts(activityparent).alertErrorUpdate(e, address , "Hardware Activity, call to createNewWindow", null, null);
		  }
	   }
   
   private  void  createNewWindow(String driverName, String type, String address){
	   // Old views are cleared and the previous builder released first, so only one controller
	   // panel is live at a time.
	   this.mainLayout.removeAllViews();
	   if (iB != null) {
		   iB.release();
	   }
	   iB = new InterfaceBuilder(activityparent, driverName, type, address);
	   iB.buildControllerInterface(this.mainLayout, false);
	   return;
   }
   
   @Override
	public void configurationChanged(int componentId, ClientConfigurationState changeSet) {
			// Only flags are set here; the polling task acts on them at its next pass.
			inProcess = true;
			updateExpandible = true;
   }
   
   /**
    * Runs on the UI thread from onProgressUpdate. The rows are rebuilt from scratch from the
    * current drivers. The cast requires the installed-drivers map to be a TreeMap, and a
    * ClassCastException is caught and reported by onProgressUpdate.
    */
   private static void updateExpandable(){
	   arrTrades.clear();
	   allDrivers.clear();
	   treeBuilder( (TreeMap) DriverManager.getInstance().getInstalledDrivers());
	   inProcess = false;
   }

	public String getNameService() {
		return nameService;
	}
	/*-----------------------------name service--------------------------------------*/
	public void setNameService(String nsName) {
		ActivityHardware.nameService = nsName;
	}
	
	public void onDestroy(){ 
		System.out.println("TIME : onDestroy "+this);
		serverEventTimerDrivers.stop();
		ControllerManager.getInstance().removeConfigurationChangeListener(this);
		if (iB != null) {
			iB.release();
		}
		super.onDestroy();

	} 
	
	static private boolean isShowView() {
		return showView;
	}

	/**
	 * Visibility is set from outside and only decides whether the update dialog may be shown.
	 */
	public void setShowView(boolean showView) {
		ActivityHardware.showView = showView;
	}
	
	/*-----------------------------Builds the expandable list of installed drivers--------------------------------------*/
	private static void treeBuilder(Map map){
		try{
			for(Object obj : map.entrySet()){
				Map.Entry entry = (Map.Entry) obj;
				Driver d = new Driver();
				d.Name = (String) entry.getKey();
				d.level = 0;
				String typeController = DriverManager.getInstance().getDriver((String)entry.getKey()).getType();
				d.imageDriver = DataFactory.getInstance().getImageController(typeController, context);
	    	   d.type=typeController;
	    	   allDrivers.put(d.Name, d);
	    	   // The iterator is created before the emptiness check but is used only when there
	    	   // are children.
	    	   Iterator it = ((LinkedHashMap) entry.getValue()).entrySet().iterator();
				
				if(!((LinkedHashMap<String, HashMap>) entry.getValue()).isEmpty()) {
					d.HasChild=1;
					d.arrayDriver = new ArrayList<Driver>();
					
					recursiveTreeBuild(it, d, 1);
				}else{
					d.HasChild=0;
				}
				arrTrades.add(d);
			}
			adapter.updateList(arrTrades);
		}catch (Exception e){
			// A failure stops the build; rows already added stay in arrTrades.
			new ErrorAlerts(activityparent).alertErrorUpdate(e , nameService , "Hardware Activity, Create Hardware list", null, null);
		}
	}
	
	/**
	 * Consumes the iterator and gives each child the level levl, one deeper per recursion.
	 */
	private static void recursiveTreeBuild(Iterator it, Driver d, int levl){
		while(it.hasNext()){
			Map.Entry entry = (Map.Entry) it.next();
			Driver ch = new Driver();
			ch.Name = (String) entry.getKey();
			ch.level = levl;
			String typeController = DriverManager.getInstance().getDriver((String)entry.getKey()).getType();
			ch.imageDriver = DataFactory.getInstance().getImageController(typeController, context);
	    	   ch.type=typeController;
	    	   allDrivers.put(ch.Name, ch);
	    	   Iterator ch_it = ((HashMap) entry.getValue()).entrySet().iterator();
				if(!((HashMap) entry.getValue()).isEmpty()) {
					ch.HasChild=1;
					ch.arrayDriver = new ArrayList<Driver>();
					recursiveTreeBuild(ch_it, ch, levl+1);
				}else{
					ch.HasChild=0;
				}
				// A child is appended after its own subtree is built, and siblings keep the map's
				// iteration order.
				d.arrayDriver.add(ch);
		}
	}
}
