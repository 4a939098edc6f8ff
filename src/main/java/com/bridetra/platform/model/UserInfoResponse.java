/*
 * Keeps the whole reply object once parse has run and reads each user field from it on demand.
 * Fields the reply lacks give empty strings, and the base class parses the common fields first.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * Reply of the user-info request: the user's platform account, phone, bind state, identity and
 * where the helper app is downloaded from.
 */
public class UserInfoResponse extends ResponseBase {
    /**
     * Starts as an empty object, so a getter called before parse returns an empty string instead
     * of failing on null.
     */
    private JSONObject json = new JSONObject();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // Replaces the empty starting object, so every getter from now on reads this reply.
        this.json = json;
    }

    public String getAccountName() {
        return json.optString("accountName");
    }

    public String getPhoneNumber() {
        // Read from the reply's "phone" key.
        return json.optString("phone");
    }

    public String getBindInfo() {
        return json.optString("bindInfo");
    }

    public String getDownloadUrl() {
        return json.optString("downloadUrl");
    }

    public String getUserId() {
        return json.optString("userId");
    }

    public String getDownloadPackage() {
        return json.optString("downloadPackage");
    }

    public String getAccountType() {
        return json.optString("accountType");
    }

    public String getLoginType() {
        return json.optString("loginType");
    }

    public String getRegion() {
        return json.optString("region");
    }

    public String getIdentifyFlagValue() {
        // An absent identifyFlag reads as "0".
        return json.optString("identifyFlag", "0");
    }

    public String getEmail() {
        return json.optString("email");
    }

    public String getAvatarUrl() {
        return json.optString("avatarUrl");
    }

    public String getIdentifyUrl() {
        return json.optString("identifyUrl");
    }
}
