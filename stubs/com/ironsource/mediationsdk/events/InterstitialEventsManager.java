package com.ironsource.mediationsdk.events;

/**
 * Stand-in for the IronSource SDK's InterstitialEventsManager, which is not served here: the one
 * events manager for interstitial events, keeping what it is given (see EventsManager).
 */
public final class InterstitialEventsManager extends EventsManager {

    private static final InterstitialEventsManager INSTANCE = new InterstitialEventsManager();

    private InterstitialEventsManager() {
    }

    public static InterstitialEventsManager getInstance() {
        return INSTANCE;
    }
}
