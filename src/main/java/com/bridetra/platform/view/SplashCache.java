/*
 * update reads the splash JSON that other code stores in splash. It skips the work when the saved
 * bean's b() equals the new md5; otherwise it downloads the image into CACHE_DIR. Only a complete
 * download writes a new bean, so a failure leaves the old bean in place and the next update tries
 * again.
 */
package com.bridetra.platform.view;

import com.bridetra.platform.util.LoginNavigator;

import org.json.JSONObject;

/**
 * Keeps the splash for the next start: after a successful init, a splash the init reply names
 * ({"url", "md5"}) that is not cached yet is downloaded, and its bean saved once complete.
 */
public class SplashCache {
    public static JSONObject splash;

    public static void update() {
        // Nothing to do without a splash or with an empty url.
        if (splash == null || splash.optString("url").length() == 0) {
            return;
        }
        final String url = splash.optString("url");
        final String md5 = splash.optString("md5");
        // readObject gives null when no bean has been saved yet, which forces a download.
        com.bridetra.platform.bean.b cached = (com.bridetra.platform.bean.b) LoginNavigator.readObject(LoginNavigator.CACHE_DIR, LoginNavigator.SPLASH_FILE);
        if (cached != null && md5.equals(cached.b())) {
            return;
        }
        // The folder is created before the download so the target path exists.
        new java.io.File(LoginNavigator.CACHE_DIR).mkdirs();
        // The file name is the url's last path segment: for .../splash/s1.png the path is
        // CACHE_DIR/s1.png; a url without '/' is used whole as the name.
        final String path = LoginNavigator.CACHE_DIR + "/" + url.substring(url.lastIndexOf('/') + 1);
        com.bridetra.platform.g.RequestManager.getInstance().download(url, path, new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
            }

            public void onProgress(long total, long current, int opt) {
            }

            public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult result, int opt) {
                if (result == com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete) {
                    // The bean is written only once the file is complete, so a saved bean always
                    // points at a finished download.
                    LoginNavigator.writeObject(LoginNavigator.CACHE_DIR, LoginNavigator.SPLASH_FILE, new com.bridetra.platform.bean.b(url, md5, path));
                }
            }
        });
    }
}
