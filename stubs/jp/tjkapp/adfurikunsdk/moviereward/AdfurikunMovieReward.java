// Plain stand-in for the Adfurikun movie reward SDK, which no registry here serves.
// It prepares one ad when brought to the front and "plays" it at once, showing nothing.
package jp.tjkapp.adfurikunsdk.moviereward;

import android.app.Activity;

public class AdfurikunMovieReward
{
	private AdfurikunMovieRewardListener listener;
	private boolean inFront;
	private boolean prepared;

	/**
	 * This stub ignores both arguments; the real Adfurikun SDK uses the app id to load ads for the
	 * activity.
	 */
	public AdfurikunMovieReward(String appId, Activity activity)
	{
	}

	public void setAdfurikunMovieRewardListener(AdfurikunMovieRewardListener listener)
	{
		this.listener = listener;
	}

	public void onStart()
	{
	}

	public void onResume()
	{
		inFront = true;
		if (!prepared)
		{
			prepared = true;
			listener.onPrepareSuccess();
		}
	}

	public void onPause()
	{
		inFront = false;
	}

	public void onStop()
	{
	}

	public void onDestroy()
	{
	}

	public boolean isPrepared()
	{
		return prepared;
	}

	public void play()
	{
		MovieRewardData data = new MovieRewardData();
		data.adnetworkKey = "0";
		data.adnetworkName = "stand-in";
		if (!inFront)
		{
			listener.onFailedPlaying(data);
			return;
		}
		prepared = false;
		listener.onStartPlaying(data);
		listener.onFinishedPlaying(data);
		listener.onAdClose(data);
	}
}
