/*
 * Adapts InitRequestCallback to SdkContext by forwarding each init state, together with the
 * context's handler and start view, to SdkContext.endSplash.
 */
package unnamed;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.InitRequestCallback;

public class SdkCallbackAdapter extends InitRequestCallback
{
    final SdkContext sdk;
    
    public SdkCallbackAdapter(SdkContext sdkContext)
    {
        sdk = sdkContext;
    }

    /**
     * Type 1 first calls SplashCache.update(); every type is then forwarded to SdkContext.endSplash.
     */
    @Override
    protected void onInitState(int type)
    {
        if(type == 1)
            com.bridetra.platform.view.SplashCache.update();
        // The handler and start view are read from sdk at each call, not captured at construction.
        SdkContext.endSplash(sdk, SdkContext.getHandler(sdk), SdkContext.getStartView(sdk), type);
    }
}
