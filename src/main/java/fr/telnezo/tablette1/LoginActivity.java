/*
 * Collects the typed login and password, starts LoadingActivity for a result, and turns its result
 * code into either an error dialog or the start of MainActivity. Codes 1 to 3 each show their own
 * message. Code 4 forwards LoadingActivity's returned extras to MainActivity. Any other code, and
 * any other request, is ignored.
 */
package fr.telnezo.tablette1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

/**
 * Login screen. It sends the typed credentials, beside the extras it was started with, to
 * LoadingActivity and, on a success result, opens MainActivity.
 */
public class LoginActivity extends Activity {
	/**
	 * Request codes that tell onActivityResult which started activity is answering; only
	 * LOADING_ACTIVITY is acted on, so results from MainActivity fall to the default branch.
	 */
	private static final int LOADING_ACTIVITY = 1;
	private static final int MAIN_WINDOW_ACTIVITY = 2;
	
    private EditText login;
    private EditText password;
    
    private Button buttonConnection;

    
    
    @Override
 	public void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
 		setContentView(R.layout.connection_layout);
 		
 		login = (EditText)findViewById(R.id.login);
        password = (EditText)findViewById(R.id.password);
        
        buttonConnection = (Button)findViewById(R.id.buttonConnection);
        buttonConnection.setOnClickListener(v -> connection());
 	}
    
    
    private void connection(){
        // Both fields come from findViewById, so if the layout lacks either id the click does
        // nothing.
        if(login != null && password != null){
        	Bundle bundle = new Bundle();
        	bundle.putString("login", login.getText().toString());
        	bundle.putString("password", password.getText().toString());
        	
        	Intent intent = new Intent(getBaseContext(), LoadingActivity.class);
        	// The starting extras are copied first so that the "login" and "password" put next
        	// overwrite any keys of the same name.
        	intent.putExtras(getIntent());
        	intent.putExtras(bundle);
        	
			startActivityForResult(intent, LOADING_ACTIVITY);
		}
    }
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case LOADING_ACTIVITY:
				// One builder serves every error case; its Ok button has no listener and only
				// dismisses the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Error");
				builder.setPositiveButton("Ok", null);
				
				switch (resultCode) {
					case 1:
						builder.setMessage("Login or password incorrect.");
						builder.show();
						break;
						
					case 2:
						builder.setMessage("Client already lanched.");
						builder.show();
						break;
						
					case 3:
						builder.setMessage("Connection failure.");
						builder.show();
						break;
						
					case 4:
						if (data != null){
							Intent intent = new Intent(getBaseContext(), MainActivity.class);
							Bundle bundle = data.getExtras();
		                    // With no returned extras MainActivity starts bare, so its title is
		                    // left unchanged and it hands "" to both fragments as the service
		                    // name.
		                    if(bundle != null){
		                        intent.putExtras(bundle);
		                    }
		                    startActivityForResult(intent, MAIN_WINDOW_ACTIVITY);
							
						} else {
							builder.setMessage("Currupted data");
							builder.show();
						}
						
						break;
		
					default:
						break;
				}
				break;
	
			default:
				break;
		}
	}
}
