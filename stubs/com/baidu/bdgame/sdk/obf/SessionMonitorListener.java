// Stands in for the game SDK's session-invalid listener interface (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public interface SessionMonitorListener {
    void onSessionInvalid(Context context, SessionMonitorCallback source);
}
