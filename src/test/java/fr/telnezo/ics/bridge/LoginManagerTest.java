package fr.telnezo.ics.bridge;

import static org.junit.Assert.assertEquals;

import fr.telnezo.ics.StandInLogin;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.nomad.NomadServer;

public class LoginManagerTest {

	private static NomadServer server;

	@BeforeClass
	public static void logIn() throws Exception {
		server = StandInLogin.logIn("login-test");
	}

	@AfterClass
	public static void logOut() {
		LoginManager.getInstance().logout();
		server.stop();
	}

	@Test
	public void theControllersAreGroupedByFamilyAndSubfamily() {
		assertEquals("{Acquisition={map=[]}, Instruments={Axes=[phi, chi, omega], camera=[], count=[]}, "
				+ "Sample environment={cryostat=[], furnace=[]}}", ControllerManager.getInstance().getInstalledControllers().toString());
	}

	@Test
	public void theDriversAreTheRootsWithTheirChildren() {
		assertEquals("{adc={}, rack={mcu={mot_phi={}, mot_chi={}, mot_omega={}}}}", DriverManager.getInstance().getInstalledDrivers().toString());
	}
}
