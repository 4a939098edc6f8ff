// Stands in for the game SDK's Alipay plug-in installer (outside code, not rebuilt here): without
// the Alipay app it checks the plug-in the game keeps in its files (alipay_plugin.apk) on a worker
// (PackageCheckTask), then offers it to the package installer or says the install failed.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Handler;

import java.io.File;

import unnamed.ApkInstallClickListener;
import unnamed.DialogDismissListener;
import unnamed.InstallResultHandler;
import unnamed.PackageCheckTask;

public class InstallHelper extends AlipayConnector {
    private final Handler handler = new InstallResultHandler(this);
    private ProgressDialog progress;

    public InstallHelper(Activity activity) {
        super(activity);
    }

    /** True when the Alipay app is installed; else its plug-in is checked and offered. */
    public boolean detect() {
        if (serviceIntent() != null) {
            return true;
        }
        Activity activity = getActivity(this);
        File apk = new File(activity.getFilesDir(), "alipay_plugin.apk");
        progress = ProgressDialog.show(activity, null, StringResolver.getString(activity, "bdp_paycenter_loading"));
        new Thread(new PackageCheckTask(this, apk.getPath(), true)).start();
        return false;
    }

    public void reportEvent(String id, String apk) {
        StatisticsUtil.onEvent(getActivity(this), StatEvent.of(Integer.parseInt(id)));
    }

    public static Dialog getProgressDialog(InstallHelper h) {
        return h.progress;
    }

    public static Context getContext(InstallHelper h) {
        return getActivity(h);
    }

    public static Handler getHandler(InstallHelper h) {
        return h.handler;
    }

    public static PackageInfo getPackageInfo(InstallHelper h, Context context, String apk) {
        return context.getPackageManager().getPackageArchiveInfo(apk, 0);
    }

    public static String getVersionName(InstallHelper h, PackageInfo info) {
        return info == null ? null : info.versionName;
    }

    /** No update server: the kept plug-in is the one offered. */
    public static boolean checkPackage(InstallHelper h, Context context, String version, String apk) {
        return new File(apk).isFile();
    }

    /** Offers the plug-in: install starts the package installer, cancel closes the offer. */
    public static void launchInstaller(InstallHelper h, Context context, String apk) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(StringResolver.getString(context, "bdp_alipay_install")).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), new ApkInstallClickListener(h, apk, context));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new DialogDismissListener(h, dialog));
        dialog.show();
    }
}
