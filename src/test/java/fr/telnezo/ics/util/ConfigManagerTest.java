/*
 * Sets up ConfigManager without loading its property files and feeds it two Properties sets in
 * turn. It checks that a later set adds to the earlier one instead of replacing it, that unset
 * keys fall back to a built-in text or to the key itself, and that clientType decides
 * isMainClient.
 */
package fr.telnezo.ics.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

public class ConfigManagerTest {

	/** LoadingActivity's settings, then the conf/client merge that ActivityHardware does later. */
	@Test
	public void laterSettingsAreMergedAndTheTabletIsAMainClient() {
		Properties loading = new Properties();
		loading.setProperty("nomadServerEndpoint", "tcp://localhost:7000");
		loading.setProperty("clientType", "tablet");
		// Without the property files, only the sets given below and ConfigManager's own defaults
		// are visible.
		ConfigManager.initInstanceWithoutPropertyLoading();
		ConfigManager.getInstance().setProperties(loading);
		Properties conf = new Properties();
		conf.setProperty("rangeErrorMessage1", "must be");
		ConfigManager.getInstance().setProperties(conf);

		ConfigManager config = ConfigManager.getInstance();
		assertEquals("tcp://localhost:7000", config.getNomadServerEndpoint());
		assertTrue(config.isMainClient());
		assertEquals("must be", config.getString("rangeErrorMessage1"));
		assertEquals("start", config.getString("commandStart"));
		// Unlike commandStart, this key comes back as its own name from getString, while
		// getStringOrNothingAtAll returns null for a key it has no value for.
		assertEquals("lowerThanErrorMessage", config.getString("lowerThanErrorMessage"));
		assertNull(config.getStringOrNothingAtAll("nomadGUIHome"));

		// The same conf object is merged again, now carrying clientType "remote", which overrides
		// "tablet" from the first set.
		conf.setProperty("clientType", "remote");
		config.setProperties(conf);
		assertFalse(config.isMainClient());
	}
}
