/*
 * Shows the window for one server session after login: it reads the server name from its extras,
 * gives it to both fragments and flips between their two views from the options menu. While it
 * lives, one thread calls requestSync on the "real" session every 100 ms until the first token
 * event arrives. Another thread checks each second that the "real" application is still in state
 * 2. Losing that state or the active network ends the activity with result CONNECTION_LOST. The
 * AtomicBoolean flags are what these threads share with the UI thread.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ViewFlipper;

import fr.telnezo.ics.bridge.LoginManager;
import fr.telnezo.ics.bridge.events.TokenEvent;
import fr.telnezo.ics.bridge.listeners.TokenEventListener;
import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.This;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;
import fr.telnezo.tablette1.managers.ResourceManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends Activity implements TokenEventListener {
    public static final int CONNECTION_LOST = 1;
    
    /**
     * True between onPause and onResume; the connectivity receiver ignores broadcasts while it is
     * set.
     */
    private boolean onStandby;
    /**
     * True while the controllers view is shown and false for the hardware view; the menu handlers
     * keep it in step with the flipper and both fragments.
     */
    private boolean viewAc;
    private ViewFlipper nomadFlipper;
    
    private ActivityControllers controllersFragment;
    private ActivityHardware hardwareFragment;


	private AtomicBoolean firstTokenEventReceived = new AtomicBoolean();

	/**
	 * Set in onDestroy so the background threads stop.
	 */
	private final AtomicBoolean activityDestroyed = new AtomicBoolean();
    
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reset here so the sync thread started in onPostCreate keeps polling until
		// onTokenChangeEvent sets it.
		firstTokenEventReceived.set(false);
		
		// permitAll lifts every StrictMode thread check, so disk and network calls made on the UI
		// thread are not penalized.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		setContentView(R.layout.main_window);
		
		onStandby = false;
		viewAc = true;
		
		nomadFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		
		Bundle bundle = getIntent().getExtras();
		// Stays "" when the intent has no extras. If extras exist without "NomadServerName", getString
		// gives null instead.
		String NameService = ""; 
		
		if (bundle != null){
			NameService = bundle.getString("NomadServerName");
			setTitle(NameService);

		}
	    
	    controllersFragment = (ActivityControllers) getFragmentManager().findFragmentById(R.id.frag_controller);
	    hardwareFragment = (ActivityHardware) getFragmentManager().findFragmentById(R.id.frag_hardware);
	    
	    controllersFragment.setNameService(NameService);
	    hardwareFragment.setNameService(NameService);
	    
	    controllersFragment.setShowView(true);
	    hardwareFragment.setShowView(false);
	    
	    registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	    
	    DataNotificationClient.getInstance().addTokenChangeListener(this);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		ResourceManager.getInstance().init(getApplicationContext());
		
		// Check if the remote control is disabled

		Thread t1 = new Thread(() -> {
			// Loops every 100 ms, so a server that never sends a token event gets about ten sync
			// requests a second until onDestroy.
			while (!firstTokenEventReceived.get() && !activityDestroyed.get()) {
				SessionManager.getInstance("real").requestSync();
				try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		});
		t1.start();
		
		Thread t2 = new Thread(() -> {
			App currentApp = ServerInstance.getInstance().getApplicationInstance("real");
			// Leave the activity once the application is no longer in state 2
			while(!activityDestroyed.get() && (currentApp == null || currentApp.getActualState() == 2)){
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (currentApp == null) {
					currentApp = ServerInstance.getInstance().getApplicationInstance("real");
				}
			}
		
			// Checked again so that a loop ended by onDestroy does not set a result on an activity
			// already being destroyed.
			if (!activityDestroyed.get()) {
				connectionLost();
			}
		});
		t2.start();
		
	}
	

    
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
    	getMenuInflater().inflate(R.menu.settings, menu);
    	for (int i = 0; i < menu.size(); i++) {
        	MenuItem i2 = menu.getItem(i);
        	
        	// Each title is wrapped in a span covering its full length, which recolors it with
        	// text_color.
        	SpannableString spanString = new SpannableString(i2.getTitle());
        	spanString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.text_color)), 0, spanString.length(), 0);
        	
        	i2.setTitle(spanString);
        }
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		DialogInterface.OnClickListener listener;
		// Handle item selection
		switch (item.getItemId()) {
		
			case R.id.action_settings:
			    // The guard makes the item a no-op when the controllers view is already showing,
			    // so the flipper and viewAc never drift apart.
			    if(!viewAc){
			    	nomadFlipper.showNext();
					viewAc = true;
					controllersFragment.setShowView(true);
				    hardwareFragment.setShowView(!viewAc);
				}
				break;
				
			case R.id.action_hardware:
			    if(viewAc){
			    	nomadFlipper.showPrevious();
					viewAc = false;
					controllersFragment.setShowView(false);
				    hardwareFragment.setShowView(!viewAc);
				}
				break;
				
			case R.id.action_version:
				listener = (dialog, which) -> {
					switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("market://details?id=fr.telnezo.tablette1"));
							startActivity(intent);
							break;
						case DialogInterface.BUTTON_NEGATIVE:
							break;
						default:
							break;
					}
				};
	
			    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			  	PackageManager manager = getPackageManager();
			  	try {
			  		PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			  		// For versionName "1.2" and versionCode 5 the message reads "Version 1.2 (5)".
			  		builder.setMessage(Html.fromHtml("Version " + info.versionName + " (" + info.versionCode)+")");
			    	// The positive button opens the store page for this package; the negative one
			    	// only closes the dialog.
			    	builder.setPositiveButton("Upload Last", listener);
					builder.setNegativeButton("Ok", listener);
					builder.show();
					 
			  	} catch (PackageManager.NameNotFoundException e) {
					// If the package cannot be found, no dialog is shown.
					e.printStackTrace();
				}
			  	break;

			default:
				break;
		}
		return true;
	}


	private final BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if(!onStandby){
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(MainActivity.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				// A null active network and one that is not connected both count as a lost
				// connection.
				if(networkInfo == null){
					connectionLost();
				}
				else{
					if(!networkInfo.isConnected()){
						connectionLost();
					}
				}
			}
		}
	};
	
	
	
	
	private void connectionLost(){
		// May run on the state-check thread as well as on the UI thread.
		setResult(CONNECTION_LOST);
        finish();
	}
	
	
	@Override
	protected void onPause() {
		onStandby = true;
		super.onPause();
	}


	@Override
	protected void onDestroy() {
		// Set first so that both background loops exit on their next check and the state thread
		// skips connectionLost.
		activityDestroyed.set(true);
		unregisterReceiver(receiver);
		DataNotificationClient.getInstance().removeTokenChangeListener(this);
		
		LoginManager.getInstance().logout();
		This.terminate();
		
		super.onDestroy();
	}


	@Override
	protected void onResume() {
		onStandby = false;
		// Only a hint to the runtime; it may collect nothing.
		System.gc();
		super.onResume();
	}


    @Override
    public void onTokenChangeEvent(TokenEvent event) {
		// Any token event, whatever its state, stops the sync thread.
		firstTokenEventReceived.set(true);

        if(event.getRemoteControlState() == TokenEvent.RemoteControlServerState.ENABLED){
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	DialogInterface.OnClickListener listener = (dialog, which) -> {
				switch (which) {
					case DialogInterface.BUTTON_NEGATIVE:
						finish();
						break;
					default:
						break;
				}
			};
    		
    		// The dialog is shown through runOnUiThread so it works whichever thread delivers the
    		// event; pressing Ok finishes the activity, while cancelling the dialog leaves the
    		// activity open.
    		this.runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					builder.setMessage(Html.fromHtml("Remoce access should be disabled for using tablet"));
					builder.setNegativeButton("Ok", listener);
					builder.show();
					
				}
			});
        }
		
	}
	
}
