package com.bridetra.platform.ui.a;

import org.json.JSONObject;

/**
 * One message of the message centre, read from the platform's reply.
 */
public class d {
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

    public d(JSONObject json) {
        image = json.optString("image");
        data = json.optString("data");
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
    public String a() {
        return image;
    }

    /** The action's data: a URL, a package or a gift. */
    public String b() {
        return data;
    }

    /**
     * 1 operation notice; actions: 2 upgrade, 3 web page, 4 service, 5 page in the message,
     * 6 gifts, 7 open an app, 8/11/14 a gift to claim (9/12/15 once claimed).
     */
    public int c() {
        return type;
    }

    public void a(int type) {
        this.type = type;
    }

    public String d() {
        return id;
    }

    /** HTML content. */
    public String e() {
        return content;
    }

    /** "1" unread, "2" read. */
    public void e(String state) {
        this.state = state;
    }

    public String f() {
        return state;
    }

    public String g() {
        return title;
    }

    public String h() {
        return source;
    }

    public String i() {
        return time;
    }

    public String j() {
        return overview;
    }
}
