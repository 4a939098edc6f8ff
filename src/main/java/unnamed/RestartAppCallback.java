/*
 * Ignores the response text and relaunches the app by starting its own package's launch intent
 * from the SDK context, clearing activities above any existing instance.
 */
package unnamed;

import android.content.Intent;

import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.SdkContext;

public class RestartAppCallback extends IDKSDKCallBack
{
    @Override
    public void onResponse(String response)
    {
        Intent intent = SdkContext.getInstance().getContext().getPackageManager().getLaunchIntentForPackage(SdkContext.getInstance().getContext().getPackageName());
        // Activities above an existing instance are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SdkContext.getInstance().getContext().startActivity(intent);
    }
    
}
