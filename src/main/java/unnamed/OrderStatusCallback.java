/*
 * Turns a de response into an OrderStatus. handleStatus takes the status from response.e(), or
 * uses null when the response is null. It forwards the code, message and status to the wrapped
 * callback, and drops them when that callback is null.
 */
package unnamed;

import com.baidu.platformsdk.OrderStatus;

public final class OrderStatusCallback implements com.baidu.bdgame.sdk.obf.m {

    final com.baidu.bdgame.sdk.obf.j source;
    final com.baidu.bdgame.sdk.obf.m callback;

    public OrderStatusCallback(com.baidu.bdgame.sdk.obf.j source, com.baidu.bdgame.sdk.obf.m callback) {
        this.source = source;
        this.callback = callback;
    }

    public void handleStatus(int code, String message, com.baidu.bdgame.sdk.obf.de response) {
        OrderStatus status = null;

        if (response != null) {
            status = response.e();
        }

        if (this.callback != null) {
            this.callback.a(code, message, status);
        }
    }

    @Override
    public void a(int code, String message, Object result) {
        this.handleStatus(code, message, (com.baidu.bdgame.sdk.obf.de) result);
    }
}
