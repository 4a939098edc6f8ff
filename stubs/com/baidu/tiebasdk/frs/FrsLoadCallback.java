// Stands in for the forum SDK's forum-page load callback (outside code).
package com.baidu.tiebasdk.frs;

import com.baidu.tiebasdk.model.LoadResult;

import org.json.JSONObject;

public interface FrsLoadCallback {
    void onStart();

    void onComplete(int page, JSONObject data, LoadResult info);
}
