// Stands in for the forum SDK's image-wall model (outside code). The forum server is remote; here
// request answers in-process from the forums it holds: page n lists the forum's images from the
// (n-1)*30th on, and an unknown forum is refused with error 2000.
package com.baidu.tiebasdk.frs;

import com.baidu.tiebasdk.model.LoadResult;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageForumModel {
    /** The server's forums and the image URLs posted in each. */
    public static final HashMap<String, ArrayList<String>> forums = new HashMap<String, ArrayList<String>>();

    public static class ForumData {
        private final String name;

        public ForumData(String name) { this.name = name; }

        public String getName() { return name; }
    }

    private final ForumData forum;
    private final ArrayList<String> images = new ArrayList<String>();

    public ImageForumModel(JSONObject data) throws JSONException {
        forum = new ForumData(data.getJSONObject("forum").getString("name"));
        JSONArray list = data.getJSONArray("images");
        for (int i = 0; i < list.length(); i++)
            images.add(list.getString(i));
    }

    public static JSONObject request(String name, int page, LoadResult info) {
        ArrayList<String> all = name == null ? null : forums.get(name);
        info.isNetSuccess = true;
        if (all == null) {
            info.hasError = true;
            info.errorCode = 2000;
            info.errorMessage = "The forum " + name + " does not exist";
            return null;
        }
        try {
            JSONArray list = new JSONArray();
            for (int i = Math.max(0, (page - 1) * 30); i < all.size(); i++)
                list.put(all.get(i));
            return new JSONObject().put("forum", new JSONObject().put("name", name)).put("images", list);
        } catch (JSONException e) {
            info.hasError = true;
            info.errorMessage = e.getMessage();
            return null;
        }
    }

    public ForumData getForum() { return forum; }

    public ArrayList<String> getImageData() { return images; }

    public ArrayList<String> getImageList() { return images; }
}
