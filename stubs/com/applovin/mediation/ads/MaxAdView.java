// Stand-in for the AppLovin MAX SDK, which is not rebuilt here: it never fills an ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner added to a container; it stays empty. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /** No listener is given, so the missing fill is reported to no one. */
    public void loadAd() {
    }
}
