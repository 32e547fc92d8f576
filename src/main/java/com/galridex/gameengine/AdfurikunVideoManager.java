/*
 * Wraps a single rewarded-video ad object from the movie reward SDK and relays its events to the
 * game through CommonFunction. initialize creates the SDK object on the UI thread, registers a
 * listener and starts its lifecycle; start, resume, pause, stop and destroy then forward activity
 * lifecycle steps to it. show2 plays a prepared video and marks a reward as pending, and the
 * finish event turns that flag into one reward callback. If nothing is ready, a notice dialog is
 * shown instead.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.galridex.alienmerge.R;

import jp.tjkapp.adfurikunsdk.moviereward.AdfurikunMovieReward;
import jp.tjkapp.adfurikunsdk.moviereward.AdfurikunMovieRewardListener;
import jp.tjkapp.adfurikunsdk.moviereward.MovieData;
import jp.tjkapp.adfurikunsdk.moviereward.MovieRewardData;

public class AdfurikunVideoManager
{
	/**
	 * Created lazily by the synchronized getInstance, so every caller shares one manager and its
	 * flags.
	 */
	private static AdfurikunVideoManager instance = null;
	private Activity activity;
	private boolean initialized = false;
	private AdfurikunMovieReward movieReward;
	/**
	 * Set just before play and cleared when the finish event grants the reward, so each play
	 * yields at most one reward callback; a failed or closed playback does not clear it.
	 */
	private boolean rewardPending;
	
	private AdfurikunVideoManager()
	{
	}

	public synchronized static AdfurikunVideoManager getInstance()
	{
		if (instance == null)
		{
			instance = new AdfurikunVideoManager();
		}
		return instance;
	}

	/**
	 * Later calls are ignored, even with a different activity or appId. The SDK object is built in
	 * a posted runnable, so from another thread movieReward can still be null after this returns,
	 * while initialized is already true.
	 */
	public void initialize(Activity activity, final String appId)
	{
		// Only the first call sets up the movie reward
		if (!initialized)
		{
			this.activity = activity;
			this.activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					movieReward = new AdfurikunMovieReward(appId, AdfurikunVideoManager.this.activity);
			        
			        AdfurikunMovieRewardListener movieRewardListener = new AdfurikunMovieRewardListener() {
		                @Override
		                public void onPrepareSuccess() {
		                    Log.d("AdsVideoAdfurikun", "動画広告の準備が完了しました。");
		                    CommonFunction.onAdsVideoReady();
		                }
		                
		                @Override
		                public void onStartPlaying(MovieData movieData) {
		                	// Each SDK callback casts its MovieData to MovieRewardData and hands
		                	// it to the matching helper below.
		                	onPlaybackStarted((MovieRewardData)movieData);
		                }
		                
		                @Override
		                public void onFinishedPlaying(MovieData movieData) {
		                	onPlaybackFinished((MovieRewardData)movieData);
		                }
		                
		                @Override
		                public void onFailedPlaying(MovieData movieData) {
		                	onPlaybackFailed((MovieRewardData)movieData);
		                }
		                
		                @Override
		                public void onAdClose(MovieData movieData) {
		                	onAdClosed((MovieRewardData)movieData);
		                }

		                public void onPlaybackStarted(MovieRewardData movieRewardData) {
		                	Log.d("AdsVideoAdfurikun", "動画広告の再生を開始しました。("+movieRewardData.adnetworkKey+":"+movieRewardData.adnetworkName+")");
		                	CommonFunction.onAdsVideoStarted();
		                }
		                public void onPlaybackFinished(MovieRewardData movieRewardData) {
		                	Log.d("AdsVideoAdfurikun", "動画広告の再生が完了しました。("+movieRewardData.adnetworkKey+":"+movieRewardData.adnetworkName+")");
		                	// Only a finish that follows a show2 play grants the reward, and
		                	// clearing the flag first stops a second finish event from granting it
		                	// again.
		                	if(rewardPending)
		                	{
		                		rewardPending = false;
		                		CommonFunction.onAdsVideoReward();
		                	}
		                }
		                public void onPlaybackFailed(MovieRewardData movieRewardData) {
		                	Log.d("AdsVideoAdfurikun", "動画広告の再生が中断しました。("+movieRewardData.adnetworkKey+":"+movieRewardData.adnetworkName+")");
		                	CommonFunction.onAdsVideoFailed();
		                }
		                public void onAdClosed(MovieRewardData movieRewardData) {
		                	Log.d("AdsVideoAdfurikun", "動画広告を閉じました。("+movieRewardData.adnetworkKey+":"+movieRewardData.adnetworkName+")");
		                	CommonFunction.onAdsVideoClosed();
		                }
		            };
		            
			        
		            movieReward.setAdfurikunMovieRewardListener(movieRewardListener);

		            
		            // Start the movie reward's lifecycle right away
					movieReward.onStart();
					movieReward.onResume();
				}
			});
			rewardPending = false;
			initialized = true;
		}
	}

	/**
	 * Each lifecycle method forwards one step to the SDK object and does nothing while it is still
	 * null.
	 */
	public void start()
	{
		if (movieReward != null)
		{
			movieReward.onStart();
		}
	}

	public void resume()
	{
		if (movieReward != null)
		{
			movieReward.onResume();
		}
	}

	public void pause()
	{
		if (movieReward != null)
		{
			movieReward.onPause();
		}
	}

	public void stop()
	{
		if (movieReward != null)
		{
			movieReward.onStop();
		}
	}

	public void destroy()
	{
		if (movieReward != null)
		{
			movieReward.onDestroy();
		}
	}

	/**
	 * Returns false before initialize or while the SDK object is not yet created; otherwise it
	 * reports whether the SDK has a video prepared.
	 */
	public boolean isReady()
	{
		boolean ret = false;
		if(initialized)
		{
			if (movieReward == null)
			{
				Log.d("AdsVideoAdfurikun", "AdsVideoAdfurikun show _adfurikunVideo is null");
			}
			else
			{
				ret = movieReward.isPrepared();
			}
		}
		return ret;
	}

	/**
	 * Does nothing before initialize. A video plays only when one is prepared; a null object or an
	 * unprepared video shows the notice dialog instead, and rewardPending is left unchanged.
	 */
	public void show2()
	{
		if(initialized)
		{
			if(movieReward == null)
			{
				Log.d("AdsVideoAdfurikun", "show: _adfurikunVideo is null");
				showRetryDialog();
			}
			else
			{
				Log.d("AdsVideoAdfurikun", "show");
				if(movieReward.isPrepared())
				{
					rewardPending = true;
					movieReward.play();
				}
				else
				{
					showRetryDialog();
				}
			}
		}
	}

	/**
	 * The dialog is built and shown on the UI thread, since dialogs can't be shown from other
	 * threads; its OK button only cancels it.
	 */
	private void showRetryDialog()
	{
		if (activity == null)
		{
			Log.d("AdsVideoAdfurikun", "showRetryDialog: _activity is null");
		}
		else
		{
			activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle(R.string.notice);
					builder.setMessage(R.string.ads_video_loading);
					builder.setNeutralButton("OK", new android.content.DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.cancel();
						}
					});
					AlertDialog alert = builder.create();
					alert.show();
				}
			});
		}
	}
}
