/*
 * Held in c's field e and read at click time, so the action set last runs.
 */
package com.bridetra.platform.ui.b;

/**
 * The action of a dialog's second button (c.e).
 */
public interface c$b {
    void a();
}
