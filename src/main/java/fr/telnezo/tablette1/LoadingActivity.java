/*
 * Connects and logs in on a background task that steps through a fixed sequence and posts progress
 * text to the screen. It then returns a result code to the caller: one of three failure codes, or
 * GOOD_END with an intent holding the server name. The login, password, server name and host
 * address come from the intent extras.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import fr.telnezo.ics.bridge.LoginManager;
import fr.telnezo.ics.cameo.base.This;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.util.ConfigManager;

import java.util.Properties;

public class LoadingActivity extends Activity {

	private Login login;
	/**
	 * Step counter for the login task: -1 shows the first message, 0 configures, 1 logs in, 2
	 * returns.
	 */
	private int currentStep = -1;
	/**
	 * Static so the static graphicHandler can reach it; cleared in onDestroy so late progress
	 * messages are dropped.
	 */
	private static TextView textView;
	private String pseudo = "", password = "", nomadServerName = "", hostaddress = "";
	
	/**
	 * Result codes read by the caller's onActivityResult.
	 */
	public static final int LOGIN_INCORRECT = 1;
	public static final int CLIENT_ALREADY_LANCHED = 2;
	public static final int CONNECTION_FAILURE = 3;
	public static final int GOOD_END = 4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_layout);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		if(extras != null) {
			if(extras.containsKey("login")){
				pseudo = (String) extras.get("login");
			}
			
			if(extras.containsKey("password")) {
				password = (String) extras.get("password");
			}
			
			if(extras.containsKey("NomadServerName")) {
				nomadServerName = (String) extras.get("NomadServerName");
				setTitle(nomadServerName);
			}
			
			if(extras.containsKey("hostaddress")) {
				hostaddress = (String) extras.get("hostaddress");
			}
		}

		textView = findViewById(R.id.LoadingTextView);
		textView.setText(R.string.connection);
		
		login = new Login();
		login.execute();
	}
	
	
	@Override
	protected void onDestroy() {
		// Cancelling with true interrupts the background thread if it is still running.
		login.cancel(true);
		textView = null;
		super.onDestroy();
	}
	
	class Login extends AsyncTask<String, String, String> {
		
		public Intent intent;
		/**
		 * Created with the Login task in onCreate, so finish runs on the thread that created it.
		 */
		private final Handler finishHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		
		@Override
		protected String doInBackground(String... params) {
			intent = new Intent();
			String ret = "";
			
			// Each pass handles one step, posts its text and advances the counter. Step 2 returns
			// before the bound of 4 is reached.
			while(currentStep < 4) {
				switch (currentStep) {
				case -1:
					ret = "Connecting to server...";
					break;
					
				case 0:
					Properties properties = new Properties();
					// Both endpoints use port 7000, one built from the server name and one from
					// the host address.
					properties.setProperty("nomadServerEndpoint", "tcp://"+nomadServerName+":7000");
					properties.setProperty("serverEndpoint", "tcp://"+hostaddress+":7000");
					properties.setProperty("clientType", "tablet");
					ConfigManager.initInstanceWithoutPropertyLoading();
					ConfigManager.getInstance().setProperties(properties);
					
					try {
						// An init failure is only printed, and the connection steps continue.
						This.init("nomad-telecommand", ConfigManager.getInstance().getServerEndpoint());
					} catch (Exception e) {
						e.printStackTrace();
					}
					ServerInstance.getInstance().init();
					ret = "Login to server...";
					break;
					
				case 1:
					try{
						LoginManager.getInstance().logintab(pseudo, password, false, "real");
						ret = "Loading properties from client side...";
					}catch(LoginManager.LoginIncorrectException lie){
						lie.printStackTrace();
						// Each login failure sets its own result code, posts finish and returns
						// "ERROR", which onPostExecute only logs.
						setResult(LOGIN_INCORRECT);
						finishHandler.sendEmptyMessage(0);
						return "ERROR";
					} catch (LoginManager.ClientAlreadyLaunchedException cale) {
						cale.printStackTrace();
						setResult(CLIENT_ALREADY_LANCHED);
						finishHandler.sendEmptyMessage(0);
						return "ERROR";
					} catch (LoginManager.ConnectionFailure cf) {
						cf.printStackTrace();
						setResult(CONNECTION_FAILURE);
						finishHandler.sendEmptyMessage(0);
						return "ERROR";
					}
					
					break;
				case 2:
					Bundle bundle = new Bundle();
					bundle.putString("NomadServerName", nomadServerName);
					
					intent.putExtras(bundle);
					return "OK";
				}
				
				currentStep++;
				
				Message msg = new Message();
				msg.obj = ret;
				graphicHandler.sendMessage(msg);
				
			}
			
			return ret;
		}

		@Override
		protected void onPostExecute(String result) {
			switch (result) {
			case "OK":
				// The intent filled in step 2 carries the server name back to the caller.
				setResult(GOOD_END, intent);
				finishHandler.sendEmptyMessage(0);
				break;
				
			case "ERROR":
				System.err.println("ERROR during the connection");
				break;
				
			default:
				// Any other result text is shown on screen, which happens only if the loop ends
				// without returning.
				textView.setText(result);
				break;
			}
		}
	}
	
	private static final Handler graphicHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// The activity may already be destroyed when a message arrives, leaving textView null.
			if (textView != null) {
				textView.setText((String)msg.obj);
			}
		}
		
	};
}
