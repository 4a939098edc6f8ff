/*
 * Binds a fixed tag and android.util.Log priority: isLoggable asks Log.isLoggable for that pair,
 * and log prints a message at that priority, so callers check isLoggable first.
 */
package unnamed;

import android.util.Log;

public final class LogWriter {

    private final String tag;
    private final int level;

    private LogWriter(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    // 第三个参数未使用
    public LogWriter(String tag, int level, LogWriter ignored) {
        this(tag, level);
    }

    final void log(String message) {
        Log.println(level, tag, message);
    }

    final boolean isLoggable() {
        return Log.isLoggable(tag, level);
    }
}
