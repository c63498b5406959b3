package fr.telnezo.ics.core.property.undo;

import fr.telnezo.ics.core.property.ArrayProperty;
import fr.telnezo.ics.core.property.array.Array;

/**
 * State of an array property, in auto apply mode by default: an array that is set goes to the
 * server at once. {@link #setUndoable()} switches it to the undoable mode of {@link UndoArrayState}.
 */
public class AutoApplyArrayState extends UndoArrayState {

	private boolean autoApply = true;

	public AutoApplyArrayState(ArrayProperty property) {
		super(property);
	}

	@Override
	public Array getArray() {
		if (autoApply) {
			return property.getServerArray();
		}
		return super.getArray();
	}

	@Override
	public void setArray(Array array) {
		if (autoApply) {
			property.setServerArray(array);
		} else {
			super.setArray(array);
		}
	}

	@Override
	public void setUndoable() {
		autoApply = false;
	}

	@Override
	public void setAutoApply() {
		super.setAutoApply();
		autoApply = true;
	}
}
