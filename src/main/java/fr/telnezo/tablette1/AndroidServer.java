/*
 * Background service that starts a server from a configuration resource on the class path. It
 * reads and drops bytes up to the first newline, then hands the rest of the stream to the server,
 * whose run call occupies the service's worker thread.
 */
package fr.telnezo.tablette1;

import android.app.IntentService;
import android.content.Intent;

import fr.telnezo.ics.cameo.server.Server;

import java.io.IOException;
import java.io.InputStream;

public class AndroidServer extends IntentService{
	
	public AndroidServer() {
		super("CameoIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		ClassLoader classLoader = AndroidServer.class.getClassLoader();

		InputStream inputStream = classLoader.getResourceAsStream("cameo-server-config.xml");
		int i;
		String str = "";

		// skips the first line of the configuration stream
		try {
			do {
				i = inputStream.read();
				if(i=='\n') break;
				str +=i;
			} while(i!=-1);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Server server = new Server(inputStream);
		server.run();
	}
}
