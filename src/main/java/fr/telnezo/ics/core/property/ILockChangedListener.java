/*
 * Single-method callback that receives a LockEvent through lockChanged.
 */
package fr.telnezo.ics.core.property;

import fr.telnezo.ics.core.property.event.LockEvent;

public interface ILockChangedListener {
	public void lockChanged(LockEvent event);
}
