/*
 * Wraps a long[] for the Array interface and converts each read to the requested type. The min and
 * max are scanned once and cached as float until setArray installs a new array.
 */
package fr.telnezo.ics.core.property.array;

import java.util.logging.Logger;

public class Int64Array extends Array
{
	private static final Logger LOGGER = Logger.getLogger(Int64Array.class.getName());
	private long[] m_array;
	
	public Int64Array()
	{
		
	}
	
	/**
	 * Any init mode other than INIT_ZERO or INIT_INCR leaves every element at 0.
	 */
	public Int64Array(int i_initMode, int i_size)
	{
		m_array = new long[i_size];
		
		if (i_initMode == INIT_ZERO)
		{
			for (int i=0 ; i<getSize() ; i++)
			{
				m_array[i] = 0;
			}
		}
		else if (i_initMode == INIT_INCR)
		{
			for (int i=0 ; i<getSize() ; i++)
			{
				m_array[i] = i;
			}
		}
	}

	public int getSize()
	{
		int size = 0;
		if (m_array != null)
		{
			size = m_array.length;
		}
		return size;
	}
	
	public double getDouble(int i)
	{
		return m_array[i];
	}
	
	public float getFloat(int i)
	{
		// Converting long to float keeps about 24 bits of precision, so large values come back
		// rounded.
		return m_array[i];
	}

	public int getInt(int i)
	{
		// Keeps only the low 32 bits: 4294967297L gives 1.
		return (int)m_array[i];
	}

	public float getMinValue()
	{
		if (m_minValue == Float.MAX_VALUE)
		{
			for (int i=0, len=m_array.length ; i<len ; i++)
			{
				// Each long is promoted to float for the comparison and stored as float.
				if (m_array[i] < m_minValue)
				{
					m_minValue = m_array[i];
				}
			}
		}
		return m_minValue;
	}
	
	public float getMaxValue()
	{
		if ((m_maxValue == Float.MIN_VALUE) || (m_maxValue == -Float.MAX_VALUE))
		{
			for (int i=0, len=m_array.length ; i<len ; i++)
			{
				if (m_array[i] > m_maxValue)
				{
					m_maxValue = m_array[i];
				}
			}
		}
		return m_maxValue;
	}
	
	public String toString()
	{
		String res = "";
		for (int i=0 ; i<getSize() ; i++)
		{
			res += i + " = " + m_array[i] + "\n";
		}
		return res;
	}
	
	public void setArray(long[] i_array)
	{
		m_array = i_array;
		resetMinAndMaxValues();
	}
	
	public long[] getArray()
	{
		return m_array;
	}

	public String getValue(int i)
	{
		return "" + m_array[i];
	}

	// Smallest non-zero value, or 1e9 if there is none
	public float getMinValueBiggerThanZero()
	{
		float minValue = 1000000000;
		for (int i=0 ; i<getSize() ; i++)
		{
			// Starts at 1e9, so only values below 1e9 can be returned; entries equal to 0 are
			// skipped.
			if ((m_array[i] < minValue) & (m_array[i] != 0))
			{
				minValue = m_array[i];
			}
		}
		return minValue;
	}

	public boolean onlyContainsNegativeValues()
	{
		if (m_array == null)
		{
			return false;
		}
		for (int i=0 ; i<m_array.length ; i++)
		{
			if (m_array[i]>0)
			{
				return false;
			}
		}
		return true;
	}
}
