/*
 * Parses the common fields through the base, then the list's heading, hint flag, summary and
 * server time, and wraps each "messages" entry in a MessageItem. Without that array the page has
 * no messages.
 */
package com.bridetra.platform.ui.a;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the message list request: one page of messages.
 */
public class MessageListResponse extends com.bridetra.platform.h.PlatformResponse {
    private String title;
    private boolean hint;
    private final ArrayList list = new ArrayList();
    private String summary;
    private long time;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        title = json.optString("title");
        // Defaults to true, so a reply without it still marks unread messages.
        hint = json.optBoolean("hint", true);
        summary = json.optString("summary");
        // 0 when the reply has no time.
        time = json.optLong("time");
        JSONArray messages = json.optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            list.add(new MessageItem(messages.optJSONObject(i)));
        }
    }

    /** The list's title. */
    public String getTitle() {
        return title;
    }

    /** Whether unread messages get the hint icon. */
    public boolean hasHint() {
        return hint;
    }

    public ArrayList getMessages() {
        return list;
    }

    /** The summary line above the list. */
    public String getSummary() {
        return summary;
    }

    /** The server's time of the first page; later pages are asked for as of it. */
    public long getTime() {
        return time;
    }
}
