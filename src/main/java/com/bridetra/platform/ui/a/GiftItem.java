/*
 * Copies a gift's five fields out of the reply object at construction. Every value, flags and
 * counts included, stays text, and each absent key becomes an empty string; getLeft gives "3", not
 * 3.
 */
package com.bridetra.platform.ui.a;

import org.json.JSONObject;

/**
 * One gift of the gift list, read from the platform's reply.
 */
public class GiftItem {
    private final String timeout;
    private final String name;
    private final String content;
    private final String left;
    private final String deadline;

    public GiftItem(JSONObject json) {
        timeout = json.optString("timeout");
        name = json.optString("name");
        content = json.optString("content");
        left = json.optString("left");
        deadline = json.optString("deadline");
    }

    /** "1" once the gift has timed out. */
    public String getTimeout() {
        return timeout;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /** How many are left. */
    public String getLeft() {
        return left;
    }

    /**
     * Kept as the reply's text; nothing here parses it into a date.
     */
    public String getDeadline() {
        return deadline;
    }
}
