package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;

/**
 * Like ErrorForwardCallback, but params travel with every report. It has no domain fallback.
 */
public class ErrorForwardWithBundleCallback extends k {
    final b_2 passportApi;
    final SapiCallBack callback;
    final com.baidu.sapi2.b.b params;

    public ErrorForwardWithBundleCallback(b_2 context, SapiCallBack callback, com.baidu.sapi2.b.b params) {
        this.passportApi = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(int id, String originalResponse) {
        super.a(id, originalResponse);
        // The reply body gives the code through b_2.b and is passed on unchanged.
        b_2.a(this.passportApi, b_2.b(this.passportApi, originalResponse), this.callback, originalResponse, this.params);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        // Failure content is treated the same way as a reply body.
        b_2.a(this.passportApi, b_2.b(this.passportApi, content), this.callback, content, this.params);
    }
}
