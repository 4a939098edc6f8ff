/*
 * Parses the common fields through the base, then the heading from "title" and each "items" entry
 * as a PointRecord. Without the array the list is empty, and title is null until parse runs.
 */
package com.bridetra.platform.response;

import com.bridetra.platform.model.PointRecord;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the points request: the heading (the user's points) and one page of point records.
 */
public class DetailResponse extends ResponseBase {
    private String title;
    private final List items = new ArrayList();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        title = json.optString("title");
        JSONArray list = json.optJSONArray("items");
        for (int i = 0; list != null && i < list.length(); i++) {
            items.add(new PointRecord(list.optJSONObject(i)));
        }
    }

    public String getTitle() {
        return title;
    }

    public List getItems() {
        return items;
    }
}
