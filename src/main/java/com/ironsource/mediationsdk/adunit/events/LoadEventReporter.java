package com.ironsource.mediationsdk.adunit.events;

/**
 * Sub-reporter for the load events of an ad unit. It has no sending methods of its own: nothing
 * in this project sends load events through it.
 */
public final class LoadEventReporter extends AdUnitEventsBase {

    public LoadEventReporter(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }
}
