// Stands in for the forum SDK's user-name answer (outside code): the user it names, if any, and
// the suggested free names.
package com.baidu.tiebasdk.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserNameData {
    public static class User {
        private String name;
        private String bduss;

        public String getName() { return name; }
        public String getBDUSS() { return bduss; }
    }

    private final User user = new User();
    private final ArrayList<String> suggestedNames = new ArrayList<String>();

    public void parserJson(String json) {
        try {
            JSONObject body = new JSONObject(json);
            JSONObject u = body.optJSONObject("user");
            if (u != null) {
                user.name = u.optString("name", null);
                user.bduss = u.optString("BDUSS", null);
            }
            JSONArray names = body.optJSONArray("suggest_names");
            for (int i = 0; names != null && i < names.length(); i++)
                suggestedNames.add(names.getString(i));
        } catch (Exception e) {
            com.baidu.tiebasdk.util.TiebaLog.e("UserNameData", "parserJson", e.getMessage());
        }
    }

    public User getUser() { return user; }

    public ArrayList<String> getSuggestedNames() { return suggestedNames; }
}
