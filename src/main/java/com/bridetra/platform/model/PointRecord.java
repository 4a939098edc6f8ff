/*
 * Reads one points change from the wrapped reply object on each call. Type and amount come back as
 * strings, exactly as the reply holds them, and an absent key comes back as an empty string.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * One change of the user's points: its time, description, type ("1" credit, else debit) and
 * amount.
 */
public class PointRecord {
    private final JSONObject json;

    public PointRecord(JSONObject json) {
        this.json = json;
    }

    public String getTime() {
        return json.optString("time");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getAmount() {
        return json.optString("amount");
    }
}
