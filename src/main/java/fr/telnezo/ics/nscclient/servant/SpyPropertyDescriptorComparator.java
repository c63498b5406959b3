/*
 * Orders spy descriptors by setpoint id, then by actual id.
 */
package fr.telnezo.ics.nscclient.servant;

import java.util.Comparator;

public class SpyPropertyDescriptorComparator implements Comparator<SpyPropertyDescriptor>
{
	/**
	 * Example: setpoints 5, 0 and 2 sort as 2, 5, 0; equal setpoints, including two zeros, fall
	 * back to comparing actual ids.
	 */
	@Override
	public int compare(SpyPropertyDescriptor first, SpyPropertyDescriptor second)
	{
		// Entries without a setpoint (id = 0) are sorted after the others
		return first.getSetpointID() == second.getSetpointID() ? Integer.compare(first.getActualID(), second.getActualID()) :  
						second.getSetpointID() == 0 ? -1 : first.getSetpointID() == 0 ? 1 : Integer.compare(first.getSetpointID(), second.getSetpointID());  
	}
}
