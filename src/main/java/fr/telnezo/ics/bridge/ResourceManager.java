package fr.telnezo.ics.bridge;

import fr.telnezo.ics.nscclient.dataprovider.ServantManagerAccessor;
import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;

import java.util.HashMap;

/**
 * The resource files of the server the client logged in to: the files of each controller type
 * (Plugin, View, Properties...) and the image keys.
 */
public class ResourceManager {

	private static final String PROPERTIES_FILE_SUFFIX = "Properties.xml";

	private static ResourceManager instance;

	private String serverId;

	private ResourceManager(String serverId) {
		this.serverId = serverId;
	}

	public static void initInstance(String serverId) {
		instance = new ResourceManager(serverId);
	}

	/**
	 * Returns null before initInstance has run.
	 */
	public static ResourceManager getInstance() {
		return instance;
	}

	private ServantManagerAccessor accessor() {
		return ServantManagerAccessor.getInstance(serverId);
	}

	public String getFileContent(String type, String fileName) throws ResourceNotFoundException {
		return accessor().readResourceFile(type, fileName);
	}

	/**
	 * @return the time of the last change of the file, in seconds
	 */
	public int getResourceFileLastTime(String type, String fileName) throws ResourceNotFoundException {
		return accessor().getResourceFileLastTime(type, fileName);
	}

	/**
	 * @return the image key of each family, empty when the server's answer cannot be read
	 */
	public HashMap<String, String> getFamilyImageKeys() {
		HashMap<String, String> keys = accessor().getFamilyImageKeys();
		return keys == null ? new HashMap<String, String>() : keys;
	}

	/**
	 * @return the icon key of each controller type, empty when the server's answer cannot be read
	 */
	public HashMap<String, String> getControllerIconKeys() {
		HashMap<String, String> keys = accessor().getControllerIconKeys();
		return keys == null ? new HashMap<String, String>() : keys;
	}

	/**
	 * Asks the server to write a properties file with the given content among the resources of
	 * the controller type that its name starts with. The last two arguments are not used by this
	 * client.
	 */
	public void saveFile(String fileName, String content, int databaseId, boolean overwrite) {
		String type = fileName.endsWith(PROPERTIES_FILE_SUFFIX) ? fileName.substring(0, fileName.length() - PROPERTIES_FILE_SUFFIX.length()) : fileName;
		accessor().writeResourceFile(type, fileName, content);
	}
}
