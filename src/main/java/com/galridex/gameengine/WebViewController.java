/*
 * Holds one hidden JavaScript-enabled web view over an activity and shows it on request. attach
 * creates the view, showUrl adds it to the activity once, loads the URL and makes it visible, and
 * hide makes it invisible again. Play Store links are handed to the system instead of loading in
 * the view.
 */
package com.galridex.gameengine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewController
{
	private Activity activity;
	private boolean loading;
	public WebView webView;

	/**
	 * Each constructor call overwrites this, so getInstance returns the latest controller, or null
	 * before any is built.
	 */
	static private WebViewController instance = null;

	public static WebViewController getInstance()
	{
		return instance;
	}

	public WebViewController(Context context)
	{
		instance = this;
	}

	/**
	 * Must run before attachView, hide or showUrl, which all use activity and webView.
	 */
	public void attach(Activity activity)
	{
		this.activity = activity;

		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setVisibility(View.INVISIBLE);
		webView.setWebViewClient(new WebViewClient()
		{
			// Returning true stops the web view from loading the store link itself; returning
			// false lets every other URL load in place.
			public boolean shouldOverrideUrlLoading(WebView webView, String url)
			{
				// Play Store links open outside the web view
				boolean isProcessed = false;
				if (url.contains("play.google.com/store"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					WebViewController.this.activity.startActivity(intent);

					isProcessed = true;
				}

				return isProcessed;
			}
		});

		loading = false;
	}

	public void attachView(View attachableView)
	{
		// A view that already has a parent can't be added again, so repeated showUrl calls attach
		// the web view only once.
		if (attachableView.getParent() == null)
		{
			activity.addContentView(attachableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public void hide()
	{
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				webView.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * All view work runs on the UI thread; any exception there is printed and swallowed, leaving
	 * the view as it was.
	 */
	public void showUrl(final String url)
	{
		loading = false;
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					attachView(webView);
					webView.requestLayout();
					webView.loadUrl(url);
					webView.setVisibility(View.VISIBLE);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
}
