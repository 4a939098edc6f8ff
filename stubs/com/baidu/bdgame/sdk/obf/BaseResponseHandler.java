// Stands in for the game SDK's login server answer reader (outside code, not rebuilt here): the
// project's handler parses an answer's data by its type (0 signed in, else a refusal).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import org.json.JSONObject;

public class BaseResponseHandler {
    private final String tag;
    private final SettingsProvider settings;

    public BaseResponseHandler(Context context, String tag, SettingsProvider settings) {
        this.tag = tag;
        this.settings = settings;
    }

    public String getTag() {
        return tag;
    }

    /** Reads an answer of type into result; true when it was taken. */
    public boolean handle(int type, ParseResult result, JSONObject json) {
        return handleResponse(settings, type, result, json);
    }

    protected boolean handleResponse(SettingsProvider settings, int type, ParseResult result, JSONObject json) {
        return type == 0;
    }

    protected String missingField(String name) {
        return "no " + name + " in the answer";
    }

    protected String invalidField(String name) {
        return "bad " + name + " in the answer";
    }
}
