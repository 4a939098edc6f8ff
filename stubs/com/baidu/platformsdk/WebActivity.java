// Stands in for the platform SDK's web Activity (outside code, not rebuilt here): the caller's
// title over the SDK web page (WebPage) on the caller's URL.
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bdgame.sdk.obf.ViewControllerManager;
import com.baidu.bdgame.sdk.obf.WebPage;

public class WebActivity extends Activity {
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void a(Activity activity, String title, String url) {
        start(activity, title, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        ViewControllerManager manager = new ViewControllerManager(this);
        manager.show(new WebPage(manager), getIntent().getExtras(), false);
    }
}
