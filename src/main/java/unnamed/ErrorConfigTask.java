/*
 * Runnable that requests a new error config only when its version string differs from the owner's
 * getNetworkCode value as text. For example, version "3" with a code of 3 skips the request, and
 * an unparsable code compares as "0". The answer goes to ErrorConfigCallback.
 */
package unnamed;

import android.content.Context;

class ErrorConfigTask implements Runnable {

    final ErrorConfigManager owner;
    Context context;
    String version;

    ErrorConfigTask(ErrorConfigManager owner, Context context, String version) {
        this.owner = owner;
        this.version = version;
        this.context = context;
    }

    private void requestConfig() {
        com.baidu.bdgame.sdk.obf.iw request = com.baidu.bdgame.sdk.obf.iw.a(this.context);
        com.baidu.bdgame.sdk.obf.iq service = com.baidu.bdgame.sdk.obf.iq.d();
        service.b(request, new ErrorConfigCallback(this));
    }

    @Override
    public void run() {
        String templateCode = String.valueOf(this.owner.getNetworkCode(this.context));
        if (!version.equals(templateCode)) {
            this.requestConfig();
        }
    }
}
