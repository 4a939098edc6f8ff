/*
 * Held in c's field d and read at click time, so the action set last runs.
 */
package com.bridetra.platform.ui.b;

/**
 * The action of a dialog's first button (c.d).
 */
public interface c$a {
    void a();
}
