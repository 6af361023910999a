/*
 * Turns ad lifecycle events into numeric event codes and logs them, with their fields as JSON,
 * through a shared events manager. The constructor picks the manager from the ad unit, fills one
 * code table for interstitial and one for rewarded video, and then builds five per-area reporters,
 * each handed this instance. Every send ends in sendEventAt. It looks the event up for the current
 * ad unit and source and drops it when the code is -1. Otherwise it merges the caller's map with
 * the data provider's fields and logs the result. release() detaches the data provider and the
 * per-area reporters.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.data.EventData;
import com.ironsource.mediationsdk.events.EventsManager;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitEventReporter
{
    /**
     * Decides both the events manager and which code table getEventCode reads; only INTERSTITIAL
     * and REWARDED_VIDEO have a table.
     */
    private IronSource.AD_UNIT adUnit;
    /**
     * Selects which column of every EventCode is used, and stays fixed for the life of the
     * reporter.
     */
    private EventSource source;
    private final int sessionId = -1;
    /**
     * Adds per-event fields to every logged event; release() sets it to null, and after that
     * events carry only the caller's fields.
     */
    private EventDataProvider dataProvider;
    /**
     * release() does not clear this field, so events can still be logged after it.
     */
    private EventsManager eventSender;
    /**
     * These five are created last in the constructor and set to null by release(), so callers must
     * not reach them through this object after releasing.
     */
    public InitEventReporter initEvents;
    public LoadEventReporter loadEvents;
    public AuctionEventReporter auctionEvents;
    public AdEventsReporter showEvents;
    public TroubleshootEventReporter troubleshootEvents;
    /**
     * Maps each event to its pair of codes for interstitial; an event that is missing here, or
     * whose chosen column is -1, is never logged.
     */
    private Map<AdEvent, EventCode> interstitialCodes;
    /**
     * Has the same layout for rewarded video. Of the two tables, only this one has AD_VISIBLE,
     * AD_STARTED, AD_ENDED, AD_REWARDED, the availability events, SHOW_AD_CHANCE,
     * TROUBLESHOOT_LOAD_FAILED and TROUBLESHOOTING_WATERFALL_OVERHEAD.
     */
    private Map<AdEvent, EventCode> rewardedVideoCodes;

    public enum EventSource {
        MEDIATION,
        PROVIDER
    }

    /**
     * Holds the two codes for one event, one used when reporting as MEDIATION and one used as
     * PROVIDER; -1 in a column means the event is not logged for that source.
     */
    public final class EventCode {

        private int mediationCode;
        private int providerCode;

        public EventCode(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * Any source other than MEDIATION, null included, gets providerCode; for example, LOAD_AD
         * on interstitial yields 2001 for MEDIATION and 2002 for PROVIDER.
         */
        public final int getCode(EventSource source){
            return (EventSource.MEDIATION.equals(source)) ? mediationCode : providerCode;
        }
    }

    /**
     * ad_unit must not be null, because equals is called on it below.
     */
    public AdUnitEventReporter(IronSource.AD_UNIT ad_unit, EventSource source, EventDataProvider dataProvider) {
        this.adUnit = ad_unit;
        this.source = source;
        this.dataProvider = dataProvider;
        // rewarded video and offerwall share one events manager, every other ad unit uses the interstitial one
        this.eventSender = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ? RewardedVideoEventsManager.getInstance() : InterstitialEventsManager.getInstance();

        // interstitial events
        interstitialCodes = new HashMap<>();
        // Only the mediation column is set for INIT_STARTED and INIT_ENDED, so a PROVIDER reporter
        // drops them.
        interstitialCodes.put(AdEvent.INIT_STARTED,             new EventCode(82312, -1));
        interstitialCodes.put(AdEvent.INIT_ENDED,               new EventCode(82313, -1));
        // SESSION_CAPPED is the reverse case: only a PROVIDER reporter logs it.
        interstitialCodes.put(AdEvent.SESSION_CAPPED,           new EventCode(-1, 2401));
        interstitialCodes.put(AdEvent.PLACEMENT_CAPPED,         new EventCode(2400, -1));
        interstitialCodes.put(AdEvent.AUCTION_REQUEST,          new EventCode(2000, -1));
        interstitialCodes.put(AdEvent.AUCTION_SUCCESS,          new EventCode(2301, -1));
        interstitialCodes.put(AdEvent.AUCTION_FAILED,           new EventCode(2300, -1));
        interstitialCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCode(2310, -1));
        interstitialCodes.put(AdEvent.AUCTION_RESULT_WATERFALL,  new EventCode(2311, -1));
        // Both columns are -1, so INIT_SUCCESS and INIT_FAILED are never logged for interstitial.
        interstitialCodes.put(AdEvent.INIT_SUCCESS,             new EventCode(-1, -1));
        interstitialCodes.put(AdEvent.INIT_FAILED,              new EventCode(-1, -1));
        interstitialCodes.put(AdEvent.SHOW_AD_SUCCESS,          new EventCode(-1, 2202));
        interstitialCodes.put(AdEvent.AD_OPENED,                new EventCode(-1, 2005));
        interstitialCodes.put(AdEvent.AD_CLOSED,                new EventCode(-1, 2204));
        interstitialCodes.put(AdEvent.AD_CLICKED,               new EventCode(-1, 2006));
        interstitialCodes.put(AdEvent.LOAD_AD,                  new EventCode(2001, 2002));
        interstitialCodes.put(AdEvent.LOAD_AD_SUCCESS,          new EventCode(2004, 2003));
        interstitialCodes.put(AdEvent.LOAD_AD_FAILED,           new EventCode(2110, 2200));
        interstitialCodes.put(AdEvent.LOAD_AD_NO_FILL,          new EventCode(-1, 2213));
        interstitialCodes.put(AdEvent.SHOW_AD,                  new EventCode(2100, 2201));
        interstitialCodes.put(AdEvent.SHOW_AD_SUCCESS,          new EventCode(-1, 2202));
        interstitialCodes.put(AdEvent.SHOW_AD_FAILED,           new EventCode(2111, 2203));
        interstitialCodes.put(AdEvent.AD_UNIT_CAPPED,           new EventCode(2303, -1));
        // Troubleshooting codes are equal in both columns, so they are logged whatever the source.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new EventCode(82010, 82010));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new EventCode(82011, 82011));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(82040, 82040));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(82041, 82041));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(82050, 82050));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(82051, 82051));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(82060, 82060));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(82061, 82061));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(82070, 82070));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(82071, 82071));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(82073, 82073));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(82072, 82072));
        // 88000 and 88001 appear in both tables, so these events carry the same code on either ad
        // unit.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, new EventCode(88000, 88000));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(88002, 88002));

        // Only a MEDIATION reporter logs notification errors.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(82317, -1));

        // rewarded video events
        rewardedVideoCodes = new HashMap<>();
        // Rewarded video pairs follow the interstitial layout with their own numbers; for example,
        // LOAD_AD_FAILED is 1220 for MEDIATION and 1200 for PROVIDER.
        rewardedVideoCodes.put(AdEvent.INIT_STARTED,             new EventCode(81312, -1));
        rewardedVideoCodes.put(AdEvent.INIT_ENDED,               new EventCode(81313, -1));
        rewardedVideoCodes.put(AdEvent.SESSION_CAPPED,           new EventCode(-1, 1401));
        rewardedVideoCodes.put(AdEvent.PLACEMENT_CAPPED,         new EventCode(1400, -1));
        rewardedVideoCodes.put(AdEvent.AUCTION_REQUEST,          new EventCode(1300, -1));
        rewardedVideoCodes.put(AdEvent.AUCTION_SUCCESS,          new EventCode(1302, -1));
        rewardedVideoCodes.put(AdEvent.AUCTION_FAILED,           new EventCode(1301, -1));
        rewardedVideoCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCode(1310, -1));
        rewardedVideoCodes.put(AdEvent.AUCTION_RESULT_WATERFALL,  new EventCode(1311, -1));

        // Both columns are -1 here too, so these two events are never logged for rewarded video.
        rewardedVideoCodes.put(AdEvent.INIT_SUCCESS,                         new EventCode(-1, -1));
        rewardedVideoCodes.put(AdEvent.INIT_FAILED,                          new EventCode(-1, -1));
        rewardedVideoCodes.put(AdEvent.AD_VISIBLE,                           new EventCode(-1, 1206));
        rewardedVideoCodes.put(AdEvent.AD_OPENED,                            new EventCode(-1, 1005));
        rewardedVideoCodes.put(AdEvent.AD_CLOSED,                            new EventCode(-1, 1203));
        rewardedVideoCodes.put(AdEvent.AD_STARTED,                           new EventCode(-1, 1204));
        rewardedVideoCodes.put(AdEvent.AD_ENDED,                             new EventCode(-1, 1205));
        rewardedVideoCodes.put(AdEvent.AD_CLICKED,                           new EventCode(-1, 1006));
        rewardedVideoCodes.put(AdEvent.AD_REWARDED,                          new EventCode(-1, 1010));
        // Availability changes are logged for both sources, each source with its own code.
        rewardedVideoCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_TRUE,         new EventCode(1111, 1207));
        rewardedVideoCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_FALSE,        new EventCode(1112, 1208));
        rewardedVideoCodes.put(AdEvent.LOAD_AD,                              new EventCode(1000, 1001));
        rewardedVideoCodes.put(AdEvent.LOAD_AD_SUCCESS,                      new EventCode(1003, 1002));
        rewardedVideoCodes.put(AdEvent.LOAD_AD_FAILED,                       new EventCode(1220, 1200));
        rewardedVideoCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON,           new EventCode(-1, 1212));
        rewardedVideoCodes.put(AdEvent.LOAD_AD_NO_FILL,                      new EventCode(-1, 1213));
        rewardedVideoCodes.put(AdEvent.SHOW_AD,                              new EventCode(1100, 1201));
        rewardedVideoCodes.put(AdEvent.SHOW_AD_CHANCE,                       new EventCode(-1, 1209));
        rewardedVideoCodes.put(AdEvent.SHOW_AD_FAILED,                       new EventCode(1113, 1202));
        rewardedVideoCodes.put(AdEvent.AD_UNIT_CAPPED,                       new EventCode(1303, -1));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new EventCode(81010, 81010));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new EventCode(81011, 81011));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(81040, 81040));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(81041, 81041));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(81050, 81050));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(81051, 81051));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(81060, 81060));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(81061, 81061));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(81070, 81070));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(81071, 81071));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(81073, 81073));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new EventCode(81001, 81001));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(81072, 81072));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, new EventCode(88000, 88000));
        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));

        rewardedVideoCodes.put(AdEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCode(81318, 81318));

        rewardedVideoCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(81317, -1));

        // These are built only after both tables are filled, and each is handed this instance.
        initEvents = new InitEventReporter(this);
        loadEvents = new LoadEventReporter(this);
        auctionEvents = new AuctionEventReporter(this);
        showEvents = new AdEventsReporter(this);
        troubleshootEvents = new TroubleshootEventReporter(this);
    }

    /**
     * Returns the code for the event under the current ad unit and source. It returns -1 when the
     * ad unit has no table (OFFERWALL included), when the event is missing, or when an exception
     * is thrown; for example, REWARDED_VIDEO with PROVIDER and AD_REWARDED gives 1010.
     */
    private int getEventCode(AdEvent event) {
        try {
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialCodes.containsKey(event)) {
                return interstitialCodes.get(event).getCode(source);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedVideoCodes.containsKey(event)) {
                return rewardedVideoCodes.get(event).getCode(source);
            }
        } catch (Exception e) {
            // Failures are only printed; the caller then sees -1 and drops the event.
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Keeps eventSender and both code tables, so sendEvent still logs afterwards, but without
     * provider fields.
     */
    public final void release(){
        dataProvider = null;
        auctionEvents = null;
        initEvents = null;
        loadEvents = null;
        showEvents = null;
        troubleshootEvents = null;
    }

    public final void sendEvent(AdEvent event, Map<String, Object> confMap) {
        // Stamps the event with the current wall-clock time in milliseconds.
        sendEventAt(event, confMap, System.currentTimeMillis());
    }

    /**
     * Logs one event at the given timestamp. A caller's map is filled in place with the provider's
     * fields, and a provider key overwrites a caller key of the same name.
     */
    public final void sendEventAt(AdEvent event, Map<String, Object> confMap, long timestamp) {
        int eventCode = getEventCode(event);

        // No code exists for this ad unit and source, so nothing is built or logged and the
        // provider is never asked for data.
        if(-1 == eventCode){
            return;
        }

        // A null map is replaced by an empty one so that provider fields can still be added.
        Map<String, Object> map = (confMap == null) ? new HashMap<>() : confMap;

        // The field is read once into a local, so the null check and the call use the same value
        // even if release() clears the field meanwhile.
        EventDataProvider provider = dataProvider;
        if (provider != null) {
            map.putAll(provider.getEventData(event));
        }

        // The merged map becomes the JSON payload, next to the code and timestamp.
        EventData data =
                new EventData(eventCode, timestamp, new JSONObject(map));
        eventSender.log(data);
    }
}
