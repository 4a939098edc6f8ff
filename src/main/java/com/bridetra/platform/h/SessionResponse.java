/*
 * Parses the session reply into the session id, the account, the service phone, the identity
 * fields and the menu list, after the base class has read errorCode and kept the raw data.
 */
package com.bridetra.platform.h;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the session request sent after login: the platform session, the user's platform
 * account, identity data and the floating toolbar's menu.
 */
public class SessionResponse extends PlatformResponse {
    private String servicePhone;
    private String account;
    private String identification;
    private String identifyName;
    private String identifyNumber;
    private String sessionId;
    /**
     * f() returns this list itself, so changes a caller makes to it show up here; it has the
     * ArrayList type that DkPlatform.startSuspensionView takes.
     */
    private final ArrayList menus = new ArrayList();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // optString without a fallback gives an empty string, not null, for a missing key.
        servicePhone = json.optString("servicePhone");
        account = json.optString("dkAccount");
        identification = json.optString("identification");
        identifyName = json.optString("identifyName");
        identifyNumber = json.optString("identifyNumber");
        sessionId = json.optString("sessionId");
        JSONArray list = json.optJSONArray("menus");
        // A missing or non-array menus value leaves the list empty; optString(i) turns each entry,
        // even a number, into its text.
        for (int i = 0; list != null && i < list.length(); i++) {
            menus.add(list.optString(i));
        }
    }

    public String a() {
        return servicePhone;
    }

    public String b() {
        return account;
    }

    public String c() {
        return identification;
    }

    public String d() {
        return identifyName;
    }

    public String e() {
        return identifyNumber;
    }

    public ArrayList f() {
        return menus;
    }

    public String g() {
        return sessionId;
    }
}
