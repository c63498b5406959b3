/*
 * Property descriptor extended with a list of integer ids.
 */
package fr.telnezo.ics.nscclient.servant;

import java.util.ArrayList;
import java.util.List;

public class DynamicPropertyDescriptor extends ClientPropertyDescriptor
{
	private List<Integer> ids;
	
	public DynamicPropertyDescriptor(int id, List<Integer> ids, String name, String type, int enumeratedValuesId,
			int enumeratedLabelsId)
	{
		super(id, name, type, enumeratedValuesId, enumeratedLabelsId);
		// Copies the list, so later changes to the caller's list do not show here; a null list
		// throws NullPointerException.
		this.ids = new ArrayList<Integer>(ids);
	}
	
	public int getSize()
	{
		return ids.size();
	}
	
	public List<Integer> getIds()
	{
		return ids;
	}
}
