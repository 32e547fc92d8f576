/*
 * Forwards ad events to a delegate listener while counting consecutive receive failures. Each
 * failure is counted, and once the counter reports its limit the error code passed on becomes
 * EXCEED_LIMIT. Any successful receive resets the count. A null delegate is allowed and makes
 * every callback a no-op apart from the counting.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.LimitCounter;

/**
 * This is a proxy instance for ADGListener, to handling retry restriction.
 */
class c extends ADGListener {

    private ADGListener delegate;

    private LimitCounter failedCounter;

    c(ADGListener delegate) {
        // A null delegate gives a limit of 0.
        final int failedLimit = (delegate == null ? 0 : delegate.getFailedLimit());

        this.delegate = delegate;
        this.failedCounter = new LimitCounter(failedLimit);
    }

    @Override
    public void onCompleteRewardAd() {
        if(delegate != null) {
            delegate.onCompleteRewardAd();
        }
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
        // Counted before the null check, so failures are tracked even without a delegate.
        failedCounter.count();

        if(delegate != null) {
            if (failedCounter.isLimit()) {
                // EXCEED_LIMIT matches neither case below, so the limit always ends in the generic
                // no-argument failure callback.
                errorCode = ADGConsts.ADGErrorCode.EXCEED_LIMIT;
            }
            // The delegate gets the code-carrying callback first and then exactly one of the three
            // specific callbacks.
            delegate.onFailedToReceiveAd(errorCode);
            switch (errorCode) {
                case RECEIVED_FILLER:
                    delegate.onReceiveFiller();
                    break;
                case NEED_CONNECTION:
                    delegate.onNeedConnection();
                    break;
                default:
                    delegate.onFailedToReceiveAd();
            }
        }
    }

    @Override
    public void onOpenUrl() {
        if(delegate != null) {
            delegate.onOpenUrl();
        }
    }

    @Override
    public void onReceiveAd() {
        // A success starts the failure count over from zero.
        failedCounter.reset();
        if(delegate != null) {
            delegate.onReceiveAd();
        }
    }

    @Override
    public void onReceiveAd(Object video) {
        failedCounter.reset();
        if(delegate != null) {
            delegate.onReceiveAd(video);
        }
    }
}
