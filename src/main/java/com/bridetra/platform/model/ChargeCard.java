/*
 * Reads a charge card's fields from the wrapped reply object on every call. A field the reply
 * lacks comes back as an empty string, never null.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * A charge card of the user: its date, value, card number, password and card type.
 */
public class ChargeCard {
    private final JSONObject json;

    public ChargeCard(JSONObject json) {
        this.json = json;
    }

    public String getDate() {
        return json.optString("date");
    }

    public String getValue() {
        return json.optString("value");
    }

    public String getCardNumber() {
        return json.optString("cardNumber");
    }

    /**
     * Returned as plain text, exactly as the reply holds it.
     */
    public String getPassword() {
        return json.optString("password");
    }

    public String getCardType() {
        return json.optString("cardType");
    }
}
