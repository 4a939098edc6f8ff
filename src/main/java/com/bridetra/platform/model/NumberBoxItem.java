/*
 * Reads one number-box entry's fields from the wrapped reply object on each call, giving an empty
 * string for any key the reply lacks.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * A game code in the user's number box: the game's title and logo, the code, its value, the
 * gift's content and the end of its validity.
 */
public class NumberBoxItem {
    private final JSONObject json;

    public NumberBoxItem(JSONObject json) {
        this.json = json;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getEndTime() {
        return json.optString("endTime");
    }

    public String getNumber() {
        return json.optString("number");
    }

    public String getValue() {
        return json.optString("value");
    }

    public String getContent() {
        return json.optString("content");
    }

    /**
     * A URL string for the game's logo, or empty when the entry has none.
     */
    public String getLogoUrl() {
        return json.optString("logoUrl");
    }
}
