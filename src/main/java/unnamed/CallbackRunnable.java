/*
 * Runnable that holds a service, a request and a callback, and calls service.b(request, callback)
 * on whichever thread runs the task.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    final com.baidu.bdgame.sdk.obf.iq service;
    final com.baidu.bdgame.sdk.obf.jc request;
    final com.baidu.bdgame.sdk.obf.m callback;

    public CallbackRunnable(com.baidu.bdgame.sdk.obf.iq service, com.baidu.bdgame.sdk.obf.jc request,
            com.baidu.bdgame.sdk.obf.m callback) {
        this.service = service;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.service.b(this.request, this.callback);
    }
}
