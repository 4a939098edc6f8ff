// Stands in for the forum SDK's HTTP client (outside code). The forum server is remote; here a
// post to the user-name addresses is answered in-process from the posted "un" and "BDUSS" and the
// names already taken: no BDUSS is refused (1), a taken name gets 36 with free suggestions, a
// free one is accepted (0) and, by FILL_NAME_URL, taken for that user.
package com.baidu.tiebasdk.util;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetWork {
    public static final String CHECK_NAME_URL = "forum://server/user/check_name";
    public static final String FILL_NAME_URL = "forum://server/user/fill_name";
    /** The user names the server holds. */
    public static final HashSet<String> takenNames = new HashSet<String>();
    private final String url;
    private final HashMap<String, String> postData = new HashMap<String, String>();
    private boolean netSuccess;
    private int errorCode;
    private String errorString;

    public NetWork(String url) {
        this.url = url;
    }

    public void addPostData(String key, String value) {
        postData.put(key, value);
    }

    public void setNeedAutoLogin(boolean auto) {
    }

    public String postNetData() {
        netSuccess = CHECK_NAME_URL.equals(url) || FILL_NAME_URL.equals(url);
        if (!netSuccess) {
            errorString = "The network is unavailable";
            return null;
        }
        String name = postData.get("un");
        String bduss = postData.get("BDUSS");
        JSONObject body = new JSONObject();
        try {
            synchronized (takenNames) {
                if (bduss == null || bduss.length() == 0) {
                    errorCode = 1;
                    errorString = "Please log in first";
                } else if (name == null || name.trim().length() == 0 || name.length() > 14) {
                    errorCode = 2;
                    errorString = "A user name has 1 to 14 characters";
                } else if (takenNames.contains(name)) {
                    errorCode = 36;
                    errorString = "The name " + name + " is taken";
                    JSONArray names = new JSONArray();
                    for (int i = 1; names.length() < 3; i++)
                        if (!takenNames.contains(name + i))
                            names.put(name + i);
                    body.put("suggest_names", names);
                } else {
                    errorCode = 0;
                    errorString = null;
                    if (FILL_NAME_URL.equals(url)) {
                        takenNames.add(name);
                        body.put("user", new JSONObject().put("name", name).put("BDUSS", bduss));
                        body.put("anti", new JSONObject().put("tbs", Integer.toHexString((name + bduss).hashCode())));
                    }
                }
            }
            body.put("error_code", errorCode).put("error_msg", errorString);
        } catch (JSONException e) {
            errorString = e.getMessage();
        }
        return body.toString();
    }

    public boolean isNetSuccess() {
        return netSuccess;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
