package fr.telnezo.tablette1;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with a Wi-Fi interface. StartActivity reads the device id and the address only from
 * an interface named "wlan", which a tablet has and this host may not. The runner lets the start
 * task (and only it) see the host's interfaces through Wlan, which adds "wlan0" with this
 * machine's own addresses.
 */
public class WlanRunner extends RobolectricTestRunner {

	public WlanRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.addInstrumentedClass("fr.telnezo.tablette1.StartActivity$HostSelection")
				.addClassNameTranslation(NetworkInterface.class.getName(), Wlan.class.getName())
				.build();
	}

	/**
	 * Stands in for java.net.NetworkInterface in the start task: the host's interfaces, plus a
	 * Wi-Fi interface "wlan0" holding the non-loopback addresses of the host (the local host's
	 * address when it has none).
	 */
	public static class Wlan {

		private final String name;
		private final List<InetAddress> addresses;

		private Wlan(String name, List<InetAddress> addresses) {
			this.name = name;
			this.addresses = addresses;
		}

		public static Enumeration<Wlan> getNetworkInterfaces() throws SocketException {
			List<Wlan> interfaces = new ArrayList<Wlan>();
			List<InetAddress> own = new ArrayList<InetAddress>();
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
				interfaces.add(new Wlan(networkInterface.getName(), addresses));
				for (InetAddress address : addresses) {
					if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
						own.add(address);
					}
				}
			}
			if (own.isEmpty()) {
				try {
					own.add(InetAddress.getLocalHost());
				} catch (UnknownHostException e) {
					throw new SocketException(e.getMessage());
				}
			}
			interfaces.add(new Wlan("wlan0", own));
			return Collections.enumeration(interfaces);
		}

		public String getName() {
			return name;
		}

		/**
		 * Not read from API 30 on, where the device id replaces it.
		 */
		public byte[] getHardwareAddress() {
			return null;
		}

		public Enumeration<InetAddress> getInetAddresses() {
			return Collections.enumeration(addresses);
		}
	}
}
