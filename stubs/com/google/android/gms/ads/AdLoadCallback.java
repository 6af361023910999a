// Stand-in for the Google Mobile Ads SDK's AdLoadCallback, which is not served here: the load
// result of a full-screen ad, each method doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
