package standin.nomad;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Attribute;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * Stands in for the instrument the control server ("nomad server") drives: the real server reads
 * its servants from its configuration and their values from the hardware, which is not rebuilt
 * here. This reads a small description, the classpath resource nomad/instrument.xml, and keeps the
 * values in memory; the resource files of each servant type are nomad/&lt;type&gt;/&lt;file&gt;.
 *
 * Description: &lt;family name icon/&gt; (icon key of a family or sub-family row), &lt;type name icon&gt;
 * holding the &lt;property&gt; and &lt;command&gt; elements every servant of that type gets, then
 * &lt;driver&gt; and &lt;controller&gt; elements (name, type, family, subfamily, root, visible, enabled,
 * mode, channel; any other attribute sets the initial value of the property of that name) with
 * their own extra &lt;property&gt;/&lt;command&gt; elements and &lt;children role="r"&gt;a,b&lt;/children&gt;.
 * A property has name, type (int32, float64, boolean, string, int32array, float64array) and a
 * value (comma-separated for arrays) or a generated array (fn="ramp|sine|gauss" with size, or
 * fn="map|rgb" with of="xArray,yArray"; phase="intProperty" shifts it). A servant with commands
 * also gets an int32 "progression". Ids are given in file order: servants, properties and
 * commands each from 1.
 */
public class Instrument {

	public static final String DESCRIPTION = "nomad/instrument.xml";
	private static final String RESOURCES = "nomad/";

	public static class Servant {
		public int id;
		public String name, type, family = "", subfamily = "", mode = "REAL";
		public boolean driver, root, visible = true, enabled = true;
		public int channel;
		public final Map<String, List<String>> children = new LinkedHashMap<String, List<String>>();
		public final Map<String, Value> properties = new LinkedHashMap<String, Value>();
		public final Map<String, Command> commands = new LinkedHashMap<String, Command>();
	}

	public static class Value {
		public int id;
		public String name, type;
		public Servant servant;
		Element spec;
		/** Integer, Double, Boolean, String, int[] or double[], after the type. */
		public Object value;
	}

	public static class Command {
		public int id;
		public String name;
		public Servant servant;
		Element spec;
		/** CommandStateType number: 0 INACTIVE, 1 ACTIVE, 2 PAUSED. */
		public volatile int state;
		public volatile double progression;
		Thread run;
	}

	final Map<String, String> familyIcons = new LinkedHashMap<String, String>();
	final Map<String, String> typeIcons = new LinkedHashMap<String, String>();
	final Map<Integer, Servant> servants = new LinkedHashMap<Integer, Servant>();
	final Map<Integer, Value> values = new HashMap<Integer, Value>();
	final Map<Integer, Command> commands = new HashMap<Integer, Command>();
	private final Map<String, Element> types = new HashMap<String, Element>();
	private int lastServant, lastValue, lastCommand;

	public static Instrument load() {
		try (InputStream in = resource(DESCRIPTION).openStream()) {
			Instrument instrument = new Instrument();
			instrument.read(new SAXBuilder().build(in).getRootElement());
			return instrument;
		} catch (IOException | JDOMException e) {
			throw new IllegalStateException("Cannot read " + DESCRIPTION, e);
		}
	}

	private static URL resource(String path) throws IOException {
		URL url = Instrument.class.getClassLoader().getResource(path);
		if (url == null) {
			throw new IOException("No resource " + path);
		}
		return url;
	}

	private void read(Element root) {
		for (Element family : root.getChildren("family")) {
			familyIcons.put(family.getAttributeValue("name"), family.getAttributeValue("icon"));
		}
		for (Element type : root.getChildren("type")) {
			types.put(type.getAttributeValue("name"), type);
			typeIcons.put(type.getAttributeValue("name"), type.getAttributeValue("icon"));
		}
		for (Element element : root.getChildren()) {
			if (element.getName().equals("driver") || element.getName().equals("controller")) {
				add(element, element.getName().equals("driver"));
			}
		}
	}

