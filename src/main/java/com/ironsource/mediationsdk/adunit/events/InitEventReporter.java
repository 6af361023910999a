package com.ironsource.mediationsdk.adunit.events;

/**
 * Sub-reporter for the init events of an ad unit. It has no sending methods of its own: nothing
 * in this project sends init events through it.
 */
public final class InitEventReporter extends AdUnitEventsBase {

    public InitEventReporter(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }
}
