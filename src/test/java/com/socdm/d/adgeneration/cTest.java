/*
 * Feeds a fixed run of SDK callbacks to c with a recording listener and checks the exact order of
 * what reaches the listener. Each error code is expected to reach the coded hook and then its
 * plain hook (filler or connection). With a limit of 3, the third failure in a row is expected as
 * EXCEED_LIMIT then failed. A received ad of either kind is expected to restart the count.
 */
package com.socdm.d.adgeneration;

import static org.junit.Assert.assertEquals;

import com.socdm.d.adgeneration.ADGConsts.ADGErrorCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Does the part of the ad SDK, which creates c in real use. */
public class cTest
{
	private final List<String> events = new ArrayList<>();

	private final ADGListener app = new ADGListener()
	{
		@Override
		public int getFailedLimit()
		{
			// This limit of 3 is why the third failure in a row becomes EXCEED_LIMIT.
			return 3;
		}

		@Override
		public void onReceiveAd()
		{
			events.add("receive");
		}

		@Override
		public void onReceiveAd(Object video)
		{
			events.add("receive video");
		}

		@Override
		public void onFailedToReceiveAd()
		{
			events.add("failed");
		}

		@Override
		public void onFailedToReceiveAd(ADGErrorCode errorCode)
		{
			events.add(errorCode.name());
		}

		@Override
		public void onReceiveFiller()
		{
			events.add("filler");
		}

		@Override
		public void onNeedConnection()
		{
			events.add("connection");
		}

		@Override
		public void onOpenUrl()
		{
			events.add("open");
		}

		@Override
		public void onCompleteRewardAd()
		{
			events.add("complete");
		}
	};

	@Test
	public void failuresAreLimitedUntilAnAdIsReceived()
	{
		c proxy = new c(app);
		proxy.onFailedToReceiveAd(ADGErrorCode.RECEIVED_FILLER);
		proxy.onFailedToReceiveAd(ADGErrorCode.NEED_CONNECTION);
		proxy.onFailedToReceiveAd(ADGErrorCode.NEED_CONNECTION);
		// The count restarts here, so the next two failures stay below the limit and pass as
		// ordinary errors.
		proxy.onReceiveAd();
		proxy.onFailedToReceiveAd(ADGErrorCode.NEED_CONNECTION);
		proxy.onFailedToReceiveAd(ADGErrorCode.NEED_CONNECTION);
		proxy.onReceiveAd("video");
		// Only one failure follows the video receipt, so this is reported as it is.
		proxy.onFailedToReceiveAd(ADGErrorCode.RECEIVED_FILLER);
		proxy.onOpenUrl();
		proxy.onCompleteRewardAd();
		assertEquals(Arrays.asList("RECEIVED_FILLER", "filler", "NEED_CONNECTION", "connection",
				"EXCEED_LIMIT", "failed", "receive", "NEED_CONNECTION", "connection", "NEED_CONNECTION",
				"connection", "receive video", "RECEIVED_FILLER", "filler", "open", "complete"), events);
	}

	@Test
	public void nullDelegateForwardsNothing()
	{
		c proxy = new c(null);
		proxy.onFailedToReceiveAd(ADGErrorCode.NEED_CONNECTION);
		proxy.onReceiveAd();
		proxy.onReceiveAd("video");
		proxy.onOpenUrl();
		// There is no assertion: the test passes as long as none of these calls throws with a null
		// listener.
		proxy.onCompleteRewardAd();
	}
}
