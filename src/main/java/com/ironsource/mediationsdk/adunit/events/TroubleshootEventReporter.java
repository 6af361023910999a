/*
 * Sends troubleshooting events for one ad unit; each method puts its text, and for some an error
 * code, into a new map and passes it with its event to the inherited sendEvent. Whether an event
 * has a code depends on the tables in AdUnitEventReporter. There, TROUBLESHOOT_LOAD_FAILED and
 * TROUBLESHOOTING_WATERFALL_OVERHEAD exist only for rewarded video, and
 * TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR only for interstitial.
 * TROUBLESHOOT_NOTIFICATION_ERROR has a code only for the MEDIATION source.
 */
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;
import java.util.Map;

public final class TroubleshootEventReporter extends AdUnitEventsBase{

    public TroubleshootEventReporter(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    /**
     * Like the other one-argument methods here, this stores reason as given, with no empty check,
     * unlike the auction failure event.
     */
    public final void sendNetworkAdapterNotAvailable(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, map);
    }

    /**
     * The numeric reason goes under errorCode and its description under reason, matching the keys
     * the other error methods use.
     */
    public final void sendLoadFailed(int reason, String reasonDesc){
        Map<String, Object> map = new HashMap<>();
        map.put("errorCode", reason);
        map.put("reason", reasonDesc);
        sendEvent(AdEvent.TROUBLESHOOT_LOAD_FAILED, map);
    }

    /**
     * ext1 travels with the error code and reason, and all three are stored even when null.
     */
    public final void sendNotificationError(int errorCode, String reason, String ext1){
        Map<String, Object> map = new HashMap<>();
        map.put("errorCode", errorCode);
        map.put("reason", reason);
        map.put("ext1", ext1);
        sendEvent(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, map);
    }

    public final void sendAdAdapterNotAvailable(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, map);
    }

    /**
     * AdUnitEventReporter has a code for this event only in its interstitial table.
     */
    public final void sendAuctionSuccessfulRecoveryError(int errorCode, String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("errorCode", errorCode);
        map.put("reason", reason);

        sendEvent(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, map);
    }

    public final void sendProviderSettingsMissing(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, map);
    }

    public final void sendBiddingDataMissing(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, map);
    }

    public final void sendUnexpectedInitSuccess(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, map);
    }

    public final void sendUnexpectedInitFailed(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, map);
    }

    /**
     * The url argument is stored under the reason key, as the text of the other methods is.
     */
    public final void sendUnexpectedAuctionSuccess(String url){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", url);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, map);
    }

    public final void sendUnexpectedAuctionFailed(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, map);
    }

    public final void sendUnexpectedLoadSuccess(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, map);
    }

    public final void sendUnexpectedLoadFailed(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, map);
    }

    public final void sendUnexpectedTimeout(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, map);
    }

    public final void sendInternalError(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, map);
    }

    /**
     * Both AdUnitEventReporter tables map this event to 88000 whatever the source.
     */
    public final void sendAdapterBridgeInternalError(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, map);
    }

    /**
     * The event name uses TROUBLESHOOTING rather than TROUBLESHOOT; AdUnitEventReporter maps it
     * only for rewarded video, to 81318 for either source.
     */
    public final void sendWaterfallOverhead(String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        sendEvent(AdEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, map);
    }

}
