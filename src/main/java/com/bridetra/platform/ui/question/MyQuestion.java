/*
 * Copies four fields from a question's JSON once, at construction; the object does not change
 * afterwards.
 */
package com.bridetra.platform.ui.question;

import org.json.JSONObject;

/**
 * A question the player has asked, with its time, status and the reply (null until answered).
 */
public class MyQuestion {
    private final String title;
    private final String time;
    private final String status;
    private final String reply;

    public MyQuestion(JSONObject json) {
        title = json.optString("title");
        time = json.optString("time");
        status = json.optString("status");
        // The null default keeps reply null when the key is missing, while title, time and status
        // fall back to an empty string.
        reply = json.optString("reply", null);
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getReply() {
        return reply;
    }
}
