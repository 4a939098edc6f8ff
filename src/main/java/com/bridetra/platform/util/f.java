package com.bridetra.platform.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

/**
 * PackageUtil under its short name, plus the helper download whose progress in percent goes to
 * the handler set with a(Handler) as message 1 with the int "present".
 */
public class f extends PackageUtil {
    private static Handler progress;
    private static Thread download = new Thread();

    public static boolean a(Context context, String pkg, String version) {
        return isInstalled(context, pkg, version);
    }

    public static String b() {
        return getApkPath();
    }

    /** Whether path holds the helper's APK of at least version. */
    public static boolean a(String path, Context context, String version) {
        if (!isApkReady(path, context, "com.bridetra.game.helper")) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return version == null || version.compareTo(String.valueOf(info.versionName)) <= 0;
    }

    public static void a(Context context, String path) {
        installApk(context, path);
    }

    /** Opens the app pkg. */
    public static void b(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static Thread d() {
        return download.isAlive() ? download : getDownloadThread();
    }

    public static void a(Handler handler) {
        progress = handler;
    }

    /** Downloads url (the app name) into path, reporting progress, and installs it when done. */
    public static void a(final Context context, String url, String name, final String path) {
        final CountDownLatch done = new CountDownLatch(1);
        download = new Thread("dk-download-" + name) {
            public void run() {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        download.setDaemon(true);
        download.start();
        com.bridetra.platform.g.RequestManager.getInstance().download(url, path, new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                done.countDown();
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
            }

            public void onProgress(long total, long current, int opt) {
                report(total > 0 ? (int) (current * 100 / total) : 0);
            }

            public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult result, int opt) {
                done.countDown();
                if (result == com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete) {
                    report(100);
                    installApk(context, path);
                }
            }
        });
    }

    private static void report(int percent) {
        if (progress != null) {
            Message msg = progress.obtainMessage(1);
            Bundle data = new Bundle();
            data.putInt("present", percent);
            msg.setData(data);
            msg.sendToTarget();
        }
    }
}
