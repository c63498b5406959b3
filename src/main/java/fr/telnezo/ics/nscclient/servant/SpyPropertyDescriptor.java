/*
 * Groups the ids of a property's actual value, setpoint, offset and unit under an alias, all set
 * once at construction. SpyPropertyDescriptorComparator orders these by setpoint id and then
 * actual id.
 */
package fr.telnezo.ics.nscclient.servant;

public class SpyPropertyDescriptor {

	private int actualID;
	private int setpointID;
	private int offsetID;
	private int unitID;
	private String alias;
	
	public SpyPropertyDescriptor(int actualId, int setpointId, int offsetId, int unitId, String alias) {
		this.actualID = actualId;
		this.setpointID = setpointId;
		this.offsetID = offsetId;
		this.unitID = unitId;
		this.alias = alias;
	}

	public int getActualID() {
		return actualID;
	}

	public int getSetpointID() {
		return setpointID;
	}

	public int getOffsetID() {
		return offsetID;
	}

	public int getUnitID() {
		return unitID;
	}

	public String getAlias() {
		return alias;
	}
	
	/**
	 * Lists all five fields, for logging and debugging.
	 */
	@Override
	public String toString() {
		return "SpyPropertyDescriptor [actualID=" + actualID + ", setpointID=" + setpointID + ", offsetID=" + offsetID + ", unitID=" + unitID + ", alias="
				+ alias + "]";
	}
}
