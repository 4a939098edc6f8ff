/*
 * Turns a cn response into a Double ratio for the wrapped callback, or into null when the response
 * is null; a null callback drops the result.
 */
package unnamed;

public final class RatioCallback implements com.baidu.bdgame.sdk.obf.m {

    final com.baidu.bdgame.sdk.obf.j source;
    final com.baidu.bdgame.sdk.obf.m callback;

    public RatioCallback(com.baidu.bdgame.sdk.obf.j source, com.baidu.bdgame.sdk.obf.m callback) {
        this.source = source;
        this.callback = callback;
    }

    public void handleRatio(int code, String message, com.baidu.bdgame.sdk.obf.cn response) {
        Double ratio = null;

        if (response != null) {
            final com.baidu.bdgame.sdk.obf.hj controllerStyle = response.a();

            // The cast to double makes the division floating point, so e() of 3 and d() of 4 give
            // 0.75.
            ratio = (double) controllerStyle.e() / controllerStyle.d();
        }

        if (this.callback != null) {
            this.callback.a(code, message, ratio);
        }
    }

    @Override
    public void a(int code, String message, Object result) {
        this.handleRatio(code, message, (com.baidu.bdgame.sdk.obf.cn) result);
    }
}
