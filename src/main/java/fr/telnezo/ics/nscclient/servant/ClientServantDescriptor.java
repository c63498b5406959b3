/*
 * Describes one servant with a numeric id, name, type, family and subfamily strings, and flags for
 * command, visible, enabled, favourite and root. All are set by the constructor. Only visibility,
 * enablement and family can change later, through setters; the rest are read-only through getters.
 */
package fr.telnezo.ics.nscclient.servant;

public class ClientServantDescriptor
{
	private int id;
	private String name;
	private String type;
	private String family;
	private String subfamily;
	/**
	 * The five flags have package access, so other classes in this package can read or write them
	 * directly without the getters and setters.
	 */
	boolean isCommand;
	boolean isVisible;
	boolean isEnabled;
	boolean isFavourite;
	boolean isRoot;
	
	public ClientServantDescriptor(int id, String name, String type, String family, String subfamily,
			boolean isCommand, boolean isVisible, boolean isEnabled, boolean isFavourite, boolean isRoot)
	{
		this.id = id;
		this.name = name;
		this.type = type;
		this.family = family;
		this.subfamily = subfamily;
		this.isCommand = isCommand;
		this.isVisible = isVisible;
		this.isEnabled = isEnabled;
		this.isFavourite = isFavourite;
		this.isRoot = isRoot;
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
	
	public boolean isVisible()
	{
		return isVisible;
	}

	public boolean isEnabled()
	{
		return isEnabled;
	}

	public boolean isFavourite()
	{
		return isFavourite;
	}
	
	public String getFamily()
	{
		return family;
	}

	public String getSubfamily()
	{
		return subfamily;
	}

	public boolean isCommand()
	{
		return isCommand;
	}

	public boolean isRoot()
	{
		return isRoot;
	}

	public void setVisible(boolean isVisible)
	{
		this.isVisible = isVisible;
	}

	public void setEnabled(boolean isEnabled)
	{
		this.isEnabled = isEnabled;
	}
		
	public void setFamily(String family)
	{
		this.family = family;
	}

	/**
	 * Builds a one-line debug summary; the id and the command and root flags are left out.
	 */
	@Override
	public String toString() {
		return "ClientServantDescriptor " + type + " " +
				name + " : enabled = " + isEnabled + " visible = " + isVisible + " favourite = " + isFavourite +
				" family = " + family + " subfamily = " + subfamily;
	}
}
