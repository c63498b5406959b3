/*
 * Supplies asset-backed data to the tablet client from one lazily created instance: label
 * properties, 40 by 40 icon bitmaps found through key-to-image-name properties files, and
 * family-to-file lookups. The constructor copies family image keys and controller icon keys from
 * the bridge ResourceManager, so getImageController turns a controller id into an icon key and
 * then into a cached bitmap via getImageByKey. The AssetManager comes from the first Context
 * passed to a getter and is reused afterwards.
 */
package fr.telnezo.tablette1.managers;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

public class DataFactory
{
	private Properties globalProperties;
	private Properties imageAndKeyProperties;
	private static DataFactory instance;
	private AssetManager assetManager;
	/**
	 * Controller id to icon key, filled once in the constructor; an id with no entry yields a null
	 * key and so the default image.
	 */
	private HashMap<String, String> keyList = new HashMap<String, String>();
	private final HashMap<String, String> imageControllerList = new HashMap<String, String>();
	private final HashMap<String, String> familyControllers= new HashMap<String, String>();
	/**
	 * Decoded, scaled bitmaps keyed by icon key rather than image name, so two keys naming one
	 * image are decoded separately, and all unknown keys share the "UNKNOWN_STATUS" entry.
	 */
	private final HashMap<String, Bitmap> bitmapList = new HashMap<String, Bitmap>();

	/**
	 * Package-private, so outside the package the instance comes only from getInstance; the
	 * ResourceManager used here is the ics.bridge one, not this package's class.
	 */
	DataFactory()
	{
		familyControllers.put("Instruments", "instrumentsFamilyPlugin.xml");
		familyControllers.put("Sample environment", "sampleEnvironmentFamilyPlugin.xml");

		imageControllerList.putAll(fr.telnezo.ics.bridge.ResourceManager.getInstance().getFamilyImageKeys());
		keyList.putAll(fr.telnezo.ics.bridge.ResourceManager.getInstance().getControllerIconKeys());
	}

	public static DataFactory getInstance()
	{
		if (instance == null) {
			instance = new DataFactory();
		}
		return instance;
	}

