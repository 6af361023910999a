// Stand-in for the Google Mobile Ads SDK's RewardedAd, which is not served here: load answers at
// once with a loaded ad, with no network. Nothing in the project shows one.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }
}
