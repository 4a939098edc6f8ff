package unnamed;

import android.content.Intent;

import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.b_2;

public class RestartAppCallback extends IDKSDKCallBack
{
    @Override
    public void onResponse(String response)
    {
        Intent intent = b_2.c().e().getPackageManager().getLaunchIntentForPackage(b_2.c().e().getPackageName());
        // Activities above an existing instance are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        b_2.c().e().startActivity(intent);
    }
    
}
