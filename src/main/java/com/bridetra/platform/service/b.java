package com.bridetra.platform.service;

import android.content.Context;
import android.content.Intent;

/**
 * Runs the floating toolbar's services.
 */
public class b {
    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    /** Stops the toolbar and the service that keeps it alive. */
    public void c(Context context) {
        context.stopService(new Intent(context, DKApplicationService.class));
        context.stopService(new Intent(context, DKSuspensionService.class));
    }

    /** Whether the toolbar's service is running. */
    public boolean d(Context context) {
        return DKSuspensionService.running;
    }
}
