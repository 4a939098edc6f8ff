package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;

/**
 * Has no domain fallback. Both reply and failure bodies get a code from b_2.b and go to b_2.a with
 * the callback.
 */
public class ErrorForwardCallback extends k {
    final b_2 passportApi;
    final SapiCallBack callback;

    public ErrorForwardCallback(b_2 context, SapiCallBack callback) {
        this.passportApi = context;
        this.callback = callback;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        // The code and the raw body are reported after super has run.
        b_2.a(this.passportApi, b_2.b(this.passportApi, result), this.callback, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        b_2.a(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
    }
}
