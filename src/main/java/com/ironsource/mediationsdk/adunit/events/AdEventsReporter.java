/*
 * Builds extra-parameter maps for ad lifecycle events and passes them with an AdEvent constant to
 * the inherited sendEvent. Most methods record only the placement name. The failure and close
 * events add an error code, a reason or an optional ext1. The reward event merges server data and
 * timing, and the chance event records a status. Each call builds a fresh map, so nothing is
 * carried from one call to the next here.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AdEventsReporter extends AdUnitEventsBase {

    public AdEventsReporter(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    /**
     * This is the only event sent with no extra-parameter map.
     */
    public final void sendSessionCapped() {
        sendEvent(AdEvent.SESSION_CAPPED);
    }

    public final void sendShowAd(final String placementName) {
        // An anonymous HashMap subclass whose instance initializer fills the map; the final
        // parameter is captured by that initializer.
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.SHOW_AD, extraParams);
    }

    public final void sendShowAdFailed(final String placementName, final int errorCode, final String reason, final String ext1) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
            put("errorCode", errorCode);
            put("reason", reason);
            // ext1 is added only when it is non-null and non-empty, so the key is absent rather
            // than blank.
            if (!TextUtils.isEmpty(ext1)){
                put("ext1", ext1);
            }
        }};

        sendEvent(AdEvent.SHOW_AD_FAILED, extraParams);
    }

    public final void sendAdClosed(final String placementName, final String ext1) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
            if (!TextUtils.isEmpty(ext1)){
                put("ext1", ext1);
            }
        }};

        sendEvent(AdEvent.AD_CLOSED, extraParams);
    }

    /**
     * Key order matters here. serverData is merged after the fixed keys, so a server entry named
     * placement, rewardName, rewardAmount, transId or duration replaces the value set above.
     * dynamicUserId is written last and overrides any server value with that name. serverData must
     * be non-null, because HashMap.putAll dereferences its argument.
     */
    public final void sendAdRewarded(String placement, String rewardName, int rewardAmount,
                        long rewardedTrigger, String transId, long adReceivedTime,
                        Map<String, Object> serverData, String dynamicUserId) {
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put("placement", placement);
        extraParams.put("rewardName", rewardName);
        extraParams.put("rewardAmount", rewardAmount);
        extraParams.put("transId", transId);

        // Zero means no receive time, so duration is left out; for example, 1500 is stored as
        // duration 1500, while 0 adds no key.
        if (adReceivedTime != 0) {
            extraParams.put("duration", adReceivedTime);
        }
        extraParams.putAll(serverData);
        if (!TextUtils.isEmpty(dynamicUserId)) {
            extraParams.put("dynamicUserId", dynamicUserId);
        }

        // rewardedTrigger is passed to sendEvent directly and is not put into the map.
        sendEvent(AdEvent.AD_REWARDED, extraParams, rewardedTrigger);
    }

    public final void sendShowAdChance(boolean status) {
        Map<String, Object> extraParams = new HashMap<>();
        // Stored as the string "true" or "false", not as a Boolean.
        extraParams.put("status", String.valueOf(status));

        sendEvent(AdEvent.SHOW_AD_CHANCE, extraParams);
    }

    public final void sendShowAdSuccess(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.SHOW_AD_SUCCESS, extraParams);
    }

    public final void sendAdOpened(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.AD_OPENED, extraParams);
    }

    public final void sendAdClicked(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.AD_CLICKED, extraParams);
    }

    public final void sendAdStarted(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.AD_STARTED, extraParams);
    }

    public final void sendAdEnded(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.AD_ENDED, extraParams);
    }

    public final void sendAdVisible(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.AD_VISIBLE, extraParams);
    }

    public final void sendPlacementCapped(final String placementName) {
        Map<String, Object> extraParams = new HashMap<String, Object>(){{
            put("placement", placementName);
        }};

        sendEvent(AdEvent.PLACEMENT_CAPPED, extraParams);
    }

}
