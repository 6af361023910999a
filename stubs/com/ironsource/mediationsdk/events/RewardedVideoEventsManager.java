package com.ironsource.mediationsdk.events;

/**
 * Stand-in for the IronSource SDK's RewardedVideoEventsManager, which is not served here: the one
 * events manager for rewarded video (and offerwall) events, keeping what it is given (see
 * EventsManager).
 */
public final class RewardedVideoEventsManager extends EventsManager {

    private static final RewardedVideoEventsManager INSTANCE = new RewardedVideoEventsManager();

    private RewardedVideoEventsManager() {
    }

    public static RewardedVideoEventsManager getInstance() {
        return INSTANCE;
    }
}
