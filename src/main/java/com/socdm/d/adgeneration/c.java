package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.LimitCounter;

/**
 * This is a proxy instance for ADGListener, to handling retry restriction.
 */
class c extends ADGListener {

    private ADGListener a;

    private LimitCounter b;

    c(ADGListener delegate) {
        // With a null delegate the limit is 0; failures are still counted but nothing is
        // forwarded.
        final int failedLimit = (delegate == null ? 0 : delegate.getFailedLimit());

        this.a = delegate;
        this.b = new LimitCounter(failedLimit);
    }

    @Override
    public void onCompleteRewardAd() {
        if(a != null) {
            a.onCompleteRewardAd();
        }
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
        // Every failure is counted. Once the limit is hit the code is replaced by EXCEED_LIMIT,
        // which takes the default branch.
        b.count();

        if(a != null) {
            if (b.isLimit()) {
                errorCode = ADGConsts.ADGErrorCode.EXCEED_LIMIT;
            }
            a.onFailedToReceiveAd(errorCode);
            switch (errorCode) {
                case RECEIVED_FILLER:
                    a.onReceiveFiller();
                    break;
                case NEED_CONNECTION:
                    a.onNeedConnection();
                    break;
                default:
                    a.onFailedToReceiveAd();
            }
        }
    }

    @Override
    public void onOpenUrl() {
        if(a != null) {
            a.onOpenUrl();
        }
    }

    @Override
    public void onReceiveAd() {
        // A received ad resets the count, so the limit applies to consecutive failures.
        b.reset();
        if(a != null) {
            a.onReceiveAd();
        }
    }

    @Override
    public void onReceiveAd(Object video) {
        b.reset();
        if(a != null) {
            a.onReceiveAd(video);
        }
    }
}
