package com.ironsource.mediationsdk.events;

import com.ironsource.mediationsdk.adunit.data.EventData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IronSource SDK's events manager, which is not served here: it sends nothing and
 * keeps every event it is given, oldest first, so it can be read back.
 */
public abstract class EventsManager {

    private final List<EventData> loggedEvents = new ArrayList<>();

    public void log(EventData data) {
        loggedEvents.add(data);
    }

    /**
     * The kept list itself, so a test can also clear it.
     */
    public List<EventData> getLoggedEvents() {
        return loggedEvents;
    }
}
