/*
 * Receives the AppLovin SDK's initialisation callback and only writes one debug log line; the
 * configuration it is handed is never read.
 */
package callbacks;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Logs that the AppLovin SDK is initialised. */
public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    private final int id;

    public SdkInitListener(int id) {
        this.id = id;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("SdkInitListener", "AppLovin SDK initialised");
    }
}
