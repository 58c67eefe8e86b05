// Stand-in for the AppLovin MAX SDK, which is not rebuilt here: it never fills an ad.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd {
    private final String adUnitId;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    /** No listener is given, so the missing fill is reported to no one. */
    public void loadAd() {
    }
}
