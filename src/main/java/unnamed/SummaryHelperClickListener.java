/*
 * Decides what one click on the summary panel's helper control does, based on the current session
 * user. A user of another account type is sent to switch account, and a UserType.Baidu user
 * without a BDUSS is sent to relogin. Everyone else reaches the helper: when the package is
 * installed, command 16 goes to the helper service cached on the panel; otherwise an install
 * dialog or a download toast appears. All state read or written lives on the panel, its container,
 * the static UserConstants download fields and the SDK singletons.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.BDPlatformUser.UserType;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.config.ConfigManager;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.util.Logger2;
import com.bridetra.platform.util.LoginNavigator;
import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.user.SummaryPanel;
import com.bridetra.platform.view.user.UserConstants;

/**
 * OnClickListener that calls the helper app, or asks for login, download or installation first.
 */
public class SummaryHelperClickListener implements View.OnClickListener {
    /**
     * Read through SummaryPanel's static accessors on every click, so the panel's context,
     * container and cached helper service are looked up again each time.
     */
    final SummaryPanel panel;

    /**
     * Creates a new instance of SummaryHelperClickListener.
     *
     * @param   panel  the parent panel
     */
    public SummaryHelperClickListener(final SummaryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        // The user is fetched again on each click from the session manager, so a login or logout
        // between clicks changes the branch taken.
        BDPlatformUser user = UserSessionManager.getInstance().getUser(SdkContext.getInstance().getContext());
        // With no session user the click does nothing.
        if (user != null) {
            // Signed-in users of other account types must switch account. Guests and Baidu users
            // go on.
            if (user.getUserType() != UserType.Baidu && !user.isGuest()) {
                LoginNavigator.switchAccount();
            } else {
                // A Baidu user whose BDUSS is null or empty must log in again. The container, if
                // any, is flagged that a relogin was asked for.
                if ((user.getUserType() == UserType.Baidu) && (user.getBaiduBDUSS() == null || user.getBaiduBDUSS().equals(""))) {
                    if (SummaryPanel.getContainer(this.panel) != null) {
                        SummaryPanel.getContainer(this.panel).reloginRequested = true;
                    }
                    LoginNavigator.relogin(SummaryPanel.getContext(this.panel));
                } else {
                    // The helper package must be installed at HELPER_VERSION before it is sent
                    // command 16 with the configured callback action.
                    if (PackageUtil.isInstalled(SummaryPanel.getContext(this.panel), "com.bridetra.game.helper", UserConstants.downloadPackage)) {
                        // The callback action is read from the global config on each click and
                        // passed as the string argument of command 16.
                        String callbackActionName = ConfigManager.getInstance().getCallbackAction();
                        try {
                            // The helper service is fetched from the container only when the panel
                            // has none. If it is still null, no command is sent.
                            if (SummaryPanel.getHelperService(this.panel) == null) {
                                // Storing the fetched service on the panel caches it, so later
                                // clicks skip the container lookup.
                                SummaryPanel.setHelperService(this.panel, SummaryPanel.getContainer(this.panel).getHelperService());
                            }
                            if (SummaryPanel.getHelperService(this.panel) != null) {
                                // The return code is only logged at debug level; no branch depends
                                // on it.
                                int ret = SummaryPanel.getHelperService(this.panel).a(16, callbackActionName);
                                Logger2.getLogger(getClass().getName()).debug("code:" + ret);
                            }
                        } catch (RemoteException e) {
                            // A remote failure is only printed. The user sees nothing.
                            e.printStackTrace();
                        }
                    } else {
                        // While a download runs, a toast is shown instead of a second install
                        // dialog.
                        if (PackageUtil.getDownloadThread().isAlive()) {
                            ToastUtil.showToast(SummaryPanel.getContext(this.panel), SummaryPanel.getContext(this.panel).getString(ResourceUtil.getStringId(SummaryPanel.getContext(this.panel), "dk_toast_down_text")));
                        } else {
                            // The dialog manager is pointed at the user-center activity before the
                            // install dialog is shown, so the dialog belongs to that activity.
                            DialogManager.getInstance().setActivity(SdkContext.getInstance().getPlatform().getUserCenter());
                            // The URL and package are the static fields UserInfoCallback
                            // overwrites on every user-info response, so they hold the values from
                            // the last response received.
                            DialogManager.getInstance().showInstallDialog(SummaryPanel.getContext(this.panel).getString(ResourceUtil.getStringId(SummaryPanel.getContext(this.panel),"dk_dialog_install_content_msg")), UserConstants.downloadUrl,UserConstants.downloadPackage);
                        }
                    }
                }
            }
        }
    }
}
