// Stands in for the platform SDK's web page (outside code, not rebuilt here): a titled screen
// that shows the SDK web page (WebPage) on the URL.
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bdgame.sdk.obf.ViewControllerManager;
import com.baidu.bdgame.sdk.obf.WebPage;

public class WebActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url);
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
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        ViewControllerManager manager = new ViewControllerManager(this);
        manager.show(new WebPage(manager), getIntent().getExtras(), false);
    }
}
