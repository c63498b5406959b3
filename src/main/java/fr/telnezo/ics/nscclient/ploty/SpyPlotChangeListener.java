/*
 * Gets reloadImage when a dispatched spy change name equals getImageKey.
 */
package fr.telnezo.ics.nscclient.ploty;

public interface SpyPlotChangeListener {
	public String getImageKey();
	public void reloadImage();
}
