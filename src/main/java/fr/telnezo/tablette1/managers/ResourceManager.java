/*
 * Loads and caches, per controller nickname, five resources: plugin, view and properties XML
 * documents, a flat .properties file and optional plot data XML. Each public getter takes the
 * reentrant lock and, on a miss, calls getResources, which fills all five maps at once, from the
 * app's assets if the plugin XML is bundled, or else from files fetched through the bridge
 * ResourceManager and kept in the cache directory. init must run before any getter. A failed load
 * stores nothing, so the getter returns null and the next call retries.
 */
package fr.telnezo.tablette1.managers;

import android.content.Context;
import android.content.res.AssetManager;

import fr.telnezo.ics.nscclient.servant.ResourceNotFoundException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class ResourceManager
{
	private static ResourceManager instance;
	private Context context;

	/**
	 * Each map gets one entry per nickname, all written together by getResources; a stored value
	 * can be null when that optional resource is absent.
	 */
	private final Map<String, Document> xPluginMap = new HashMap<String, Document>();
	private final Map<String, Document> xViewMap = new HashMap<String, Document>();
	private final Map<String, Document> xPropMap = new HashMap<String, Document>();
	private final Map<String, Properties> fPropMap = new HashMap<String, Properties>();
	private final Map<String, Document> xPlotDatasMap = new HashMap<String, Document>();

	private final LinkedList<String> fifo = new LinkedList<String>();
	/**
	 * Reentrant, so getResources can lock again while a getter already holds it.
	 */
	private final Lock fifolock = new ReentrantLock();

	private ResourceManager()
	{
	}

	public Document getXPlugin(String nickName)
	{
		fifolock.lock();
		try {
		if (!xPluginMap.containsKey(nickName))
		{
			fifo.remove(nickName);
			getResources(nickName);
		}
		Document xPlugin = xPluginMap.get(nickName);
		return xPlugin;
		} finally {
			fifolock.unlock();
		}
	}

	public Document getXView(String nickName)
	{
		fifolock.lock();
		try {
		// containsKey rather than a null check, so a view stored as null after a failed optional
		// load is returned as null without reloading.
		if (!xViewMap.containsKey(nickName))
		{
			fifo.remove(nickName);
			getResources(nickName);
		}
		Document xView = xViewMap.get(nickName);
		return xView;
		} finally {
			fifolock.unlock();
		}
	}

	public Document getXProp(String nickName)
	{
		fifolock.lock();
		try {
		if (!xPropMap.containsKey(nickName))
		{
			fifo.remove(nickName);
			getResources(nickName);
		}
		Document xProp = xPropMap.get(nickName);
		return xProp;
		} finally {
			fifolock.unlock();
		}
	}

	public Properties getFProp(String nickName)
	{
		fifolock.lock();
		try {
		if (!fPropMap.containsKey(nickName)) {
			fifo.remove(nickName);
			getResources(nickName);
		}
		Properties fProp = fPropMap.get(nickName);
		return fProp;
		} finally {
			fifolock.unlock();
		}
	}

	public Document getXPlotDatas(String nickName) {
		fifolock.lock();
		try {
		if (!xPlotDatasMap.containsKey(nickName)) {
			fifo.remove(nickName);
			getResources(nickName);
		}
		Document xPlotDatas = xPlotDatasMap.get(nickName);
		return xPlotDatas;
		} finally {
			fifolock.unlock();
		}
	}

	/**
	 * Returns a file's text, keeping a copy at cacheDir/fileName whose modification time mirrors
	 * the server's. The bridge reports seconds, scaled to milliseconds, e.g. 5 becomes 5000; any
	 * difference from the local file's time triggers a fresh download that overwrites the copy,
	 * otherwise the local copy is read. ResourceNotFoundException and IOException reach the
	 * caller.
	 */
	private String getRessourceFileContent(String nickName, String fileName) throws ResourceNotFoundException, IOException {
		String fileContent;

		// If the file exists, it was already copied from the server
		File file = new File(context.getCacheDir()+ "/" + fileName);
		if (file.exists()) {
			long ctime = fr.telnezo.ics.bridge.ResourceManager.getInstance().getResourceFileLastTime(nickName, fileName) * 1000L;
			long ltime = file.lastModified();

			// If the file have been modified
			if (ctime != ltime) {
				// We copy the file to the cache folder
				fileContent = fr.telnezo.ics.bridge.ResourceManager.getInstance().getFileContent(nickName,fileName);
				BufferedWriter ressourceFileOut = new BufferedWriter(new FileWriter(file.getAbsoluteFile()));
				ressourceFileOut.write(fileContent);
				ressourceFileOut.close();

				// and set the modification date to be the same that the original one
				file.setLastModified(ctime);
			} else {
				// if not, we read it directly over here
				BufferedReader ressourceFileIn = new BufferedReader(new FileReader(file.getAbsoluteFile()));
				fileContent = "";
				String inputLine;
				while ((inputLine = ressourceFileIn.readLine()) != null) {
					// Lines are rejoined with "\r", so text read back from disk ends every line,
					// the last included, with "\r", while freshly downloaded text is returned
					// unchanged.
					fileContent += inputLine + "\r";
				}
				ressourceFileIn.close();
			}
		} else { // The file doesn't exists
			// The file is copied for the first time.
			fileContent = fr.telnezo.ics.bridge.ResourceManager.getInstance().getFileContent(nickName,fileName);
			file.createNewFile();
			BufferedWriter ressourceFileOut = new BufferedWriter(new FileWriter(file.getAbsoluteFile()));
			ressourceFileOut.write(fileContent);
			long ctime = fr.telnezo.ics.bridge.ResourceManager.getInstance().getResourceFileLastTime(nickName, fileName) * 1000L;
			ressourceFileOut.close();
			// Setting the time after the writer is closed keeps the close from changing it, so the
			// next call sees matching times and reads the local copy.
			file.setLastModified(ctime);
		}
		return fileContent;
	}

	/**
	 * Builds every resource for one nickname and stores them only if nothing throws before the
	 * puts; a JDOMException, ResourceNotFoundException or IOException is printed and leaves all
	 * five maps without the nickname.
	 */
	private void getResources(String nickName)
	{
		fifolock.lock();
		// A fresh empty Properties per load; the asset branch stores it empty.
		Properties fProp = new Properties();
		SAXBuilder builder = new SAXBuilder();
		try {
			Document xPlugin;
			Document xView;
			Document xProp;
			Document xPlotDatas = null;

			// see if the controller exists in the applications itself
			AssetManager assetManager = context.getAssets();
			String pluginPathName = "conf/server/controllers/" + nickName + "/" + nickName + "Plugin.xml";

			// Bundled controllers need the plugin, view and properties XML and the .properties
			// file; any missing one throws IOException and aborts the load, while PlotDatas is
			// optional.
			if (DataFactory.getInstance().assetExists(context, pluginPathName)) {
				// The config files are read from the application's assets
				String viewPathName = "conf/server/controllers/" + nickName + "/" + nickName +  "View.xml";
				String propPathName = "conf/server/controllers/" + nickName + "/" + nickName +  "Properties.xml";
				String xPlotDatasPathName = "conf/server/controllers/" + nickName + "/" + nickName + "PlotDatas.xml";
				String fPropName =  "conf/server/controllers/" + nickName + "/" + nickName +  ".properties";

				// We open and parse all config files related to this controller.
				InputStream ims = assetManager.open(pluginPathName);
				xPlugin = builder.build(ims);
				ims.close();
				ims = assetManager.open(viewPathName);
				xView = builder.build(ims);
				ims.close();
				ims = assetManager.open(propPathName);
				xProp = builder.build(ims);
				ims.close();
				// The properties file must exist, but it is not loaded
				assetManager.open(fPropName).close();

				if (DataFactory.getInstance().assetExists(context, xPlotDatasPathName)) {
					ims = assetManager.open(xPlotDatasPathName);
					xPlotDatas = builder.build(ims);
					ims.close();
				}
			} else { // We look in the "cache" folder if the files were already downloaded
				String content = getRessourceFileContent(nickName, nickName + "Plugin.xml");
				StringReader isr = new StringReader(content);
				// The plugin file is required here; the other files fall back to null on
				// ResourceNotFoundException or IOException, but a JDOMException from parsing any
				// of them is not caught inside and still aborts the whole load.
				xPlugin = builder.build(isr);

				try {
					content = getRessourceFileContent(nickName, nickName + "View.xml");
					isr = new StringReader(content);
					xView = builder.build(isr);
				} catch (ResourceNotFoundException | IOException e) {
					xView = null;
				}
				try {
					content = getRessourceFileContent(nickName, nickName + "Properties.xml");
					isr = new StringReader(content);
					xProp = builder.build(isr);
				} catch (ResourceNotFoundException | IOException e) {
					xProp = null;
				}
				try {
					String fileName = nickName + ".properties";
					content = getRessourceFileContent(nickName, fileName);
					fProp.load(new ByteArrayInputStream(content.getBytes()));
				} catch (ResourceNotFoundException | IOException e) {
					// The properties file is optional
				}
				try {
					content = getRessourceFileContent(nickName, nickName + "PlotDatas.xml");
					isr = new StringReader(content);
					xPlotDatas = builder.build(isr);
				} catch (ResourceNotFoundException | IOException e) {
					xPlotDatas = null;
				}
			}

			xPluginMap.put(nickName, xPlugin);
			xViewMap.put(nickName, xView);
			xPropMap.put(nickName, xProp);
			fPropMap.put(nickName, fProp);
			xPlotDatasMap.put(nickName, xPlotDatas);

		} catch (JDOMException | ResourceNotFoundException | IOException e) {
			e.printStackTrace();
		} finally {
			fifolock.unlock();
		}
	}

	/**
	 * Must run before any getter; the stored Context supplies the assets and the cache directory.
	 */
	public void init(Context context) {
		this.context = context;
	}

	public static ResourceManager getInstance()
	{
		if (instance == null)
		{
			instance = new ResourceManager();
		}
		return instance;
	}

}
