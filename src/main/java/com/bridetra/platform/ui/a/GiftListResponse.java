/*
 * Extends PlatformResponse directly rather than response.ResponseBase, so RequestCallback's
 * PlatformResponse form does not pass it any further. parse reads the helper's URL, version and
 * name, then wraps each "gifts" entry in a GiftItem; without that array the list stays empty.
 */
package com.bridetra.platform.ui.a;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the gift list request: the gifts and the helper app they are claimed in.
 */
public class GiftListResponse extends com.bridetra.platform.h.PlatformResponse {
    private final ArrayList list = new ArrayList();
    /**
     * The helper fields are null until parse runs, and empty strings when the reply lacks them.
     */
    private String url;
    private String version;
    private String name;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        url = json.optString("helperUrl");
        version = json.optString("helperVersion");
        name = json.optString("helperName");
        JSONArray gifts = json.optJSONArray("gifts");
        for (int i = 0; gifts != null && i < gifts.length(); i++) {
            list.add(new GiftItem(gifts.optJSONObject(i)));
        }
    }

    public ArrayList getGifts() {
        return list;
    }

    /** The helper's download URL. */
    public String getHelperUrl() {
        return url;
    }

    /** The helper's least version. */
    public String getHelperVersion() {
        return version;
    }

    /** The helper's name. */
    public String getHelperName() {
        return name;
    }
}
