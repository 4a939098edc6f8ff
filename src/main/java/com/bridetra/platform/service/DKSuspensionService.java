/*
 * Owns the floating toolbar view: it makes it in onCreate, hands it the menu list on each start,
 * drives it from a daemon Timer and releases it in onDestroy. The static running flag, true while
 * the service lives, is what ToolbarServices and DKApplicationService read. isPaused is true while
 * DKContainerActivity is registered as user centre.
 */
package com.bridetra.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.common.c;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.SuspensionTimerTask;

/**
 * Shows the floating toolbar over the game. Every second SuspensionTimerTask shows it, or hides
 * it while the platform's own screen is open; without a signed-in user the service ends.
 */
public class DKSuspensionService extends Service {
    public static final String EXTRA_MENUS = "menus";
    /**
     * Volatile so readers on other threads see the latest value.
     */
    static volatile boolean running;
    /**
     * Static, so the last menu list outlives the service and is reused by a start without the
     * extra.
     */
    private static ArrayList<String> menus = new ArrayList<String>();
    private Timer timer;
    private boolean timerStarted;
    private c floatView;

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        floatView = c.a(this);
        floatView.a();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_MENUS)) {
            menus = intent.getStringArrayListExtra(EXTRA_MENUS);
        }
        floatView.a(menus);
        // A timer is made only while timerStarted is false; only setTimerStarted sets it true, and
        // onDestroy sets it false.
        if (!timerStarted) {
            timer = new Timer("dk-suspension", true);
            // First run at once, then every 1000 ms on a daemon thread, which does not keep the
            // process alive.
            timer.schedule(new SuspensionTimerTask(this), 0, 1000);
        }
        // START_STICKY has Android recreate the service after a kill with a null intent, which the
        // menus check above allows for.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        timerStarted = false;
        floatView.b();
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void setTimerStarted(DKSuspensionService s, boolean started) {
        s.timerStarted = started;
    }

    /** Paused while the platform's user centre is open. */
    public static boolean isPaused(DKSuspensionService s) {
        return SdkContext.getInstance().getPlatform().getUserCenter() != null;
    }

    /** Enabled when the platform sent a menu for the user. */
    public static boolean isEnabled(DKSuspensionService s) {
        return !menus.isEmpty();
    }

    public static c getFloatView(DKSuspensionService s) {
        return s.floatView;
    }
}
