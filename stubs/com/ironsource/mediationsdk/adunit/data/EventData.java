package com.ironsource.mediationsdk.adunit.data;

import org.json.JSONObject;

/**
 * Stand-in for the IronSource SDK's EventData, which is not served here: one logged event, its
 * code, its time in milliseconds and its fields, kept as given.
 */
public final class EventData {

    private final int eventCode;
    private final long timestamp;
    private final JSONObject data;

    public EventData(int eventCode, long timestamp, JSONObject data) {
        this.eventCode = eventCode;
        this.timestamp = timestamp;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public JSONObject getData() {
        return data;
    }
}
