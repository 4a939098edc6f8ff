/*
 * Tracks one member of a BatchRequest by its index and reports back to the batch, flushing it once
 * enough requests have checked in.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BatchCallback;
import com.baidu.bdgame.sdk.obf.BatchRequest;

import org.json.JSONObject;

public class CountingCallback implements BatchCallback {
    final BatchRequest owner;
    private int callbackIndex = -1;

    public CountingCallback(BatchRequest owner, int callbackIndex) {
        this.owner = owner;
        this.callbackIndex = callbackIndex;
    }

    @Override
    public void onReceived() {
        BatchRequest.getPending(owner).add(callbackIndex);
        // The batch is ready once the pending list is at least as long as the request list, so
        // with three requests the third call flushes it unless it has already completed;
        // onFinished runs either way.
        if (BatchRequest.getPending(owner).size() >= BatchRequest.getRequests(owner).size()) {
            if (!BatchRequest.isCompleted(owner)) {
                BatchRequest.flush(owner);
            }
            owner.onFinished();
        }
    }

    @Override
    public void onResult(JSONObject result) {
        // A result that arrives after completion is dropped, but the owner is still told it
        // finished.
        if (!BatchRequest.isCompleted(owner)) {
            BatchRequest.addResult(owner, result);
        }
        owner.onFinished();
    }
}
