/*
 * Callback that resumes a payment once a token request finishes. On success, the user type as a
 * string and the token are put into a map under userType and tokenValue. The static a on the pay
 * class is then called with the saved context, params and callback. On failure, the PayCallBack
 * gets result 4 with null, and the error code and text are ignored.
 */
package unnamed;

import android.content.Context;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.PayCallBack;
import com.baidu.android.pay.b.b;

import java.util.HashMap;
import java.util.Map;

public class PayTokenCallback implements b {

    private final Context context;
    private final PayCallBack callback;
    private final String payParams;
    final BaiduPay pay;

    public PayTokenCallback(BaiduPay pay, Context context, String payParams,
            PayCallBack callback) {
        this.pay = pay;
        this.context = context;
        this.payParams = payParams;
        this.callback = callback;
    }

    @Override
    public void a(int userType, String accessToken) {
        Map<String, String> extParams = new HashMap<String, String>();
        extParams.put("userType", userType + "");
        extParams.put("tokenValue", accessToken);
        BaiduPay.a(this.pay, this.context, this.payParams, this.callback,
                extParams);
    }

    @Override
    public void b(int errorCode, String desc) {
        callback.onPayResult(4, null);
    }

}
