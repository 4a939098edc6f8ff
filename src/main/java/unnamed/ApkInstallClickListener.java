/*
 * Dialog button handler that reports an event for the APK path, then asks the system package
 * installer to open that file.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.baidu.bdgame.sdk.obf.InstallHelper;

public final class ApkInstallClickListener implements DialogInterface.OnClickListener {
    final InstallHelper owner;
    final String apkPath;
    final Context context;

    public ApkInstallClickListener(final InstallHelper owner, String apk, Context context) {
        this.owner = owner;
        this.apkPath = apk;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.reportEvent("777", this.apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a context that is not an Activity fails without
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + this.apkPath), "application/vnd.android.package-archive");
        this.context.startActivity(intent);
    }
}
