/*
 * Parses the common reply fields through the base class, then turns each entry of the "items"
 * array into a NumberBoxItem. With no such array the list stays empty, and getItems hands out that
 * same list.
 */
package com.bridetra.platform.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the number-box request: one page of the user's game codes.
 */
public class ListResponse extends ResponseBase {
    private final List items = new ArrayList();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONArray list = json.optJSONArray("items");
        for (int i = 0; list != null && i < list.length(); i++) {
            items.add(new NumberBoxItem(list.optJSONObject(i)));
        }
    }

    public List getItems() {
        return items;
    }
}
