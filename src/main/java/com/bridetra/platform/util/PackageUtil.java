/*
 * Checks the installed and downloaded helper package through PackageManager, and runs two kinds of
 * download through RequestManager. Each download is paired with a daemon thread that only waits on
 * a latch. The download's listener counts that latch down on failure or on a final result, so the
 * thread's isAlive shows whether that download is still running. A complete download hands its APK
 * to the system installer. startDownload uses the URL from setDownloadUrl and the path from
 * getApkPath; downloadAndInstall takes its own URL and path and reports progress.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bridetra.platform.SdkContext;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * The helper app's package: whether it is installed, its downloaded APK, the download (alive
 * while the file is being fetched) and the install. A download started by downloadAndInstall
 * reports its progress in percent to the handler set with setProgressHandler, as message 1 with
 * the int "present".
 */
public class PackageUtil {
    private static String downloadUrl;
    /**
     * Starts as a thread that was never started, so isAlive is false before the first download.
     */
    private static Thread downloadThread = new Thread();
    private static Handler progressHandler;
    /**
     * Same as downloadThread: not alive until downloadAndInstall replaces it.
     */
    private static Thread progressDownloadThread = new Thread();

    public static boolean isInstalled(Context context, String pkg, String version) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            // A null version accepts any installed copy; otherwise the versions are compared as
            // strings: wanted "2.0" and installed "2.1" give "2.0".compareTo("2.1") < 0, so true.
            return version == null || version.compareTo(String.valueOf(info.versionName)) <= 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getApkPath() {
        // Always the same file in the app's private files folder, so each download replaces the
        // last one.
        return new File(SdkContext.getInstance().getContext().getFilesDir(), "dk_helper.apk").getPath();
    }

    /** Whether path holds a complete APK of pkg. */
    public static boolean isApkReady(String path, Context context, String pkg) {
        if (!new File(path).exists()) {
            return false;
        }
        // null when the file is not a readable APK, such as a partial download, so such a file
        // does not count as ready.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null && pkg.equals(info.packageName);
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Needed because the context need not be an activity, for example the one taken from
        // SdkContext.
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
        // A single count: whichever comes first, onFailure or onDownloadResult, releases the
        // waiting thread.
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
                // Only a complete download is installed; other results just end the wait.
                if (result == com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete) {
                    installApk(context, path);
                }
            }
        });
        // Replaced on each call; a thread from an earlier call keeps waiting on its own latch.
        downloadThread = new Thread("dk-helper-download") {
            public void run() {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        // Daemon, so the waiting thread does not keep the process alive.
        downloadThread.setDaemon(true);
        // Started after download() is issued; if the latch has already reached zero, await returns
        // at once and the thread ends.
        downloadThread.start();
    }

    /** Whether path holds the helper's APK of at least version. */
    public static boolean isHelperApkReady(String path, Context context, String version) {
        // The file must be a complete helper APK before its version is read.
        if (!isApkReady(path, context, "com.bridetra.game.helper")) {
            return false;
        }
        // Not null here, because isApkReady has already read info for the same path.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        // Same string comparison as isInstalled, against the archive's version.
        return version == null || version.compareTo(String.valueOf(info.versionName)) <= 0;
    }

    /** Opens the app pkg. */
    public static void openApp(Context context, String pkg) {
        // null when pkg is not installed or has no launcher activity; then nothing happens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static Thread getActiveDownloadThread() {
        // Prefers the progress download while it runs; otherwise returns the startDownload thread,
        // alive or not.
        return progressDownloadThread.isAlive() ? progressDownloadThread : getDownloadThread();
    }

    public static void setProgressHandler(Handler handler) {
        // Static and shared: the last handler set receives every report, and null stops reports.
        progressHandler = handler;
    }

    /** Downloads url (the app name) into path, reporting progress, and installs it when done. */
    public static void downloadAndInstall(final Context context, String url, String name, final String path) {
        final CountDownLatch done = new CountDownLatch(1);
        // The thread's name includes name; here the thread is started before the download is
        // issued.
        progressDownloadThread = new Thread("dk-download-" + name) {
            public void run() {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        progressDownloadThread.setDaemon(true);
        progressDownloadThread.start();
        com.bridetra.platform.g.RequestManager.getInstance().download(url, path, new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                done.countDown();
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
            }

            public void onProgress(long total, long current, int opt) {
                // Percent in long arithmetic: total 2,000,000 and current 500,000 give 50,000,000
                // / 2,000,000 = 25; an unknown total of 0 reports 0.
                report(total > 0 ? (int) (current * 100 / total) : 0);
            }

            public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult result, int opt) {
                // Counted down first, so the waiting thread ends even if the install call fails.
                done.countDown();
                if (result == com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete) {
                    // Sends 100 on completion, so a set handler sees 100 for every complete
                    // download whatever the last onProgress reported.
                    report(100);
                    installApk(context, path);
                }
            }
        });
    }

    private static void report(int percent) {
        // With no handler set, the percent is dropped.
        if (progressHandler != null) {
            // what is 1 and the percent is stored under the key "present"; the message is handled
            // on the handler's own thread.
            Message msg = progressHandler.obtainMessage(1);
            Bundle data = new Bundle();
            data.putInt("present", percent);
            msg.setData(data);
            msg.sendToTarget();
        }
    }
}
