package com.bridetra.platform.service;

import android.content.Context;

import com.bridetra.platform.b_2;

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
        Context context = b_2.c().e();
        if (context != null) {
            b.a().c(context);
        }
    }
}
