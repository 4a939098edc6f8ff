package com.bridetra.a.a.a.a;

import android.os.IBinder;

/**
 * Gives the service interface a its member a, so a.a.a(binder) converts a binder like a$a.a.
 */
public interface b {
    abstract class a {
        public static com.bridetra.a.a.a.a.a a(IBinder binder) {
            return a$a.a(binder);
        }
    }
}
