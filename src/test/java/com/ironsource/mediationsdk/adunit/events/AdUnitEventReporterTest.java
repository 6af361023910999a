/*
 * Drives AdUnitEventReporter into the singleton interstitial and rewarded-video events managers
 * and checks which event codes and JSON fields land in their logged-event lists. Every reporter
 * shares one fixed field provider, so tests can tell provider values from caller values and see
 * them vanish after release. The two lists are fetched once per test instance and cleared before
 * each test, because the managers are shared singletons and events from earlier tests would
 * otherwise show up.
 */
package com.ironsource.mediationsdk.adunit.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource.AD_UNIT;
import com.ironsource.mediationsdk.adunit.data.EventData;
import com.ironsource.mediationsdk.adunit.events.AdUnitEventReporter.EventSource;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Robolectric for org.json and TextUtils, which the reporters use.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class AdUnitEventReporterTest {

    /**
     * Fixed fields for every event; its provider key lets a test see which side wins when the
     * caller sends the same key.
     */
    private static final EventDataProvider PROVIDER = event -> {
        Map<String, Object> fields = new HashMap<>();
        fields.put("provider", "TestNetwork");
        fields.put("sessionDepth", 3);
        return fields;
    };

    /**
     * The tests rely on getLoggedEvents handing back the managers' live lists, so clearing and
     * reading them here sees exactly what the reporters log.
     */
    private final List<EventData> interstitialLog =
            InterstitialEventsManager.getInstance().getLoggedEvents();
    private final List<EventData> rewardedLog =
            RewardedVideoEventsManager.getInstance().getLoggedEvents();

    @Before
    public void clearManagers() {
        interstitialLog.clear();
        rewardedLog.clear();
    }

    private static AdUnitEventReporter reporter(AD_UNIT adUnit, EventSource source) {
        return new AdUnitEventReporter(adUnit, source, PROVIDER);
    }

    /**
     * Reduces a log to its codes in order, so one assertion checks both which events were sent and
     * their sequence.
     */
    private static List<Integer> codes(List<EventData> log) {
        List<Integer> codes = new ArrayList<>();
        for (EventData data : log) {
            codes.add(data.getEventCode());
        }
        return codes;
    }

    // The job: an auction request and a load reach the interstitial events manager as codes, with
    // the provider's fields merged over the caller's.

    @Test
    public void interstitialMediationReporterLogsAuctionRequestAndLoad() throws Exception {
        AdUnitEventReporter reporter = reporter(AD_UNIT.INTERSTITIAL, EventSource.MEDIATION);
        Map<String, Object> loadFields = new HashMap<>();
        loadFields.put("placement", "Home");
        loadFields.put("provider", "caller");

        reporter.auctionEvents.sendAuctionRequest();
        reporter.sendEvent(AdEvent.LOAD_AD, loadFields);

        assertEquals(List.of(2000, 2001), codes(interstitialLog));
        // The auction request carried no caller fields, so this provider value can only come from
        // PROVIDER.
        assertEquals("TestNetwork", interstitialLog.get(0).getData().getString("provider"));
        JSONObject load = interstitialLog.get(1).getData();
        assertEquals("Home", load.getString("placement"));
        assertEquals("TestNetwork", load.getString("provider"));
        // sessionDepth came from PROVIDER alone, showing its fields are added where the caller has
        // none.
        assertEquals(3, load.getInt("sessionDepth"));
        // Interstitial events must not reach the rewarded-video manager.
        assertTrue(rewardedLog.isEmpty());
    }

    // Sources and tables

    @Test
    public void providerSourceLogsProviderCodeAndDropsMediationOnlyEvents() {
        // A provider-source reporter logs the same load as 2002, a different code from the
        // mediation source's 2001.
        AdUnitEventReporter reporter = reporter(AD_UNIT.INTERSTITIAL, EventSource.PROVIDER);

        reporter.auctionEvents.sendAuctionRequest();
        // Auction and troubleshoot calls are expected to log nothing from a provider-source
        // reporter.
        reporter.troubleshootEvents.sendNotificationError(1, "reason", "ext");
        // A null field map is accepted without error.
        reporter.sendEvent(AdEvent.LOAD_AD, null);

        assertEquals(List.of(2002), codes(interstitialLog));
    }

    @Test
    public void rewardedVideoUsesItsOwnTableAndManager() {
        AdUnitEventReporter reporter = reporter(AD_UNIT.REWARDED_VIDEO, EventSource.MEDIATION);

        reporter.auctionEvents.sendAuctionRequest();
        reporter.sendEvent(AdEvent.LOAD_AD, null);

        // The same two calls map to 1300 and 1000 here, so each ad unit has its own code table.
        assertEquals(List.of(1300, 1000), codes(rewardedLog));
        assertTrue(interstitialLog.isEmpty());
    }

    @Test
    public void eventWithNoCodeLogsNothing() {
        // Three different ways an event is skipped; none of them may throw or log anything.
        AdUnitEventReporter interstitial = reporter(AD_UNIT.INTERSTITIAL, EventSource.PROVIDER);
        AdUnitEventReporter offerwall = reporter(AD_UNIT.OFFERWALL, EventSource.MEDIATION);

        interstitial.showEvents.sendAdVisible("Home");               // AD_VISIBLE: not in its table
        interstitial.sendEvent(AdEvent.INIT_SUCCESS, null); // -1 on both sides
        offerwall.sendEvent(AdEvent.LOAD_AD, null);         // offerwall has no table

        assertTrue(interstitialLog.isEmpty());
        assertTrue(rewardedLog.isEmpty());
    }

    // Release

    @Test
    public void afterReleaseEventsStillLogWithoutProviderFields() throws Exception {
        AdUnitEventReporter reporter = reporter(AD_UNIT.INTERSTITIAL, EventSource.MEDIATION);
        // Released before any event is sent.
        reporter.release();
        Map<String, Object> fields = new HashMap<>();
        fields.put("placement", "Home");

        reporter.sendEvent(AdEvent.LOAD_AD, fields);

        // Sending still works after release and keeps the same code, 2001.
        assertEquals(List.of(2001), codes(interstitialLog));
        JSONObject data = interstitialLog.get(0).getData();
        assertEquals("Home", data.getString("placement"));
        // Only the caller's placement survives; no provider key means PROVIDER was not consulted
        // after release.
        assertFalse(data.has("provider"));
    }

    // Show events

    @Test
    public void adRewardedCarriesRewardFieldsServerDataAndTriggerTime() throws Exception {
        AdUnitEventReporter reporter = reporter(AD_UNIT.REWARDED_VIDEO, EventSource.PROVIDER);
        Map<String, Object> serverData = new HashMap<>();
        // Collides with the fixed reward name coins, to show which value wins.
        serverData.put("rewardName", "gems");
        serverData.put("segment", "vip");

        // Going by the assertions below, the arguments are placement, reward name, amount, trigger
        // time, transaction id, receive time, server data and user id.
        reporter.showEvents.sendAdRewarded("Home", "coins", 5, 1234L, "t-1", 0L, serverData, "user-7");

        assertEquals(List.of(1010), codes(rewardedLog));
        EventData rewarded = rewardedLog.get(0);
        // The event's timestamp is the trigger time passed in, not the time of sending.
        assertEquals(1234L, rewarded.getTimestamp());
        JSONObject data = rewarded.getData();
        assertEquals("Home", data.getString("placement"));
        assertEquals(5, data.getInt("rewardAmount"));
        assertEquals("t-1", data.getString("transId"));
        assertEquals("gems", data.getString("rewardName"));   // server data overrides the fixed key
        assertEquals("vip", data.getString("segment"));
        assertEquals("user-7", data.getString("dynamicUserId"));
        assertFalse(data.has("duration"));                   // zero receive time sends none
    }
}
