/*
 * Checks with Robolectric that launching MainActivity gives the shared web view this activity as
 * its context and leaves the video manager ready.
 */
package com.galridex.alienmerge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galridex.gameengine.AdfurikunVideoManager;
import com.galridex.gameengine.WebViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void startJoinsWebViewAndVideoAd()
	{
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		assertSame(activity, WebViewController.getInstance().webView.getContext());
		// setupActivity runs create, start and resume, and the stub prepares its ad on the first
		// onResume.
		assertTrue(AdfurikunVideoManager.getInstance().isReady());
	}
}
