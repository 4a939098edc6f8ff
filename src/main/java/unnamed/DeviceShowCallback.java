package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.SapiHelper;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;

public class DeviceShowCallback extends k {
    final b_2 passportApi;
    final SapiCallBack callback;

    public DeviceShowCallback(b_2 context, SapiCallBack callback) {
        this.passportApi = context;
        this.callback = callback;
    }

    @Override
    public void a(int id, String result) {
        // The result is passed on before super runs. There is no domain fallback in this callback.
        b_2.c(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        b_2.f().resetPassportDomainGetter();
        // Any failure turns device showing off, both here and in SapiHelper. The failure is then
        // reported with the code that b_2.b derives from content.
        b_2.f().setShowDevice(false);
        SapiHelper.getInstance().setShowDevice(false);
        b_2.c(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
    }
}
