package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

/**
 * Base of the sub-reporters: each holds the AdUnitEventReporter it was built over and sends its
 * events through it, which picks the code and logs them.
 */
public abstract class AdUnitEventsBase {

    private final AdUnitEventReporter adUnitEventReporter;

    protected AdUnitEventsBase(AdUnitEventReporter adUnitEventReporter) {
        this.adUnitEventReporter = adUnitEventReporter;
    }

    protected final void sendEvent(AdEvent event) {
        sendEvent(event, null);
    }

    protected final void sendEvent(AdEvent event, Map<String, Object> map) {
        adUnitEventReporter.sendEvent(event, map);
    }

    /**
     * Logs the event with the given time in milliseconds instead of the current time.
     */
    protected final void sendEvent(AdEvent event, Map<String, Object> map, long timestamp) {
        adUnitEventReporter.sendEventAt(event, map, timestamp);
    }
}
