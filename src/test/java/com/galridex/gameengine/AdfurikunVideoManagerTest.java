/*
 * Drives the singleton video manager through the Adfurikun stub and checks the events
 * CommonFunction logged. The single test walks one cycle in order, since state carries between
 * steps: a play gives started, reward and closed and uses up the ad; a show with nothing prepared
 * opens a retry dialog; pause and resume prepare again; a show while paused only fails.
 */
package com.galridex.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.galridex.alienmerge.MainActivity;
import com.galridex.alienmerge.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdfurikunVideoManagerTest
{
	/** The ad events reported to CommonFunction since the last call. */
	private static List<String> events()
	{
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CommonFunction"))
		{
			events.add(item.msg);
		}
		// Clearing makes each call return only the events since the previous call, so the bare
		// call before the first show drops the startup events.
		ShadowLog.clear();
		return events;
	}

	@Test
	public void rewardedVideoPlaysRewardsOnceAndRetries()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		AdfurikunVideoManager manager = AdfurikunVideoManager.getInstance();
		assertTrue(manager.isReady());
		events();

		manager.show2();
		assertEquals(Arrays.asList("onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed"), events());
		assertFalse(manager.isReady());

		// No prepared ad: the retry dialog, no ad events.
		manager.show2();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		MainActivity activity = controller.get();
		assertEquals(activity.getString(R.string.notice), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.ads_video_loading), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Runs the queued dismiss on the main looper before checking that the dialog is gone.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(Arrays.asList(), events());

		// Back in the front, the next ad is prepared.
		controller.pause().resume();
		// Resume prepares again because playing set the stub's prepared flag back to false.
		assertEquals(Arrays.asList("onAdsVideoReady"), events());
		assertTrue(manager.isReady());

		// Out of the front the play fails, with no reward.
		controller.pause();
		// The stub checks inFront before prepared, so this fails and leaves the ready ad unused.
		manager.show2();
		assertEquals(Arrays.asList("onAdsVideoFailed"), events());
	}
}
