/*
 * Builds a family panel for the axes from a file the server lacks, answers Yes on the resulting
 * error dialog, and reads the report mail from a local GreenMail SMTP receiver. The NomadServer
 * and the receiver start before each test and stop after it. The receiver's port is merged into
 * ConfigManager after login, so the report goes to it.
 */
package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import fr.telnezo.ics.util.ConfigManager;
import fr.telnezo.tablette1.interfaceBuild.InterfaceBuilder;

import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.nomad.NomadServer;

@RunWith(WlanRunner.class)
public class ErrorReportTest {

	/** A local SMTP receiver on a free port. */
	private final GreenMail receiver = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	@Before
	public void setUp() {
		NomadServer.start(Tablet.INSTRUMENT);
		receiver.start();
	}

	@After
	public void tearDown() {
		Tablet.tearDown();
		receiver.stop();
	}

	@Test
	public void yesOnTheInterfaceBuildErrorMailsTheReport() throws Exception {
		MainActivity main = Tablet.login();
		Properties smtp = new Properties();
		smtp.setProperty("mailSmtpPort", String.valueOf(receiver.getSmtp().getPort()));
		// Merged into ConfigManager's current settings without replacing them; only the SMTP port
		// changes.
		ConfigManager.getInstance().setProperties(smtp);

		// A family panel of the axes, as ActivityControllers builds one: the server has no allAxisView.xml.
		new InterfaceBuilder(main, "phi", "axis", Tablet.INSTRUMENT, "allAxis", new ArrayList<String>(Arrays.asList("phi", "chi")))
				.buildFamilyInterface((ViewGroup) main.findViewById(R.id.controllerlayout));
		AlertDialog dialog = Tablet.dialog();
		assertEquals("Error Interface Build", String.valueOf(shadowOf(dialog).getTitle()));
		// BUTTON_POSITIVE is the Yes that sends the report.
		Tablet.press(dialog, AlertDialog.BUTTON_POSITIVE);

		// Waits up to 10 s for one mail, then up to 0.5 s for a second that must not come, so Yes
		// sends exactly one report.
		assertTrue(receiver.waitForIncomingEmail(10000, 1));
		assertFalse(receiver.waitForIncomingEmail(500, 2));
		MimeMessage mail = receiver.getReceivedMessages()[0];
		assertEquals("error.reports@tablette.example", mail.getAllRecipients()[0].toString());
		assertEquals("tablette@tablette.example", mail.getFrom()[0].toString());
		assertEquals("Tablette error report (version 5.07)", mail.getSubject());
		// SMTP delivers CRLF line ends; turning them into "\n" lets the expected text use plain
		// newlines.
		String body = String.valueOf(mail.getContent()).replace("\r\n", "\n");
		assertTrue(body, body.startsWith("In instrument--> D23\n type is --> InterfaceBuilder, Charging family interface.\n"
				+ " type controller is --> axis\n name controller is --> phi\n error in: \n\n"));
		// The body also carries the stack trace, including the frame of the method that failed.
		assertTrue(body, body.contains("at fr.telnezo.tablette1.interfaceBuild.InterfaceBuilder.buildFamilyInterface("));
	}
}