	synchronized Servant add(Element element, boolean driver) {
		Servant servant = new Servant();
		servant.id = ++lastServant;
		servant.driver = driver;
		servant.name = element.getAttributeValue("name");
		servant.type = element.getAttributeValue("type");
		servant.family = element.getAttributeValue("family", "");
		servant.subfamily = element.getAttributeValue("subfamily", "");
		servant.root = Boolean.parseBoolean(element.getAttributeValue("root", "false"));
		servant.visible = Boolean.parseBoolean(element.getAttributeValue("visible", "true"));
		servant.enabled = Boolean.parseBoolean(element.getAttributeValue("enabled", "true"));
		servant.mode = element.getAttributeValue("mode", "REAL");
		servant.channel = Integer.parseInt(element.getAttributeValue("channel", "0"));
		List<Element> specs = new ArrayList<Element>();
		if (types.containsKey(servant.type)) {
			specs.addAll(types.get(servant.type).getChildren());
		}
		specs.addAll(element.getChildren());
		for (Element spec : specs) {
			if (spec.getName().equals("property")) {
				addValue(servant, spec);
			} else if (spec.getName().equals("command")) {
				Command command = new Command();
				command.id = ++lastCommand;
				command.name = spec.getAttributeValue("name");
				command.servant = servant;
				command.spec = spec;
				servant.commands.put(command.name, command);
				commands.put(command.id, command);
			} else if (spec.getName().equals("children")) {
				servant.children.put(spec.getAttributeValue("role"), Arrays.asList(spec.getTextNormalize().split("\\s*,\\s*")));
			}
		}
		if (!servant.commands.isEmpty() && !servant.properties.containsKey("progression")) {
			addValue(servant, new Element("property").setAttribute("name", "progression").setAttribute("type", "int32"));
		}
		for (Attribute attribute : element.getAttributes()) {
			Value value = servant.properties.get(attribute.getName());
			if (value != null) {
				value.value = parse(value.type, attribute.getValue());
			}
		}
		for (Value value : servant.properties.values()) {
			if (value.spec.getAttribute("fn") != null) {
				generate(value);
			}
		}
		servants.put(servant.id, servant);
		return servant;
	}

	private void addValue(Servant servant, Element spec) {
		Value value = new Value();
		value.id = ++lastValue;
		value.name = spec.getAttributeValue("name");
		value.type = spec.getAttributeValue("type");
		value.servant = servant;
		value.spec = spec;
		value.value = parse(value.type, spec.getAttributeValue("value", ""));
		servant.properties.put(value.name, value);
		values.put(value.id, value);
	}

	public synchronized Servant servant(String name) {
		for (Servant servant : servants.values()) {
			if (servant.name.equals(name)) {
				return servant;
			}
		}
		return null;
	}

	static Object parse(String type, String text) {
		switch (type) {
		case "int32":
			return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
		case "float64":
			return text.isEmpty() ? 0.0 : Double.parseDouble(text);
		case "boolean":
			return Boolean.parseBoolean(text);
		case "int32array": {
			String[] items = text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
			int[] array = new int[items.length];
			for (int i = 0; i < items.length; i++) {
				array[i] = (int) Double.parseDouble(items[i]);
			}
			return array;
		}
		case "float64array": {
			String[] items = text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
			double[] array = new double[items.length];
			for (int i = 0; i < items.length; i++) {
				array[i] = Double.parseDouble(items[i]);
			}
			return array;
		}
		default:
			return text;
		}
	}

	/**
	 * The value as the servant manager lists it: arrays comma-separated.
	 */
	static String text(Object value) {
		if (value instanceof int[]) {
			return Arrays.toString((int[]) value).replaceAll("[\\[\\] ]", "");
		}
		if (value instanceof double[]) {
			return Arrays.toString((double[]) value).replaceAll("[\\[\\] ]", "");
		}
		return String.valueOf(value);
	}

