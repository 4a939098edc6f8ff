package com.bridetra.platform.service;

import android.content.Context;
import android.content.Intent;

/**
 * Runs the floating toolbar's services.
 */
public class ToolbarServices {
    private static final ToolbarServices instance = new ToolbarServices();

    public static ToolbarServices getInstance() {
        return instance;
    }

    /** Stops the toolbar and the service that keeps it alive. */
    public void stop(Context context) {
        context.stopService(new Intent(context, DKApplicationService.class));
        context.stopService(new Intent(context, DKSuspensionService.class));
    }

    /** Whether the toolbar's service is running. */
    public boolean isRunning(Context context) {
        return DKSuspensionService.running;
    }
}
