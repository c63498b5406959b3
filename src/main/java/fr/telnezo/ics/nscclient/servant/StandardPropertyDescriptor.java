/*
 * Plain property descriptor adding nothing to ClientPropertyDescriptor; the constructor forwards
 * every argument to it.
 */
package fr.telnezo.ics.nscclient.servant;

public class StandardPropertyDescriptor extends ClientPropertyDescriptor
{

	public StandardPropertyDescriptor(int id, String name, String type, int enumeratedValuesId, int enumeratedLabelsId)
	{
		super(id, name, type, enumeratedValuesId, enumeratedLabelsId);
	}

}
