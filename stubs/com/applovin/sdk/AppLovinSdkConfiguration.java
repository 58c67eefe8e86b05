// Stand-in for the AppLovin MAX SDK, which is not rebuilt here: it never fills an ad.
package com.applovin.sdk;

/** What the SDK hands its initialisation listener. */
public class AppLovinSdkConfiguration {
}
