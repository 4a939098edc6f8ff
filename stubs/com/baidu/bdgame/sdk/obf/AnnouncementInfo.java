// Stands in for the game SDK's announcement (outside code, not rebuilt here): its text
// ("bdp_announcement") and the time it ends ("end_time", ms).
package com.baidu.bdgame.sdk.obf;

import org.json.JSONObject;

public class AnnouncementInfo {
    private final long endTime;

    private AnnouncementInfo(long endTime) {
        this.endTime = endTime;
    }

    /** Null without an end time. */
    public static AnnouncementInfo parse(JSONObject json) {
        long end = json.optLong("end_time", -1);
        return end < 0 ? null : new AnnouncementInfo(end);
    }

    /** How long the announcement still shows, 0 once it has ended. */
    public long remainingMillis(long now) {
        return Math.max(0, endTime - now);
    }
}
