package unnamed;

import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;

/**
 * Only defers to the base handlers. The stored SdkContext is never read here.
 */
public class PassthroughCallback extends ResponseHandler {
    final SdkContext passportApi;

    public PassthroughCallback(SdkContext context) {
        this.passportApi = context;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
    }
}
