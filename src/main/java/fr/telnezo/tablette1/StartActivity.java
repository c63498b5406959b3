/*
 * Picks the server for this device at start-up. It starts the AndroidServer service, then a
 * background task scans the network interfaces whose name contains "wlan" and reads an identifier
 * string and a host address from them. The identifier is checked against a fixed list of
 * substrings in order. The first match launches InstrumentChoiceActivity with the host address
 * and, for most entries, a "NomadServerName" extra, and finishes. With no match the task returns
 * the host address, and onPostExecute shows a connection error dialog that finishes the activity
 * on Ok.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import fr.telnezo.tablette1.Errors.ErrorAlerts;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class StartActivity extends Activity {
	/**
	 * Kept so the background task's ErrorAlerts and dialogs get this activity as their context.
	 */
	private Activity activity;
	
    /**
     * Indexed by a 4-bit value, so the digits come out in upper case.
     */
    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();
	
	@Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    
	/**
	 * Each byte becomes two upper-case hex digits with no separator, high nibble first, e.g.
	 * {0x0A, (byte) 0xFF} gives "0AFF"; an empty array gives "".
	 */
	private static String bytesToHex(byte[] bytes) {
	    char[] hexChars = new char[bytes.length * 2];
	    for ( int j = 0; j < bytes.length; j++ ) {
	        // Masking turns the signed byte into 0..255, e.g. (byte) 0xFF is -1 and becomes 255;
	        // without it, v >>> 4 on a negative int would index past the 16-entry table.
	        int v = bytes[j] & (0xFF);
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    return new String(hexChars);
	}
    
	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		Intent service = new Intent(this,fr.telnezo.tablette1.AndroidServer.class);
		startService(service);
		
		activity = this;
		// The lookup runs on a background thread, and its result comes back through onPostExecute
		// on the UI thread.
		new HostSelection().execute();	
	}
	
	/**
	 * Its String result is the host address when no entry matched, and null otherwise.
	 */
	private class HostSelection extends AsyncTask<String, String, String>{

		@Override
		protected String doInBackground(String... params) {
			// Stays null on every path except the no-match branch, so onPostExecute shows its
			// dialog only then.
			String ipAddress = null;
			
			try{
				// Starts as the text "null" and is replaced by each non-loopback address found, so
				// it keeps "null" when no wlan interface has one.
				String macAddress = "null";
				String macAddress2 = "";
				
				Enumeration<NetworkInterface> interfaces;
				interfaces = NetworkInterface.getNetworkInterfaces();
				while(interfaces.hasMoreElements()){
					NetworkInterface networkInterface = interfaces.nextElement();
					// Every interface whose name contains "wlan" is read, and a later one
					// overwrites both values taken from an earlier one.
					if(networkInterface.getName().contains("wlan")){
						// Android 11 (API 30) and later: use the Android ID instead of the MAC address
						if(Build.VERSION.SDK_INT >= 30) {
							macAddress2 = Settings.Secure.getString(getContentResolver(), "android_id");
						}
						else{
							// Below API 30 the identifier is the interface's hardware address in
							// upper-case hex, as bytesToHex builds it.
							macAddress2 = bytesToHex(networkInterface.getHardwareAddress());
						}
						System.out.println(macAddress2);
						Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
						while(inetAddresses.hasMoreElements()){
							InetAddress inetAddress = inetAddresses.nextElement();
							// Each non-loopback address replaces the previous one; an address
							// containing "172." ends the scan of this interface only, so it is
							// kept unless a later wlan interface sets another.
							if (!inetAddress.isLoopbackAddress()) {
								System.out.println(inetAddress.getHostAddress()+" "+inetAddress.getHostName());
								macAddress = inetAddress.getHostAddress();
								if(macAddress.contains("172.")){
									break;
								}
					        }
						}
					}
				}
				
				// FLAG_ACTIVITY_CLEAR_TOP makes an InstrumentChoiceActivity already in the task
				// come to the top, with the activities above it removed.
				Intent instrumentChoiceIntent = new Intent(getBaseContext(), InstrumentChoiceActivity.class);
				instrumentChoiceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Every branch that launches passes "hostaddress"; the name extra is added per
				// entry.
				Bundle bundle = new Bundle();bundle.putString("hostaddress", macAddress);
				
				// Entries are tried in order with a case-sensitive contains, so the first
				// substring found in the identifier decides the server name and later entries are
				// never checked.
				if(macAddress2.contains("FCDE908613D1")){
					bundle.putString("NomadServerName", "D2B");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				} 
				else if (macAddress2.contains("FCDE90D510ED")){
					bundle.putString("NomadServerName", "d16");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				} 
				else if (macAddress2.contains("FCDE90D51253")){
					bundle.putString("NomadServerName", "SALSA");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE90D50F67")){
					bundle.putString("NomadServerName", "d22");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1288CDA7D")){
					bundle.putString("NomadServerName", "in16b");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE90D51181")){
					bundle.putString("NomadServerName", "d3");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE90D510A1")){
					bundle.putString("NomadServerName", "d9");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1282F79D1")){
					bundle.putString("NomadServerName", "panther");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE90D5162B")){
					bundle.putString("NomadServerName", "thales");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE908613D9")){
					bundle.putString("NomadServerName", "figaro");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("F03404073BDC")){
					bundle.putString("NomadServerName", "in20");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1288CDA81")){
					bundle.putString("NomadServerName", "d17");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1282F79FF")){
					bundle.putString("NomadServerName", "d19");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("F03404073C16")){
					bundle.putString("NomadServerName", "d10");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("F03404073B10")){
					bundle.putString("NomadServerName", "d50");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1288CDA4B")){
					bundle.putString("NomadServerName", "d33");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("F03404073B8E")){
					bundle.putString("NomadServerName", "in5");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("A0CBFDFE85B2")){
					// This entry and the next one launch with only "hostaddress", so no
					// "NomadServerName" goes with the intent.
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("A830BC820F65")){
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("900628070AB7")){
					bundle.putString("NomadServerName", "XRAYDUR");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1282F7A11")){
					bundle.putString("NomadServerName", "D20");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1282F79D3")){
					bundle.putString("NomadServerName", "IN8");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1282F7A0B")){
					bundle.putString("NomadServerName", "IN1");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1288CDABD")){
					bundle.putString("NomadServerName", "D7");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("D0B1288CDA51")){
					bundle.putString("NomadServerName", "WASPNOMAD");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("909497DF9173")){
					bundle.putString("NomadServerName", "D11");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE90D510B7")){
					bundle.putString("NomadServerName", "DALI");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("FCDE90D510AD")){
					bundle.putString("NomadServerName", "IN15NOMAD");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("A830BC820EF7")){
					bundle.putString("NomadServerName", "SHARP");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("A830BC820EAD")){
					bundle.putString("NomadServerName", "T13A");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("A830BC820F93")){
					bundle.putString("NomadServerName", "T13C");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("A830BC821021")){
					bundle.putString("NomadServerName", "T3");
					instrumentChoiceIntent.putExtras(bundle); 
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("cf81bc1c0f8e86a0")){
					bundle.putString("NomadServerName", "D23");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("c1598600b0161fb3")){
					bundle.putString("NomadServerName", "IN22");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("8ab36fe7e7cb08bd")){
					bundle.putString("NomadServerName", "IN13");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("b744719580b4bc2d")){
					bundle.putString("NomadServerName", "D10");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("e7d559572ed8165b")){
					bundle.putString("NomadServerName", "XTREMD");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else if (macAddress2.contains("caffce619ec07141")){
					bundle.putString("NomadServerName", "NEXT");
					instrumentChoiceIntent.putExtras(bundle);
					startActivity(instrumentChoiceIntent);
					finish();
				}
				else {
					// No entry matched, so the host address is returned, even when it is still the
					// text "null"; onPostExecute then shows the error dialog and this activity
					// stays open until Ok.
					ipAddress = macAddress;
				}
					
			}catch(SocketException e){
				// A SocketException from listing interfaces skips the lookup, so null is returned
				// and onPostExecute just finishes.
				new ErrorAlerts(activity).alertErrorSocket();
			}
			
			return ipAddress;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// A non-null result means no entry matched; null means a match already started the
			// next screen or the interface scan failed.
			if(result != null){
				AlertDialog.Builder alert = new AlertDialog.Builder(activity);
				alert.setTitle("Connection Error");
				alert.setMessage("Please, Check your connection to Internet"+"result "+result);
				// The dialog is cancelable, so back dismisses it without finishing; only Ok
				// finishes the activity.
				alert.setCancelable(true);
				alert.setIcon(android.R.drawable.ic_dialog_alert);
				alert.setPositiveButton(android.R.string.ok, (dialog, whichButton) -> finish());
				alert.create().show();
			} else {
				finish();
			}
		}
	}
}
