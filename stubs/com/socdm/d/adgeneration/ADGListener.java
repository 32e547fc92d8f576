// Plain stand-in for the AdGeneration ad SDK, which no registry here serves.
// An app overrides the hooks it wants; getFailedLimit() answers 0, meaning no limit.
package com.socdm.d.adgeneration;

public abstract class ADGListener
{
	public int getFailedLimit()
	{
		return 0;
	}

	public void onReceiveAd()
	{
	}

	public void onReceiveAd(Object video)
	{
	}

	public void onFailedToReceiveAd()
	{
	}

	public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode)
	{
	}

	public void onReceiveFiller()
	{
	}

	public void onNeedConnection()
	{
	}

	public void onOpenUrl()
	{
	}

	public void onCompleteRewardAd()
	{
	}
}
