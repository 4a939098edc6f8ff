package com.bridetra.platform.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.bridetra.platform.SdkContext;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * The helper app's package: whether it is installed, its downloaded APK, the download (alive
 * while the file is being fetched) and the install.
 */
public class PackageUtil {
    private static String downloadUrl;
    private static Thread downloadThread = new Thread();

    public static boolean isInstalled(Context context, String pkg, String version) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            return version == null || version.compareTo(String.valueOf(info.versionName)) <= 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getApkPath() {
        return new File(SdkContext.getInstance().getContext().getFilesDir(), "dk_helper.apk").getPath();
    }

    /** Whether path holds a complete APK of pkg. */
    public static boolean isApkReady(String path, Context context, String pkg) {
        if (!new File(path).exists()) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null && pkg.equals(info.packageName);
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Thread getDownloadThread() {
        return downloadThread;
    }

    public static Thread getInstallThread() {
        return getDownloadThread();
    }

    public static void setDownloadUrl(String url) {
        downloadUrl = url;
    }

    /** Fetches the APK from the set URL and installs it once complete. */
    public static void startDownload() {
        final Context context = SdkContext.getInstance().getContext();
        final String path = getApkPath();
        final CountDownLatch done = new CountDownLatch(1);
        com.bridetra.platform.g.RequestManager.getInstance().download(downloadUrl, path, new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                done.countDown();
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
            }

            public void onProgress(long total, long current, int opt) {
            }

            public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult result, int opt) {
                done.countDown();
                if (result == com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete) {
                    installApk(context, path);
                }
            }
        });
        downloadThread = new Thread("dk-helper-download") {
            public void run() {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        downloadThread.setDaemon(true);
        downloadThread.start();
    }
}
