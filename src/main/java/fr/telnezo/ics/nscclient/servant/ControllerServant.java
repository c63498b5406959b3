/*
 * Servant subtype adding no state or behaviour; the constructor only forwards its arguments.
 */
package fr.telnezo.ics.nscclient.servant;

public class ControllerServant extends Servant
{
	public ControllerServant(int databaseId, int servantId, ClientServantDescriptor servantDescriptor)
	{
		super(databaseId, servantId, servantDescriptor);
	}
}
