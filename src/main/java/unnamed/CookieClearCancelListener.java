/*
 * Clears every cookie held by the WebView CookieManager when clicked, pushes that change through
 * CookieSyncManager, and only then reports cancellation to the activity through
 * callBackClientCancel.
 */
package unnamed;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.baidu.android.pay.ui.BaseActivity;

/**
 * 清除Cookie，点击取消<br>
 */
public class CookieClearCancelListener implements View.OnClickListener {

    final BaseActivity activity;

    public CookieClearCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // CookieSyncManager.getInstance throws IllegalStateException unless createInstance has run
        // first, so this call must stay ahead of the sync below.
        CookieSyncManager.createInstance(activity.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        activity.callBackClientCancel();
    }
}
