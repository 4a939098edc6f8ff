/*
 * Click handler for a DialogManager dialog that tries four cases in order: install a ready APK,
 * show a network-error toast, show a download toast while a download runs, or show the toast and
 * start a new download. Every case ends by dismissing the dialog held in the field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

/**
 * Installs the helper APK if it is ready. Otherwise it reports the network state or starts a
 * download.
 */
public class HelperInstallClickListener implements View.OnClickListener {

    /**
     * Passed to isApkReady to check that the APK at the shared path belongs to this package.
     */
    private final String packageName;
    /**
     * Handed to PackageUtil only when a new download starts.
     */
    private final String downloadUrl;
    /**
     * Dismissed after every click.
     */
    private final Dialog dialog;
    final DialogManager owner;

    public HelperInstallClickListener(final DialogManager dialogManager, final String packageName, final String downloadUrl, final Dialog dialog){
        this.owner = dialogManager;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A ready APK for packageName at the shared path is installed at once, with no network
        // check.
        if (PackageUtil.isApkReady(PackageUtil.getApkPath(), DialogManager.getContext(owner), packageName)) {
            PackageUtil.installApk(DialogManager.getContext(owner), PackageUtil.getApkPath());
        } else if (!com.bridetra.platform.net.NetworkChecker.isNetworkAvailable()) {
            ToastUtil.showToast(DialogManager.getContext(owner), DialogManager.getContext(owner).getResources()
                    .getString(ResourceUtil.getStringId(DialogManager.getContext(owner), "dk_tip_payment_network_error")));
        } else  if (PackageUtil.getDownloadThread().isAlive()){
            ToastUtil.showToast(DialogManager.getContext(owner), DialogManager.getContext(owner).getResources().getString(ResourceUtil.getStringId(DialogManager.getContext(owner), "dk_toast_down_text")));
        } else {
            ToastUtil.showToast(DialogManager.getContext(owner), DialogManager.getContext(owner).getResources().getString(ResourceUtil.getStringId(DialogManager.getContext(owner), "dk_toast_down_text")));
            // The URL is stored in PackageUtil first, because startDownload takes no arguments.
            PackageUtil.setDownloadUrl(downloadUrl);
            PackageUtil.startDownload();
        }
        // Runs on every branch, including after the network-error toast.
        dialog.dismiss();
    }
}
