/*
 * CountDownTimer that sends repeated queries through BasePayActivity's helpers, using the queryKey
 * and queryValue given at construction. On each tick and at finish it first passes the remaining
 * millis, 0 at finish, to BasePayActivity.a; then, unless BasePayActivity.d returns true, it calls
 * BasePayActivity.a with true and issues e(activity).a with the stored key, value and f(activity).
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.android.pay.ui.BasePayActivity;
import com.baidu.android.pay.util.LogUtil;

public class PayQueryCountDownTimer extends CountDownTimer {
    final BasePayActivity activity;
    private final String queryKey;
    private final String queryValue;

    public PayQueryCountDownTimer(BasePayActivity activity, long millisInFuture,
            long countDownInterval, String queryKey, String queryValue) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.queryKey = queryKey;
        this.queryValue = queryValue;
    }

    @Override
    public void onFinish() {
        BasePayActivity.a(activity, 0L);

        if (BasePayActivity.d(activity)) {
            LogUtil.logd("######. onFinish. query return = " + System.currentTimeMillis());
        } else {
            BasePayActivity.a(activity, true);

            BasePayActivity.e(activity).a(queryKey, queryValue,
                    BasePayActivity.f(activity));

            LogUtil.logd("######. onTick. query = " + System.currentTimeMillis());
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BasePayActivity.a(activity, millisUntilFinished);

        if (BasePayActivity.d(activity)) {
            LogUtil.logd("######. onTick. query return = " + System.currentTimeMillis());
        } else {
            BasePayActivity.a(activity, true);

            // onTick creates the e(activity) object when it is missing; onFinish has no such
            // check, so it relies on a tick having run first.
            if (BasePayActivity.e(activity) == null) {
                BasePayActivity.a(activity, new com.baidu.android.pay.c.f(activity));
            }
            LogUtil.logd("######. onTick. query = " + System.currentTimeMillis() + " , remain millis = "
                    + millisUntilFinished);
            BasePayActivity.e(activity).a(queryKey, queryValue,
                    BasePayActivity.f(activity));
        }
    }
}
