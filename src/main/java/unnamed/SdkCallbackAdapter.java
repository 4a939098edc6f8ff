package unnamed;

import com.bridetra.platform.b_2;
import com.bridetra.platform.c_2;

public class SdkCallbackAdapter extends c_2
{
    final b_2 sdk;
    
    public SdkCallbackAdapter(b_2 sdkContext)
    {
        sdk = sdkContext;
    }

    /**
     * Type 1 first calls d.a(); every type is then forwarded to b_2.a.
     */
    @Override
    protected void a(int type)
    {
        if(type == 1)
            com.bridetra.platform.view.d.a();
        b_2.a(sdk, b_2.c(sdk), b_2.d(sdk), type);
    }
}
