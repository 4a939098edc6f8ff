/*
 * Reads the title from a question's JSON; optString leaves it empty rather than null when the key
 * is missing.
 */
package com.bridetra.platform.ui.question;

import org.json.JSONObject;

/**
 * A frequently asked question.
 */
public class CommonQuestion {
    private final String title;

    public CommonQuestion(JSONObject json) {
        title = json.optString("title");
    }

    public String getTitle() {
        return title;
    }
}
