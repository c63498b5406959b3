/*
 * A Servant that also carries a channel number and an operating mode.
 */
package fr.telnezo.ics.nscclient.servant;

public class DriverServant extends Servant
{
	/**
	 * Boxed so that null can mean no channel has been set yet; mode starts as REAL.
	 */
	private Long channel;
	private Mode mode = Mode.REAL;
	
	public DriverServant(int databaseId, int servantId, ClientServantDescriptor servantDescriptor)
	{
		super(databaseId, servantId, servantDescriptor);
	}

	public void setChannel(long channel)
	{
		this.channel = channel;
	}
	
	public Long getChannel()
	{
		return channel;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public Mode getMode() {
		return mode;
	}

	public enum Mode
	{
		REAL,
		SIMULATED,
		PERFECT
	}
}
