/*
 * Reads the ad reply's image and link after the base fields; with a null fallback, each one stays
 * null when its key is absent.
 */
package com.bridetra.platform.h;

import org.json.JSONObject;

/**
 * Reply of the ad request: the ad's image URL and the page a tap opens (may be null).
 */
public class AdResponse extends PlatformResponse {
    private String image;
    private String link;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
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
