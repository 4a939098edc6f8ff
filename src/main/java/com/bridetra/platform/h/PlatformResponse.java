/*
 * Base reply type that RequestDispatcher fills by calling parse on the reply's JSON. Subclasses
 * override parse, call super first and then read their own keys from the same object.
 */
package com.bridetra.platform.h;

import org.json.JSONObject;

/**
 * Base of every platform response: the reply's errorCode (0 is success) and errorString. The
 * parsed reply stays in data.
 */
public class PlatformResponse {
    /**
     * Stays -1 before parse, and after parse when the reply has no numeric errorCode, so a reply
     * missing the key never reads as success.
     */
    protected int errorCode = -1;
    protected String errorString;
    public JSONObject data;

    public PlatformResponse() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    /**
     * Reads the reply; subclasses read their own fields after calling this.
     */
    public void parse(JSONObject json) {
        data = json;
        errorCode = json.optInt("errorCode", -1);
        errorString = json.optString("errorString", null);
    }

    @Override
    public String toString() {
        // Before parse, falls back to Object's default text.
        return data == null ? super.toString() : data.toString();
    }
}