	static double number(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? 1 : 0;
		}
		try {
			return Double.parseDouble(String.valueOf(value));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Sets a value from a number or text, converted to the property's type.
	 */
	synchronized void set(Value value, Object newValue) {
		if (newValue instanceof Number && value.type.equals("int32")) {
			value.value = (int) Math.round(((Number) newValue).doubleValue());
		} else if (newValue instanceof Number && value.type.equals("float64")) {
			value.value = ((Number) newValue).doubleValue();
		} else if (newValue instanceof String) {
			value.value = parse(value.type, (String) newValue);
		} else {
			value.value = newValue;
		}
	}

	/**
	 * Fills a generated array: its shape comes from the description, its phase from the
	 * property named by "phase".
	 */
	synchronized void generate(Value value) {
		Element spec = value.spec;
		String fn = spec.getAttributeValue("fn");
		Value phaseValue = spec.getAttribute("phase") == null ? null : value.servant.properties.get(spec.getAttributeValue("phase"));
		double phase = phaseValue == null ? 0 : number(phaseValue.value);
		int nx, ny;
		if (spec.getAttribute("of") != null) {
			String[] axes = spec.getAttributeValue("of").split(",");
			nx = length(value.servant.properties.get(axes[0]).value);
			ny = length(value.servant.properties.get(axes[1]).value);
		} else {
			nx = Integer.parseInt(spec.getAttributeValue("size", "0"));
			ny = 1;
		}
		double[] array = new double[nx * ny];
		for (int x = 0; x < nx; x++) {
			for (int y = 0; y < ny; y++) {
				double u = nx < 2 ? 0 : (double) x / (nx - 1), v = ny < 2 ? 0 : (double) y / (ny - 1);
				double shift = 0.1 * phase;
				double a;
				switch (fn) {
				case "ramp": a = x; break;
				case "sine": a = 50 + 50 * Math.sin(2 * Math.PI * (u + shift)); break;
				case "gauss": a = 100 * Math.exp(-Math.pow(u - 0.5 - 0.2 * Math.sin(shift), 2) / 0.02); break;
				case "map": a = 1000 * Math.exp(-(Math.pow(u - 0.5, 2) + Math.pow(v - 0.5, 2)) / (0.05 + 0.02 * Math.sin(shift))); break;
				case "rgb": {
					int level = (int) (255 * Math.exp(-(Math.pow(u - 0.5 - 0.3 * Math.sin(shift), 2) + Math.pow(v - 0.5, 2)) / 0.05));
					a = 0xFF000000 | (level << 16) | ((int) (255 * u) << 8) | (int) (255 * v);
					break;
				}
				default: throw new IllegalArgumentException("Unknown fn " + fn + " of " + value.name);
				}
				// A camera image is row by row (as Bitmap reads it), a map column by column.
				array[fn.equals("rgb") ? y * nx + x : x * ny + y] = a;
			}
		}
		if (value.type.equals("int32array")) {
			int[] ints = new int[array.length];
			for (int i = 0; i < ints.length; i++) {
				ints[i] = (int) (long) array[i];
			}
			value.value = ints;
		} else {
			value.value = array;
		}
	}

	private static int length(Object array) {
		return array instanceof int[] ? ((int[]) array).length : ((double[]) array).length;
	}

	// ==========================================================
	// resource files
	// ==========================================================

	/**
	 * The text of a servant type's resource file, or null when there is none.
	 */
	String read(String type, String fileName) {
		try (InputStream in = resource(RESOURCES + type + "/" + fileName).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The time of the file's last change in seconds, or -1 when there is no such file.
	 */
	int lastTime(String type, String fileName) {
		try {
			URLConnection connection = resource(RESOURCES + type + "/" + fileName).openConnection();
			return (int) (connection.getLastModified() / 1000);
		} catch (IOException e) {
			return -1;
		}
	}
}
