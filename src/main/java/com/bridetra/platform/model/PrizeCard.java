/*
 * Reads one prize card's fields from the wrapped reply object on each call, an absent key giving
 * an empty string.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * A prize card of the user: its title, validity and use state ("0" used, "1" exchangeable, else
 * invalid), and the id and type the helper app exchanges it by.
 */
public class PrizeCard {
    private final JSONObject json;

    public PrizeCard(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns "" rather than null when the key is absent, so an empty id means the reply had none.
     */
    public String getId() {
        return json.optString("id");
    }

    public String getPrizeType() {
        return json.optString("prizeType");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getStartTime() {
        return json.optString("startTime");
    }

    public String getEndTime() {
        return json.optString("endTime");
    }

    public String getUseState() {
        return json.optString("useState");
    }
}
