/*
 * A mutable node of the controllers tree: name, expansion state, depth, optional icon, family flag
 * and path, and child nodes.
 */
package fr.telnezo.tablette1.ExpandableControllers;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class Controller {
	public String Name;
	public boolean isOpened;
	public int HasChild;
	public boolean isFamily;
	public int level;
	public String type;
	public String path;
	public String mainFamilyName;
	public Bitmap imageController;
	public ArrayList<Controller> arrayController;

	public Controller(){
	}


}
