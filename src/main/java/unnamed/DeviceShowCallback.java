package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.SapiHelper;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;

public class DeviceShowCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;

    public DeviceShowCallback(SdkContext context, SapiCallBack callback) {
        this.passportApi = context;
        this.callback = callback;
    }

    @Override
    public void a(int id, String result) {
        // The result is passed on before super runs. There is no domain fallback in this callback.
        SdkContext.c(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        SdkContext.f().resetPassportDomainGetter();
        // Any failure turns device showing off, both here and in SapiHelper. The failure is then
        // reported with the code that SdkContext.b derives from content.
        SdkContext.f().setShowDevice(false);
        SapiHelper.getInstance().setShowDevice(false);
        SdkContext.c(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
    }
}
