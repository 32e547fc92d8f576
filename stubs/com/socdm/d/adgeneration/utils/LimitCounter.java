// Plain stand-in for the AdGeneration ad SDK, which no registry here serves.
package com.socdm.d.adgeneration.utils;

public class LimitCounter
{
	private final int limit;
	private int count;

	public LimitCounter(int limit)
	{
		this.limit = limit;
	}

	public void count()
	{
		count++;
	}

	public void reset()
	{
		count = 0;
	}

	/** True once the count has reached a limit above 0. */
	public boolean isLimit()
	{
		return limit > 0 && count >= limit;
	}
}
