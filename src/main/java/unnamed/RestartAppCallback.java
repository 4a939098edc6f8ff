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
        // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing instance
        // are finished.
        intent.addFlags(0x4000000);
        b_2.c().e().startActivity(intent);
    }
    
}
