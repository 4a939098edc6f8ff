/*
 * A started, unbindable service that hands itself to a new ServiceKeepAliveThread on creation and
 * raises its stopped flag on destruction. The static methods a to d give its state: whether it is
 * stopped, whether the toolbar should show, whether DKSuspensionService runs, and an Intent that
 * starts that service.
 */
package com.bridetra.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.ui.dialog.FloatViewSettings;

import unnamed.ServiceKeepAliveThread;

/**
 * Keeps the toolbar service running while a user is signed in and the toolbar may show, and
 * stops it otherwise (checked every 500 ms by ServiceKeepAliveThread).
 */
public class DKApplicationService extends Service {
    /**
     * Volatile so a read from another thread sees the write made in onDestroy.
     */
    private volatile boolean stopped;

    @Override
    public void onCreate() {
        super.onCreate();
        new ServiceKeepAliveThread(this).start();
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean a(DKApplicationService s) {
        return s.stopped;
    }

    public static boolean b(DKApplicationService s) {
        // True only with a signed-in user and the floating view enabled in its settings.
        return SdkContext.getInstance().getCurrentUser() != null && FloatViewSettings.getInstance().isEnabled();
    }

    public static boolean c(DKApplicationService s) {
        return DKSuspensionService.running;
    }

    public static Intent d(DKApplicationService s) {
        return new Intent(s, DKSuspensionService.class);
    }
}
