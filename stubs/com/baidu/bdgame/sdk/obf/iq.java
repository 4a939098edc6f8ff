// Stands in for the game SDK's request service (outside code, not rebuilt here). The config server
// is in-process: it answers each request from its own state (the error texts and their version). Its one
// instance is the one ServiceHolder keeps.
package com.baidu.bdgame.sdk.obf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import unnamed.CallbackRunnable;

public class iq {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** The config server's error texts and the version it announces for them. */
    public final JSONObject errorConfig = new JSONObject();
    public String errorConfigVersion = "0";
    /** The floating controller's style the config server gives; -1 while it has none. */
    public hj controllerStyle;

    public static iq d() {
        return unnamed.ServiceHolder.serviceInstance;
    }

    /** Sends the request and answers the callback on this thread. */
    public void b(jc request, m callback) {
        jb<Integer, Object> answer = request.answer(this);
        callback.a(answer.a, answer.a == 0 ? null : "request failed", answer.b);
    }

    /** Sends the request on the worker thread. */
    public void sendAsync(jc request, m callback) {
        worker.submit(new CallbackRunnable(this, request, callback));
    }
}
