/*
 * Reports session invalidation to an IResponse while enabled. disable() stops reporting, and
 * nothing here turns it back on.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.SessionMonitorCallback;
import com.baidu.bdgame.sdk.obf.SessionMonitorListener;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.gamesdk.IResponse;

public class SessionInvalidHandler implements SessionMonitorListener {
    private boolean enabled;
    private IResponse callback;

    public SessionInvalidHandler(IResponse callback) {
        this.enabled = true;
        this.callback = callback;
    }

    public void disable() {
        this.enabled = false;
    }

    @Override
    public void onSessionInvalid(Context context, SessionMonitorCallback source) {
        if (this.enabled && this.callback != null) {
            String message = source.getMessage();
            // The response uses code 0 and null data. The text is the resolved session-invalid
            // string, a colon, and then the source's message, or nothing when the message is null.
            this.callback.onResponse(0, StringResolver.resolve(context, "bd_game_session_invalid") + ":" + (message == null ? "" : message), null);
        }
    }
}
