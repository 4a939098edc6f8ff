// Stands in for the game SDK's page stack (outside code, not rebuilt here): shows the pages of an
// SDK Activity one at a time, keeps the stacked ones for back, and owns the loading dialog.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.baidu.platformsdk.controller.ViewController;

import java.util.ArrayDeque;

public class ViewControllerManager {
    /** Told when a pushed page finishes its work. */
    public interface FinishListener {
        void onFinish();
    }

    private final Activity activity;
    private final ArrayDeque<ViewController> stack = new ArrayDeque<ViewController>();
    private final ArrayDeque<Bundle> bundles = new ArrayDeque<Bundle>();
    private ViewController current;
    private Bundle currentBundle;
    private ProgressDialog loading;
    private FinishListener finishListener;

    public ViewControllerManager(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Shows next; with stack the current page comes back on back(). */
    public void show(ViewController next, Bundle bundle, boolean keep) {
        if (keep && current != null) {
            stack.push(current);
            bundles.push(currentBundle == null ? new Bundle() : currentBundle);
        }
        current = next;
        currentBundle = bundle;
        activity.setContentView(next.onCreateView(activity, bundle));
    }

    public boolean back() {
        if (stack.isEmpty()) {
            return false;
        }
        current = stack.pop();
        currentBundle = bundles.pop();
        activity.setContentView(current.onCreateView(activity, currentBundle));
        return true;
    }

    public void showLoading(String text) {
        if (loading == null) {
            loading = new ProgressDialog(activity);
            loading.setCancelable(false);
        }
        loading.setMessage(text);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void setFinishListener(FinishListener l) {
        finishListener = l;
    }

    /** The shown page's work is done: its finish listener hears it. */
    public void finish() {
        hideLoading();
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public void hideSoftInput() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
