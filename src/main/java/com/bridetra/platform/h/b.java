package com.bridetra.platform.h;

import org.json.JSONObject;

/**
 * Reply of the ad request: the ad's image URL and the page a tap opens (may be null).
 */
public class b extends a {
    private String image;
    private String link;

    @Override
    public void a(JSONObject json) {
        super.a(json);
        image = json.optString("image", null);
        link = json.optString("link", null);
    }

    public String a() {
        return image;
    }

    public String c() {
        return link;
    }
}
