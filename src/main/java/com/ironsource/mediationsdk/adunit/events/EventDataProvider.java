package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

/**
 * Supplies the provider's fields for an event; AdUnitEventReporter merges them into every event it
 * logs, replacing caller fields with the same key.
 */
public interface EventDataProvider {

    Map<String, Object> getEventData(AdEvent event);
}
