/*
 * Checked exception carrying a file name, which no getter exposes.
 */
package fr.telnezo.ics.nscclient.servant;

public class ResourceNotFoundException extends Exception
{  
	private String fileName;

	public ResourceNotFoundException(String fileName)
	{
		this.fileName = fileName;
	}
}
