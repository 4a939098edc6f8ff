/*
 * Response handler for a retried login request that forwards both success and failure to
 * dispatchRetryResult. In both cases the result code is whatever parseErrorCode reads from the
 * response body, and the raw body goes along with it. This handler does no domain rotation and no
 * retry.
 */
package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.request.SapiRequest;

public class LoginRetryCallback extends ResponseHandler {

    final SdkContext sdkContext;

    final SapiCallBack callBack;

    final SapiRequest request;

    public LoginRetryCallback(SdkContext sdkContext, SapiCallBack sapicallback, SapiRequest request) {
        this.sdkContext = sdkContext;
        callBack = sapicallback;
        this.request = request;
    }

    @Override
    public void onSuccess(final int statusCode, final String response) {
        super.onSuccess(statusCode, response);
        SdkContext.dispatchRetryResult(sdkContext, SdkContext.parseErrorCode(sdkContext, response), callBack, response, request);
    }

    @Override
    public void onFailure(final Throwable throwable, final String response) {
        super.onFailure(throwable, response);
        // A transport failure is not mapped to a fixed code; its code is also read from the
        // response by parseErrorCode.
        SdkContext.dispatchRetryResult(sdkContext, SdkContext.parseErrorCode(sdkContext, response), callBack, response, request);
    }
}
