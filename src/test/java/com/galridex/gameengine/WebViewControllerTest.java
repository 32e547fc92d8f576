/*
 * Checks the shared web view in one pass. Two showUrl calls add it to the activity's content only
 * once and load the latest URL. hide works by visibility. Its client sends Play Store links out as
 * an ACTION_VIEW intent and lets other URLs load in place.
 */
package com.galridex.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galridex.alienmerge.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest
{
	@Test
	public void showsHidesAndSendsStoreLinksOut()
	{
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		WebViewController controller = WebViewController.getInstance();
		WebView webView = controller.webView;
		ViewGroup content = activity.findViewById(android.R.id.content);

		controller.showUrl("https://example.com/news");
		controller.showUrl("https://example.com/info");
		// One child after two calls shows that the view is not added a second time.
		assertEquals(1, content.getChildCount());
		assertEquals("https://example.com/info", shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, webView.getVisibility());

		controller.hide();
		// hide keeps the view in the layout and only makes it INVISIBLE.
		assertEquals(View.INVISIBLE, webView.getVisibility());

		WebViewClient client = shadowOf(webView).getWebViewClient();
		String store = "https://play.google.com/store/apps/details?id=x";
		// true means the client handled the link itself, here by starting an outside activity, so
		// the web view does not load it.
		assertTrue(client.shouldOverrideUrlLoading(webView, store));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(store, intent.getDataString());

		// false lets the web view load the page itself, and no activity is started.
		assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/next"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
