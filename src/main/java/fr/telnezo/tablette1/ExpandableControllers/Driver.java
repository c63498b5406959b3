/*
 * A mutable node of the drivers tree: name, expansion state, depth, type, optional icon and child
 * nodes.
 */
package fr.telnezo.tablette1.ExpandableControllers;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class Driver {
	public String Name;
	public boolean isOpened;
	public int HasChild;
	public int level;
	public String type;
	public Bitmap imageDriver;
	public ArrayList<Driver> arrayDriver;

	public Driver(){
	}


}
