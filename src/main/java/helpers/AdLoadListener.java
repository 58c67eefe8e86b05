/*
 * Listener for a Facebook Audience Network banner that toggles the banner row linbran and the ad
 * container together. A load makes both VISIBLE and an error makes both GONE. Clicks and
 * impressions are ignored.
 */
package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/** The Facebook banner's listener: the banner row shows with a loaded ad and hides on an error. */
public class AdLoadListener implements AdListener {
    private final Activity activity;
    private final LinearLayout adContainer;
    private final LinearLayout linbran;
    private final int id;

    public AdLoadListener(Activity activity, LinearLayout adContainer, LinearLayout linbran, int id) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.linbran = linbran;
        this.id = id;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE rather than INVISIBLE, so a failed request leaves no empty gap where the banner
        // would sit.
        linbran.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The tests call this directly with the activity's banner to check that both views appear.
        linbran.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
