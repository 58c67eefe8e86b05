/*
 * Click listener whose action value picks the job. An action of 1 finishes the HtmlActivity. Any
 * other value uses the activity's interstitialAd, showing it when loaded and otherwise asking it
 * to load.
 */
package helpers;

import android.view.View;

import net.pelviza.qatar2022.HtmlActivity;

/** 0: the Facebook interstitial, shown when loaded, else asked for. 1: the screen finishes. */
public class NavClickListener implements View.OnClickListener {
    private final HtmlActivity activity;
    private final int action;

    public NavClickListener(HtmlActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 1) {
            activity.finish();
        } else if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.interstitialAd.loadAd();
        }
    }
}
