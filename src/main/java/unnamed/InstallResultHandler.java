/*
 * Handles the outcome of a package check on the Looper of the thread that created this handler.
 * The codes what 2 and what 3 are the ones PackageCheckTask posts. Both close the progress dialog.
 * Code 2 then launches the installer for obj, and code 3 shows a long failure toast. Exceptions
 * are printed, not rethrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.bdgame.sdk.obf.InstallHelper;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public final class InstallResultHandler extends Handler {
    final InstallHelper owner;

    public InstallResultHandler(final InstallHelper owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 2:
                    InstallHelper.getProgressDialog(this.owner).dismiss();
                    // When posted by PackageCheckTask, obj is its packageName, which is passed on
                    // as the installer's apk argument.
                    final String apk = (String) msg.obj;
                    InstallHelper.launchInstaller(this.owner, InstallHelper.getContext(this.owner), apk);
                    break;
                case 3:
                    InstallHelper.getProgressDialog(this.owner).dismiss();
                    Toast.makeText(InstallHelper.getContext(this.owner), ResourceUtil.getStringId(InstallHelper.getContext(this.owner), "bdp_alipay_install_fail"),
                            Toast.LENGTH_LONG).show();
                    break;
            }
            super.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
