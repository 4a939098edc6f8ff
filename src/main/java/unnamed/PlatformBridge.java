/*
 * Holds a static list of extension providers set by init and logs its size in onCreate.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Keeps the game's extension providers from GameEngine.initialize.
 */
class PlatformBridge {
    private static List providers;

    static void init(PlatformConfig platformConfig, List extensionProviders) {
        providers = extensionProviders;
    }

    /**
     * Called once the activity is created, after init.
     */
    static void onCreate() {
        // providers is null until init runs, so calling this first throws NullPointerException.
        Log.i("PlatformBridge", "created with " + providers.size() + " extension providers");
    }
}
