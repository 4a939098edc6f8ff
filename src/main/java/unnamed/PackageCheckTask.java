/*
 * Worker step of the install check: it reads the installed package's version name, asks the helper
 * to check it, and posts the outcome to the helper's handler. Success posts what 2 with the
 * package name. Anything else, including a null version name, posts what 3 with no obj.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Message;

import com.baidu.bdgame.sdk.obf.InstallHelper;

public final class PackageCheckTask implements Runnable {
    final InstallHelper owner;
    final String packageName;
    final boolean useDefault;

    public PackageCheckTask(final InstallHelper owner, final String packageName, final boolean useDefault) {
        this.owner = owner;
        this.packageName = packageName;
        this.useDefault = useDefault;
    }

    @Override
    public void run() {
        final PackageInfo info = InstallHelper.getPackageInfo(this.owner, InstallHelper.getContext(this.owner), this.packageName);
        String versionName = InstallHelper.getVersionName(this.owner, info);
        // When useDefault is false, the installed info is set aside and the version comes from
        // getVersionName called with null.
        if (!this.useDefault) {
            versionName = InstallHelper.getVersionName(this.owner, null);
        }
        boolean checkResult = false;
        // A null version name skips checkPackage and is treated as a failed check.
        if (versionName != null) {
            checkResult = InstallHelper.checkPackage(this.owner, InstallHelper.getContext(this.owner), versionName, this.packageName);
        }
        final Message message = new Message();
        if (checkResult) {
            message.what = 2;
            message.obj = this.packageName;
        } else {
            message.what = 3;
        }
        InstallHelper.getHandler(this.owner).sendMessage(message);
    }
}
