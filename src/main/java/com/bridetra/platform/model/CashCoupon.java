/*
 * Wraps one coupon object of a reply and reads each field from it when asked. A missing field
 * gives an empty string, and a later change to the object shows through.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * A cash coupon of the user: its platform, validity, number and use state ("0" used, "1" usable,
 * "2" invalid); platform type "0" means it is not bound to a platform.
 */
public class CashCoupon {
    private final JSONObject json;

    public CashCoupon(JSONObject json) {
        this.json = json;
    }

    public String getPlatformName() {
        return json.optString("platformName");
    }

    public String getStartDate() {
        return json.optString("startDate");
    }

    public String getEndDate() {
        return json.optString("endDate");
    }

    public String getNumber() {
        return json.optString("number");
    }

    public String getUseState() {
        return json.optString("useState");
    }

    public String getPlatformType() {
        // Without a platformType the coupon counts as unbound ("0").
        return json.optString("platformType", "0");
    }
}