	public Properties getGlobalProperties(Context context)
	{
		if (assetManager == null) {
			assetManager = context.getAssets();
		}
		// Loaded once; if the file cannot be opened the stack trace is printed and an empty
		// Properties stays cached, so it is never retried.
		if (globalProperties == null) {
			globalProperties = new Properties();
			try (InputStream ips = assetManager.open("conf/client/globalLabels.properties")) {
				globalProperties.load(ips);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return globalProperties;
	}

	public Bitmap getImageByKey(String key, Context context) {
			// is the factory initialized?
			if (assetManager == null) {
				assetManager = context.getAssets();
			}
			// If not, the factory read the properties file to find the association key/image name
			if (imageAndKeyProperties == null) {
				imageAndKeyProperties = new Properties();
				ArrayList<String> files = new ArrayList<String>();
				files.add("conf/client/imageKeyAndName.properties");
				files.add("conf/client/imageKeyAndNameForHardware.properties");
				files.add("conf/client/imageKeyAndNameOthers.properties");

				// All three files load into the same Properties, so a key defined in a later file
				// overrides an earlier one; a file that fails to open is skipped and the rest
				// still load.
				for (String filename: files) {
					try (InputStream inputStream = assetManager.open(filename)) {
						imageAndKeyProperties.load(inputStream);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}

			String imageName = "default_small";
			String keyIcon=key;
			// A null or unmapped key falls back to "default_small" and caches under
			// "UNKNOWN_STATUS", e.g. key "FOO" with no entry reads img/default_small.png once and
			// then reuses it.
			if (key != null && imageAndKeyProperties.getProperty(key) != null) {
				imageName = imageAndKeyProperties.getProperty(key);
			} else {
				keyIcon = "UNKNOWN_STATUS";
			}


			Bitmap bitmap = null;
			if (!bitmapList.containsKey(keyIcon)) { // See if the image is already in "cache"
				String fullImageName = "img/" + imageName + ".png";
				// Read the png file
				try (InputStream ims = assetManager.open(fullImageName)) {
					bitmap = BitmapFactory.decodeStream(ims);
					bitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, false);
					// Put the bitmap in "cache"
					bitmapList.put(keyIcon, bitmap);
				} catch (IOException e) {
					// Nothing is cached on failure, so this call returns null and the next call
					// tries to open the file again.
					Log.d("TabletteDebug", "File missing : " + fullImageName);
				}
			} else { // The image was already read. Put it out of the "cache"
				bitmap = bitmapList.get(keyIcon);
			}
			return bitmap;
		}

	public String nameImageController(String family) {
		if (family != null) {
			return imageControllerList.get(family);
		} else {
			return null;
		}
	}

	public Bitmap getImageController(String id, Context context) {
		String key = keyList.get(id);
		return getImageByKey(key, context);
	}

	public String getFamilyController(String family) {
		String filename = familyControllers.get(family);
		return filename == null ? null : "conf/server/families/" + filename;
	}

	/**
	 * Rewrites each value of p in place and returns the same object; every value must be a String
	 * because of the cast, and matching is case-sensitive, so "~Delta" and "~delta" map to
	 * different constants. Putting back an existing key leaves the key set unchanged, so the loop
	 * keeps iterating. Example: "2~theta" becomes "2" followed by the theta constant.
	 */
	public Properties replaceSpecialCharacter(Properties p) {
		Object o;
		for ( Object key : p.keySet() ) {
			o = p.get(key);
			String s = (String)o;
			s = s.replace("~alpha", SpecialCharacter.alpha);
			s = s.replace("~beta", SpecialCharacter.beta);
			s = s.replace("~gamma", SpecialCharacter.gamma);
			s = s.replace("~delta", SpecialCharacter.delta);
			s = s.replace("~epsilon", SpecialCharacter.epsilon);
			s = s.replace("~zeta", SpecialCharacter.zeta);
			s = s.replace("~eta", SpecialCharacter.eta);
			s = s.replace("~theta", SpecialCharacter.theta);
			s = s.replace("~iota", SpecialCharacter.iota);
			s = s.replace("~kappa", SpecialCharacter.kappa);
			s = s.replace("~lambda", SpecialCharacter.lambda);
			s = s.replace("~mu", SpecialCharacter.mu);
			s = s.replace("~xi", SpecialCharacter.xi);
			s = s.replace("~omicron", SpecialCharacter.omicron);
			s = s.replace("~pi", SpecialCharacter.pi);
			s = s.replace("~rho", SpecialCharacter.rho);
			s = s.replace("~sigma", SpecialCharacter.sigma);
			s = s.replace("~tau", SpecialCharacter.tau);
			s = s.replace("~upsilon", SpecialCharacter.upsilon);
			s = s.replace("~phi", SpecialCharacter.phi);
			s = s.replace("~chi", SpecialCharacter.chi);
			s = s.replace("~psi", SpecialCharacter.psi);
			s = s.replace("~omega", SpecialCharacter.omega);
			s = s.replace("~Delta", SpecialCharacter.Delta);
			s = s.replace("~Omega", SpecialCharacter.Omega);
			s = s.replace("~degree", SpecialCharacter.degree);
			s = s.replace("~angstrom", SpecialCharacter.angstrom);
			s = s.replace("~superscriptminus", SpecialCharacter.superscriptminus);
			s = s.replace("~superscriptone", SpecialCharacter.superscriptone);
			s = s.replace("~cross", SpecialCharacter.cross);
			p.put(key, s);
		}
		return p;
	}

	/**
	 * Opens and immediately closes the asset; any IOException, including a missing file, gives
	 * false.
	 */
	public static boolean assetExists(Context context,String filePath) {
		try {
			context.getAssets().open(filePath).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
