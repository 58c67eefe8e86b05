package helpers;

import android.view.View;

import com.applovin.mediation.ads.MaxAppOpenAd;

/** An AppLovin app-open ad for the clicked view's screen: shown when ready, else loaded. */
public class OpenAdClickListener implements View.OnClickListener {
    private MaxAppOpenAd appOpenAd;

    @Override
    public void onClick(View v) {
        if (appOpenAd == null) {
            appOpenAd = new MaxAppOpenAd("YOUR_MAX_APP_OPEN_AD_UNIT_ID", v.getContext());
        }
        if (appOpenAd.isReady()) {
            appOpenAd.showAd();
        } else {
            appOpenAd.loadAd();
        }
    }
}
