/*
 * Static hooks for the rewarded-video events; each only writes its own name to the log under one
 * tag.
 */
package com.galridex.gameengine;

import android.util.Log;

/**
 * Where the game hears of the ad events. The game's own reaction is not part of this layer, so
 * each event is only written to the log.
 */
public class CommonFunction
{
	/**
	 * AdfurikunVideoManagerTest reads the log by this tag to rebuild the event list, so renaming
	 * it breaks that test.
	 */
	private static final String TAG = "CommonFunction";

	public static void onAdsVideoReady()
	{
		Log.d(TAG, "onAdsVideoReady");
	}

	public static void onAdsVideoStarted()
	{
		Log.d(TAG, "onAdsVideoStarted");
	}

	public static void onAdsVideoReward()
	{
		Log.d(TAG, "onAdsVideoReward");
	}

	public static void onAdsVideoFailed()
	{
		Log.d(TAG, "onAdsVideoFailed");
	}

	public static void onAdsVideoClosed()
	{
		Log.d(TAG, "onAdsVideoClosed");
	}
}
