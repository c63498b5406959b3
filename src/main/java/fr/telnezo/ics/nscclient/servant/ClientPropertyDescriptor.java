/*
 * Holds one property's description as the client sees it: an id, a name, a type string and two
 * integer ids for enumerated values and labels, set once in the constructor and only read
 * afterwards.
 */
package fr.telnezo.ics.nscclient.servant;

public class ClientPropertyDescriptor
{
	private int id;
	private String name;
	private String type;
	/**
	 * Both enumeration ids are stored as given; the class never checks or resolves them.
	 */
	private int enumeratedValuesId;	
	private int enumeratedLabelsId;	
	
	public ClientPropertyDescriptor(int id, String name, String type, int enumeratedValuesId, int enumeratedLabelsId)
	{
		this.id = id;
		this.name = name;
		this.type = type;
		this.enumeratedValuesId = enumeratedValuesId;
		this.enumeratedLabelsId = enumeratedLabelsId;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public int getEnumeratedValuesId()
	{
		return enumeratedValuesId;
	}

	public int getEnumeratedLabelsId()
	{
		return enumeratedLabelsId;
	}
}
