package com.bridetra.platform.f;

/**
 * The raw reply of a platform request: HTTP status and body text.
 */
public class d {
    public final int a;
    public final String b;

    public d(int status, String body) {
        a = status;
        b = body;
    }
}
