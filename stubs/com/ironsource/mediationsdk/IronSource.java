package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the IronSource SDK's IronSource entry point, which is not served here. It only has
 * the members this project calls and needs no network: loads answer at once, and a shown
 * interstitial opens, succeeds and closes at once, all on the calling thread.
 */
public final class IronSource {

    /**
     * The ad units; the ad-unit event reporters pick their code table and events manager by it.
     */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /**
     * Nothing to set up: the stand-in has no network and no app key check.
     */
    public static void init(Activity activity, String appKey) {
    }

    /**
     * The size is not used: the placeholder fills the width it is given.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Loaded at once: the layout shows its placeholder. A null layout does nothing.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.showPlaceholder();
        }
    }

    /**
     * Empties the layout. A null layout (no banner yet) does nothing.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.removeAllViews();
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Ready at once; the listener hears onInterstitialAdReady before this returns.
     */
    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * The ad is used up before the callbacks run, so a load started from onInterstitialAdClosed
     * makes it ready again.
     */
    public static void showInterstitial() {
        interstitialReady = false;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        }
    }
}
