// Stands in for the platform SDK's page controller (outside code, not rebuilt here): one page of
// an SDK Activity, run by a ViewControllerManager, with a loading dialog and a finish result.
package com.baidu.platformsdk.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.bdgame.sdk.obf.ViewControllerManager;
import com.baidu.platformsdk.LoginActivity;
import com.baidu.platformsdk.PayCenterActivity;

public abstract class ViewController {
    private final ViewControllerManager manager;

    public ViewController(ViewControllerManager manager) {
        this.manager = manager;
    }

    /** Builds this page's view; bundle is what the page was shown with, or null. */
    public abstract View onCreateView(Activity activity, Bundle bundle);

    public Context getContext() {
        return manager.getActivity();
    }

    public Activity getActivity() {
        return manager.getActivity();
    }

    public ViewControllerManager getViewControllerManager() {
        return manager;
    }

    public void showNextFromController(ViewController next, Bundle bundle) {
        manager.show(next, bundle, true);
    }

    public void showNextWithoutStackFromController(ViewController next, Bundle bundle) {
        manager.show(next, bundle, false);
    }

    /** Back to the page before; false when this is the first one. */
    public boolean showPrevious(Bundle bundle) {
        return manager.back();
    }

    public void loadStatusShow(int strId) {
        loadStatusShow(strId == 0 ? null : getContext().getString(strId));
    }

    public void loadStatusShow(String text) {
        manager.showLoading(text);
    }

    public void loadStatusHide() {
        manager.hideLoading();
    }

    public void setFinishActivityCallbackResult(int code, String msg, Object data) {
        manager.hideLoading();
        if (getActivity() instanceof PayCenterActivity) {
            ((PayCenterActivity) getActivity()).finishWithResult(code, msg);
            return;
        }
        ((LoginActivity) getActivity()).finishWithResult(code, msg);
    }

    public void finishActivityFromController() {
        manager.hideLoading();
        if (getActivity() instanceof PayCenterActivity) {
            ((PayCenterActivity) getActivity()).finishWithResult(PayCenterActivity.PAY_UNPAID, null);
            return;
        }
        ((LoginActivity) getActivity()).finishWithResult(-20, null);
    }
}
