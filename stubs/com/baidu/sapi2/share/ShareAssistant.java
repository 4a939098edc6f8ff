// Stands in for the passport client's channel among the apps on the device (outside code, not
// rebuilt here): share() broadcasts a model to the other apps, and their broadcasts reach the
// registered listener.
package com.baidu.sapi2.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ShareAssistant {
    public static final String ACTION_SHARE = "com.baidu.sapi2.share.SHARE";
    private static ShareAssistant instance;
    private final Context context;
    private IShareListener listener;

    private ShareAssistant(Context context) {
        this.context = context;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ShareModel model = new ShareModel();
                model.mAction = intent.getStringExtra("action");
                model.mName = intent.getStringExtra("name");
                model.mBduss = intent.getStringExtra("bduss");
                model.mApp = intent.getStringExtra("app");
                if (listener != null && !ShareAssistant.this.context.getPackageName().equals(model.mApp)) {
                    listener.onShareEvent(model);
                }
            }
        }, new IntentFilter(ACTION_SHARE), Context.RECEIVER_EXPORTED);
    }

    public static synchronized ShareAssistant getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShareAssistant(context.getApplicationContext());
        }
        return instance;
    }

    public void registerListener(IShareListener listener) {
        this.listener = listener;
    }

    public boolean share(ShareModel model) {
        context.sendBroadcast(new Intent(ACTION_SHARE).putExtra("action", model.mAction).putExtra("name", model.mName)
                .putExtra("bduss", model.mBduss).putExtra("app", context.getPackageName()));
        return true;
    }
}
