/*
 * Handles replies to pay queries. Each message first calls BasePayActivity.a(activity, false),
 * then branches on msg.what: three negative codes only log; -57344 with a QueryTransResponse whose
 * trans_state is "0" copies result fields into mPayContent, cancels a(activity) and calls
 * b(activity); any other code with a positive arg2 reports a failure when a(activity) is non-null.
 * Apart from the success return, every message ends with the check on c(activity).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.android.pay.model.QueryTransResponse;
import com.baidu.android.pay.ui.BasePayActivity;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.LogUtil;

@SuppressLint("HandlerLeak")
public class PayQueryHandler extends com.baidu.android.pay.ui.BaseHandler {
    final BasePayActivity activity;

    private PayQueryHandler(BasePayActivity activity) {
        super(activity);

        this.activity = activity;
    }

    // 第二个参数未使用
    public PayQueryHandler(BasePayActivity activity, PayQueryHandler ignored) {
        this(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // 查询已返回，清除查询中标记
        BasePayActivity.a(activity, false);

        String tip = "";
        // Only a String msg.obj becomes the tip; anything else leaves it empty, which later
        // selects the default failure text.
        if (msg.obj != null && msg.obj instanceof String) {
            tip = (String) msg.obj;
        }
        LogUtil.logd("what=" + msg.what + "#arg1=" + msg.arg1 + "#arg2" + msg.arg2 + "#tip=" + tip);
        switch (msg.what) {
            case -57361:
                LogUtil.errord("网络连接异常");
                break;
            case -57346:
                LogUtil.errord("没有网络了");
                break;
            case -57360:
                LogUtil.errord("服务端没查询到结果");
                break;
            case -57344:
                // 有结果
                // 分析结果
                Bundle data = msg.getData();
                if (data != null) {
                    // The response travels as a Serializable under the key extra_pay_result; a
                    // missing bundle, missing content or any state other than "0" breaks out to
                    // the final check instead of returning.
                    QueryTransResponse resp = (QueryTransResponse) data.getSerializable("extra_pay_result");
                    if (resp != null && resp.content != null && resp.content.trans_state != null
                            && "0".equals(resp.content.trans_state)) {
                        // 支付成功
                        LogUtil.logd("######. query ok = " + System.currentTimeMillis());

                        activity.mPayContent.notify = resp.content.notify;
                        activity.mPayContent.mBaizhuanfen = resp.content.score_tip;
                        activity.mPayContent.set_nopass_ret = resp.content.set_nopass_ret;

                        // reset
                        if (BasePayActivity.a(activity) != null) {
                            BasePayActivity.a(activity).cancel();
                        }
                        BasePayActivity.b(activity);
                        // Returning here skips the final check, so the success path never shows
                        // dialog 22.
                        return;
                    }
                }
                break;
            default:
                // A positive arg2 is the only case handled here; zero or negative values fall
                // straight through to the final check.
                if (msg.arg2 > 0) {
                    // 支付失败
                    // reset
                    if (BasePayActivity.a(activity) != null) {
                        BasePayActivity.a(activity).cancel();
                        // 支付失败
                        LogUtil.errord("showFailPay");
                        // An empty tip is replaced by the string whose resource id d.a.b returns
                        // for ebpay_pay_fail.
                        if (TextUtils.isEmpty(tip)) {
                            tip = activity.getString(com.baidu.android.pay.d.a.b(activity, "ebpay_pay_fail"));
                        }
                        // The code is passed as text, e.g. arg2 = 5 becomes "5".
                        BasePayActivity.a(activity, tip, new StringBuilder(String.valueOf(msg.arg2)).toString());
                    }
                }
                break;
        }

        // 剩余时间为0时仍未查询到结果，则弹出对话框22
        LogUtil.logd("mTimeAmount====" + BasePayActivity.c(activity));
        // Reached by every message except the success return; dialog 1 is closed before dialog 22
        // opens with an empty message.
        if (BasePayActivity.c(activity) == 0) {
            GlobalUtil.safeDismissDialog(activity, 1);
            GlobalUtil.safeShowDialog(activity, 22, "");
        }
    }
}
