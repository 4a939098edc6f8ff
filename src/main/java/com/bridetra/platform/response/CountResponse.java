/*
 * Parses the common fields through the base, then the three counts. Each absent count reads "0",
 * while every getter returns null until parse runs.
 */
package com.bridetra.platform.response;

import org.json.JSONObject;

/**
 * Reply of the card-count request: how many coupons, charge cards and prize cards the user has.
 */
public class CountResponse extends ResponseBase {
    private String first;
    private String second;
    private String third;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        first = json.optString("coupons", "0");
        second = json.optString("chargeCards", "0");
        third = json.optString("prizeCards", "0");
    }

    /**
     * The coupon count, from "coupons"; the second count is "chargeCards" and the third
     * "prizeCards".
     */
    public String getFirstCount() {
        return first;
    }

    public String getSecondCount() {
        return second;
    }

    public String getThirdCount() {
        return third;
    }
}
