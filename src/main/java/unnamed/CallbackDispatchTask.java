/*
 * Defers one dispatcher call, carrying its code, result and callback, so that it can run on
 * another thread. Any exception is logged under the dispatcher's class name with its message and
 * is not rethrown.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ActionCallback;
import com.baidu.bdgame.sdk.obf.CallbackDispatcher;
import com.baidu.bdgame.sdk.obf.LogUtils;

public final class CallbackDispatchTask implements Runnable {
    final CallbackDispatcher target;
    final int code;
    final String result;
    final ActionCallback callback;

    public CallbackDispatchTask(CallbackDispatcher cb, int ac,
                                     String rs,
                                     ActionCallback bu) {
        target = cb;
        code = ac;
        result = rs;
        callback = bu;
    }

    @Override
    public void run() {
        try {
            target.dispatch(code, result, callback);
        } catch (Exception e) {
            LogUtils.log(CallbackDispatcher.class.getSimpleName(),
                    e.getMessage());
        }
    }

}
