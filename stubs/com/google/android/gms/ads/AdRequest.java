// Stand-in for the Google Mobile Ads SDK (old API), which is not rebuilt here: it never fills an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    /** The error code a load reports when no ad fills it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle networkExtras;

    private AdRequest(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static final class Builder {
        private final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
