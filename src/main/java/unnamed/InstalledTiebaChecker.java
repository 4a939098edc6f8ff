/*
 * Background thread that scans the installed packages for the package name com.baidu.tieba and
 * sets the SDK's isTiebaInstalled flag to true on the first match.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.baidu.tiebasdk.TiebaSdkApp;

import java.util.List;

/**
 * 查看是否安装了贴吧
 * 
 */
public final class InstalledTiebaChecker extends Thread {
    private TiebaSdkApp sdk;

    public InstalledTiebaChecker(TiebaSdkApp im) {
        sdk = im;
    }

    @Override
    public final void run() {
        super.run();

        List<PackageInfo> packages = TiebaSdkApp.getApp().getPackageManager()
                .getInstalledPackages(0);
        // The flag is only ever set here, never reset, so a missing package or a null list leaves
        // its earlier value.
        if (packages != null) {
            int size = packages.size();
            for (int i = 0; i < size; i++) {
                if ("com.baidu.tieba".equals(packages.get(i).packageName)) {
                    sdk.isTiebaInstalled = true;
                    break;
                }
            }
        }
    }
}
