/*
 * Abstract base for typed numeric arrays: subclasses store the values and answer reads by index,
 * while the cached min and max live here.
 */
package fr.telnezo.ics.core.property.array;

public abstract class Array
{
	public static int INIT_ZERO = 0;
	public static int INIT_INCR = 1;
	
	// Sentinel values: the min and max are computed lazily while they still hold these
	protected float m_minValue = Float.MAX_VALUE;
	protected float m_maxValue = Float.MIN_VALUE;
	
	protected void resetMinAndMaxValues()
	{
		m_minValue = Float.MAX_VALUE;
		// Each subclass's setArray stores the new array before calling this, so the test sees the
		// new values. When no element is positive, the max restarts at -Float.MAX_VALUE, so a
		// rescan of {-3, -1} settles on -1.
		if (onlyContainsNegativeValues())
		{
			m_maxValue = -Float.MAX_VALUE;
		}
		else
		{
			m_maxValue = Float.MIN_VALUE;
		}
	}
	
	public abstract int getSize();
	public abstract double getDouble(int i);
	public abstract float getFloat(int i);
	public abstract int getInt(int i);
	public abstract float getMinValue();
	public abstract float getMaxValue();
	public abstract String getValue(int i);
	public abstract float getMinValueBiggerThanZero();
	public abstract boolean onlyContainsNegativeValues();
}
