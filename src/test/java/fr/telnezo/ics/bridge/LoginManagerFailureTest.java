/*
 * Checks that LoginManager.logintab throws ConnectionFailure when StandInLogin is configured for
 * "no-such-instrument", for which this test starts no server.
 */
package fr.telnezo.ics.bridge;

import fr.telnezo.ics.StandInLogin;
import org.junit.Test;

public class LoginManagerFailureTest {

	@Test(expected = LoginManager.ConnectionFailure.class)
	public void noServerAtTheEndpointIsAConnectionFailure() throws Exception {
		StandInLogin.configure("no-such-instrument");
		LoginManager.getInstance().logintab("", "", false, "real");
	}
}
