// Plain stand-in for the AdGeneration ad SDK, which no registry here serves.
package com.socdm.d.adgeneration;

public class ADGConsts
{
	public enum ADGErrorCode
	{
		RECEIVED_FILLER, NEED_CONNECTION, EXCEED_LIMIT
	}
}
