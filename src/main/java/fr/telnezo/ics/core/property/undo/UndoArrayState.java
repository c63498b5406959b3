package fr.telnezo.ics.core.property.undo;

import fr.telnezo.ics.core.property.ArrayProperty;
import fr.telnezo.ics.core.property.array.Array;

/**
 * Undoable state of an array property: an array that is set stays in the edit box of the
 * property and is not sent to the server.
 * 
 * @see AutoApplyArrayState
 */
public class UndoArrayState {

	protected ArrayProperty property;

	/** the array set in the edit box, null while the edit box shows the server array */
	private Array array;

	public UndoArrayState(ArrayProperty property) {
		this.property = property;
	}

	/**
	 * @return the array set in the edit box, or else the server array
	 */
	public Array getArray() {
		if (array != null) {
			return array;
		}
		return property.getServerArray();
	}

	public void setArray(Array array) {
		this.array = array;
		property.sendPropertyChangedEvent();
	}

	public void setUndoable() {
		// already undoable
	}

	/**
	 * Drops the array set in the edit box.
	 */
	public void setAutoApply() {
		array = null;
	}
}
