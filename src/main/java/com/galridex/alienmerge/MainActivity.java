/*
 * Hooks the game into the Android lifecycle. onCreate attaches a WebViewController to this
 * activity and initializes the rewarded-video singleton with the app id from resources. Each later
 * lifecycle step is passed to that same singleton.
 */
package com.galridex.alienmerge;

import android.app.Activity;
import android.os.Bundle;

import com.galridex.gameengine.AdfurikunVideoManager;
import com.galridex.gameengine.WebViewController;

/**
 * The launcher activity: joins the web view and the rewarded video to the game, and forwards its
 * lifecycle to the video manager. The game engine draws the screen.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new WebViewController(this).attach(this);
		// The app id comes from string resources, so the activity must be created before the
		// manager can be initialized.
		AdfurikunVideoManager.getInstance().initialize(this, getString(R.string.adfurikun_app_id));
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		AdfurikunVideoManager.getInstance().start();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AdfurikunVideoManager.getInstance().resume();
	}

	@Override
	protected void onPause()
	{
		// On the way down the manager is told before super, mirroring start and resume, where
		// super runs first.
		AdfurikunVideoManager.getInstance().pause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		AdfurikunVideoManager.getInstance().stop();
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		AdfurikunVideoManager.getInstance().destroy();
		super.onDestroy();
	}
}
