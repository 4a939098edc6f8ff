/*
 * Holds one process-wide on/off switch, shared through getInstance.
 */
package com.bridetra.platform.ui.dialog;

/**
 * Whether the floating toolbar may show over the game (on by default).
 */
public class FloatViewSettings {
    private static final FloatViewSettings instance = new FloatViewSettings();
    /**
     * volatile, so a write on one thread is seen by the next read on any other; starts true.
     */
    private volatile boolean enabled = true;

    public static FloatViewSettings getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
