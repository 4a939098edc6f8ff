// Stands in for the game SDK's ad page of an activity (outside code, not rebuilt here): show()
// opens the platform's ad page; the game's listener hears onClose when the player leaves it.
package com.baidu.gamesdk;

import android.app.Activity;

import com.bridetra.platform.DkPageCallbackListener;

import unnamed.AdPageCloseListener;

public class ActivityAdPage {
    public interface Listener {
        void onClose();
    }

    private final Activity activity;
    private final Listener listener;

    public ActivityAdPage(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static Listener getListener(ActivityAdPage page) {
        return page.listener;
    }

    public void show() {
        DkPageCallbackListener.showAdPage(activity, new AdPageCloseListener(this, activity));
    }
}
