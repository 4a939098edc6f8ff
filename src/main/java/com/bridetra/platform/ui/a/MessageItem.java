/*
 * Copies a message's fields out of the reply object at construction. Type and state also have
 * setters, so a shown item can be marked read or claimed in place.
 */
package com.bridetra.platform.ui.a;

import org.json.JSONObject;

/**
 * One message of the message centre, read from the platform's reply.
 */
public class MessageItem {
    private String image;
    private String data;
    private int type;
    private String id;
    private String content;
    private String state;
    private String title;
    private String source;
    private String time;
    private String overview;

    public MessageItem(JSONObject json) {
        image = json.optString("image");
        data = json.optString("data");
        // optInt gives 0 for a missing or non-numeric type, a value no listed type uses.
        type = json.optInt("type");
        id = json.optString("id");
        content = json.optString("content");
        state = json.optString("state");
        title = json.optString("title");
        source = json.optString("source");
        time = json.optString("time");
        overview = json.optString("overview");
    }

    /** Image URL, or "". */
    public String getImage() {
        return image;
    }

    /** The action's data: a URL, a package or a gift. */
    public String getData() {
        return data;
    }

    /**
     * 1 operation notice; actions: 2 upgrade, 3 web page, 4 service, 5 page in the message,
     * 6 gifts, 7 open an app, 8/11/14 a gift to claim (9/12/15 once claimed).
     */
    public int getType() {
        return type;
    }

    /**
     * Nothing here checks the value, so any int is kept as given.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    /** HTML content. */
    public String getContent() {
        return content;
    }

    /** "1" unread, "2" read. */
    public void setState(String state) {
        // Changes only this copy; the reply object is not touched.
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    /**
     * The short text, kept apart from the HTML of getContent.
     */
    public String getOverview() {
        return overview;
    }
}
