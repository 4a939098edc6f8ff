package unnamed;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.c_2;

public class SdkCallbackAdapter extends c_2
{
    final SdkContext sdk;
    
    public SdkCallbackAdapter(SdkContext sdkContext)
    {
        sdk = sdkContext;
    }

    /**
     * Type 1 first calls d.a(); every type is then forwarded to SdkContext.endSplash.
     */
    @Override
    protected void a(int type)
    {
        if(type == 1)
            com.bridetra.platform.view.d.a();
        SdkContext.endSplash(sdk, SdkContext.getHandler(sdk), SdkContext.getStartView(sdk), type);
    }
}
