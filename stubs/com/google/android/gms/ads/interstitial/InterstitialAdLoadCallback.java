// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback, which is not served here:
// the load result of an InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
