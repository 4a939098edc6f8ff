/*
 * Parses the common fields through the base, then wraps each entry of "records" in a ChargeCard.
 * No array leaves the list empty, and getRecords hands out the list itself, not a copy.
 */
package com.bridetra.platform.response;

import com.bridetra.platform.model.ChargeCard;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the record-list request for the user's charge: one page of them.
 */
public class DetailListResponse extends ResponseBase {
    private final List records = new ArrayList();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONArray list = json.optJSONArray("records");
        for (int i = 0; list != null && i < list.length(); i++) {
            records.add(new ChargeCard(list.optJSONObject(i)));
        }
    }

    public List getRecords() {
        return records;
    }
}
