/*
 * Sends auction-phase events for one ad unit; each method builds a new map of its fields and
 * passes it, with its event, to the inherited sendEvent.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AuctionEventReporter extends AdUnitEventsBase {

    public AuctionEventReporter(AdUnitEventReporter adUnitReporter) {
        super(adUnitReporter);
    }

    public final void sendAuctionRequest(){
        sendEvent(AdEvent.AUCTION_REQUEST);
    }

    /**
     * A fresh map per call keeps one event's fields apart from another's, because
     * AdUnitEventReporter.sendEventAt adds provider fields into the map it is given.
     */
    public final void sendAuctionSuccess(long duration){
        Map<String, Object> map = new HashMap<>();
        map.put("duration", duration);

        sendEvent(AdEvent.AUCTION_SUCCESS, map);
    }

    /**
     * The reason key is added only when reason is neither null nor empty, while duration and
     * errorCode are always present.
     */
    public final void sendAuctionFailed(long duration, int errorCode, String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("duration", duration);
        map.put("errorCode", errorCode);

        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        sendEvent(AdEvent.AUCTION_FAILED, map);
    }

    /**
     * ext1 is stored as given, null included.
     */
    public final void sendAuctionRequestWaterfall(String ext1){
        Map<String, Object> map = new HashMap<>();
        map.put("ext1", ext1);
        sendEvent(AdEvent.AUCTION_REQUEST_WATERFALL, map);
    }

    public final void sendAuctionResultWaterfall(String ext1){
        Map<String, Object> map = new HashMap<>();
        map.put("ext1", ext1);
        sendEvent(AdEvent.AUCTION_RESULT_WATERFALL, map);
    }

    /**
     * auctionId is stored even when it is null.
     */
    public final void sendAdUnitCapped(String auctionId){
        Map<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        sendEvent(AdEvent.AD_UNIT_CAPPED, map);
    }

}
