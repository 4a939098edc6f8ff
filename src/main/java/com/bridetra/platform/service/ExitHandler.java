package com.bridetra.platform.service;

import android.content.Context;

import com.bridetra.platform.SdkContext;

/**
 * Ends the platform's background work when it has nothing more to do (no user) or failed.
 */
public class ExitHandler {
    private static final ExitHandler instance = new ExitHandler();

    public static ExitHandler getInstance() {
        return instance;
    }

    /** Stops the toolbar services; a cause, when given, is printed. */
    public void handle(Throwable cause) {
        if (cause != null) {
            cause.printStackTrace();
        }
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            ToolbarServices.getInstance().stop(context);
        }
    }
}
