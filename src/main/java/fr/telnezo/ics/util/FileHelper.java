package fr.telnezo.ics.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File utilities.
 **/
public class FileHelper {

	/**
	 * Lists the files of a folder whose name ends with the given suffix.
	 * @param directory the folder to look in
	 * @param suffix the end of the file names, e.g. "Properties.xml"
	 * @param recursive also look in the sub-folders
	 * @param fullPath give the paths of the files instead of their names
	 * @return the files found, none when the folder does not exist
	 **/
	public static String[] getFilesListByExtension(String directory, String suffix, boolean recursive, boolean fullPath) {
		List<String> files = new ArrayList<String>();
		addFiles(new File(directory), suffix, recursive, fullPath, files);
		return files.toArray(new String[files.size()]);
	}

	private static void addFiles(File directory, String suffix, boolean recursive, boolean fullPath, List<String> files) {
		File[] children = directory.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				if (recursive) {
					addFiles(child, suffix, recursive, fullPath, files);
				}
			} else if (child.getName().endsWith(suffix)) {
				files.add(fullPath ? child.getPath() : child.getName());
			}
		}
	}
}
