// Stands in for the game SDK's batch request (outside code, not rebuilt here): each queued
// statistics event goes to the statistics server stand-in as its own request, answered through its
// CountingCallback; once every part has answered, the batch is flushed: the server keeps the
// events it took (UploadManager.received).
package com.baidu.bdgame.sdk.obf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import unnamed.CountingCallback;

public class BatchRequest {
    private final List requests;
    private final Collection<Integer> pending = new HashSet<Integer>();
    private final List<JSONObject> results = new ArrayList<JSONObject>();
    private boolean completed;

    BatchRequest(List requests) {
        this.requests = requests;
    }

    /** Sends each request; true once all have answered and the batch is flushed. */
    boolean send() {
        for (int i = 0; i < requests.size(); i++) {
            BatchCallback part = new CountingCallback(this, i);
            part.onResult(new JSONObject(Collections.singletonMap("event", requests.get(i))));
            part.onReceived();
        }
        return completed;
    }

    public static Collection<Integer> getPending(BatchRequest batch) {
        return batch.pending;
    }

    public static List getRequests(BatchRequest batch) {
        return batch.requests;
    }

    public static boolean isCompleted(BatchRequest batch) {
        return batch.completed;
    }

    public static void flush(BatchRequest batch) {
        batch.completed = true;
        synchronized (UploadManager.received) {
            for (JSONObject result : batch.results) {
                UploadManager.received.add(result.optString("event"));
            }
        }
    }

    public static void addResult(BatchRequest batch, JSONObject result) {
        batch.results.add(result);
    }

    /** Each answer ends here; the batch has nothing more to do. */
    public void onFinished() {
    }
}
