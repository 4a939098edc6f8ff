/*
 * Init callback whose completion hook ignores the result flag.
 */
package unnamed;

import com.baidu.android.pay.InitCallBack;

/**
 * Blank initialize callback
 */
public final class EmptyInitCallBack implements InitCallBack {
    @Override
    public void onComplete(boolean flag) {
        // ignore
    }
}
