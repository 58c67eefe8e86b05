// Stand-in for the Google Mobile Ads SDK (old API), which is not rebuilt here: it never fills an ad.
package com.google.ads.mediation.admob;

/** Names the AdMob network whose extras an AdRequest carries. */
public final class AdMobAdapter {
}
