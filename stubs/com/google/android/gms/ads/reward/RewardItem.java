// Stand-in for the Google Mobile Ads SDK (old API), which is not rebuilt here: it never fills an ad.
package com.google.android.gms.ads.reward;

/** What a watched rewarded ad grants; none is ever granted here. */
public interface RewardItem {
}
