/*
 * Lets the user pick an instrument from a string-array resource, or skips the list when the
 * launching intent already names a server. In both cases a confirmation dialog starts
 * LoadingActivity with the name and host address. LoadingActivity's result code either shows an
 * error or starts MainActivity with the returned extras, and MainActivity's result then either
 * reports a lost connection or finishes this activity.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * This Activity is a instrument chooser for the Nomad network.
 * The list of the instrument is read from the xml values.
 */
public class InstrumentChoiceActivity extends Activity {

	/**
	 * Request codes that tell onActivityResult which child activity returned.
	 */
	private static final int LOADING_ACTIVITY = 1;
	private static final int MAIN_WINDOW_ACTIVITY = 2;
	private String[] instruments;
	/**
	 * Stays empty unless the intent supplies a host address, and is forwarded as is.
	 */
	private String hostaddress = "";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		if(extras != null){
			if(extras.containsKey("hostaddress")){
				hostaddress = (String) extras.get("hostaddress");
			}
		}
		
		// The list is built only when no server name came with the intent.
		if(extras == null || !extras.containsKey("NomadServerName")) {
			setContentView(R.layout.instrument_choice_layout);
			instruments = getResources().getStringArray(R.array.instruments);

			ListView list = findViewById(R.id.listViewChoiceInstrument);
			list.setAdapter(new BaseAdapter() {

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					
					View view;
					ViewHolder viewHolder;
					
					// Rows are recycled: a new row stores its TextView in a ViewHolder tag, and a
					// reused row reads it back instead of searching again.
					if(convertView == null){
						view = getLayoutInflater().inflate(R.layout.instrument_choice_layout_item, null);
						
						viewHolder = new ViewHolder();
						viewHolder.txtView = (TextView) view.findViewById(R.id.listViewChoiceInstrumentItem);
						view.setTag(viewHolder);
					}else{
						view = convertView;
						viewHolder = (ViewHolder) view.getTag();
					}

					viewHolder.txtView.setText(instruments[position]);
					return view;
				}

				@Override
				public Object getItem(int position) {
					return instruments[position];
				}

				@Override
				public int getCount() {
					return instruments.length;
				}

				@Override
				public long getItemId(int position) {
					return position;
				}

			});

			list.setOnItemClickListener((parent, view, position, id) -> connection(instruments[position]));
		} else {
			// A preset server name goes straight to the confirmation dialog with no list shown.
			connection((String) extras.get("NomadServerName"));
		}
	}

	private void connection(final String instrumentName) {
		// One listener serves both buttons and branches on which button was pressed.
		DialogInterface.OnClickListener dialogOnClickListener = (dialog, which) -> {
			switch (which){
			case DialogInterface.BUTTON_POSITIVE:
				Bundle bundle = new Bundle();
				// Empty credentials are always sent to the loading step.
				bundle.putString("login", "");
				bundle.putString("password", "");
				bundle.putString("NomadServerName", instrumentName);
				bundle.putString("hostaddress", hostaddress);

				Intent login = new Intent(getBaseContext(), LoadingActivity.class);
				login.putExtras(bundle);
				startActivityForResult(login, LOADING_ACTIVITY);
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				finish();
				break;
			}
			
		};
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(Html.fromHtml("Are you sure you want to connect to<h1>"+instrumentName+"</h1>"));
		builder.setPositiveButton("Yes", dialogOnClickListener);
		builder.setNegativeButton("No", dialogOnClickListener);
		builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intentResultFirstActivity) {
		AlertDialog.Builder builder;
		
		switch (requestCode) {
		case MAIN_WINDOW_ACTIVITY:
			builder = new AlertDialog.Builder(this);
			builder.setTitle("Error");
			builder.setPositiveButton("Ok", null);
			
			// Result 1 from the main window keeps the chooser open with a lost-connection message;
			// any other result finishes it.
			if(resultCode == 1){
				builder.setMessage("Connection Lost");
				builder.show();
			}else{
				finish();
			}
			break;
			
		case LOADING_ACTIVITY:
			builder = new AlertDialog.Builder(this);
			builder.setTitle("Error");
			builder.setPositiveButton("Ok", null);
			
			switch (resultCode) {
			case LoadingActivity.LOGIN_INCORRECT:
				builder.setMessage("Login or password incorrect.");
				builder.show();
				break;
	
			case LoadingActivity.CLIENT_ALREADY_LANCHED:
				builder.setMessage("Client already lanched.");
				builder.show();
				break;
				
			case LoadingActivity.CONNECTION_FAILURE:
				builder.setMessage("Connection failure.");
				builder.show();
				break;
				
			case LoadingActivity.GOOD_END:
				// A success code without a result intent has no extras to forward, so it is shown
				// as an error.
				if(intentResultFirstActivity == null) {
					builder.setMessage("Currupted data");
					builder.show();
					return;
				}
				
				Intent toStartMainActivity = new Intent(this, MainActivity.class);
				Bundle bundle = intentResultFirstActivity.getExtras();
				
				// The returned extras, including the server name, are forwarded to MainActivity;
				// without them CLEAR_TOP is set instead.
				if(bundle != null) {
					toStartMainActivity.putExtras(bundle);
				} else {
					toStartMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				startActivityForResult(toStartMainActivity, MAIN_WINDOW_ACTIVITY);
	
				break;
					
			// Other codes, such as a cancelled result of 0, are ignored and the chooser stays
			// open.
			default:
				break;
			}
			break;
		default:
			break;
		}
		
		
		
	}
	
	@Override
	public void onBackPressed() {
		// Ends the whole process instead of just closing this screen.
		System.exit(0);
		super.onBackPressed();
	}
	
	/**
	 * Caches a row's TextView so recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		TextView txtView;
	}
	
}
