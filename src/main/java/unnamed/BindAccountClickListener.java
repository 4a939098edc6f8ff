/*
 * Click handler that routes the session user to one of several actions. Baidu users without a
 * BDUSS value go to the login page. Baidu and guest users without the helper app get a download
 * toast or an install dialog. Those who have it installed call its remote service with a key built
 * from the user name and the app credentials. All other users go straight to the login page.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.config.ConfigManager;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.util.LoginNavigator;
import com.bridetra.platform.util.Logger2;
import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.user.AccountPanel;
import com.bridetra.platform.view.user.UserConstants;

public class BindAccountClickListener implements View.OnClickListener
{
    final AccountPanel owner;

    public BindAccountClickListener(AccountPanel parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        BDPlatformUser user = UserSessionManager.getInstance().getUser(SdkContext.getInstance().getContext());

        // Nothing happens when the session holds no user.
        if (user == null) {
            return;
        }

        // Guests and Baidu users share the helper path, but the BDUSS test below applies only to
        // Baidu users, so a guest is never sent to login from here.
        boolean needBaiduLogin = (user.getUserType() == BDPlatformUser.UserType.Baidu)
            || user.isGuest();
        if (needBaiduLogin) {
            if (user.getUserType() == BDPlatformUser.UserType.Baidu
                && (user.getBaiduBDUSS() == null || user.getBaiduBDUSS().equals("")))
            {
                // Baidu user without a BDUSS
                if (AccountPanel.getUserConstants(this.owner) != null) {
                    // The flag is set only when the panel holds a UserConstants; the login page
                    // opens either way.
                    AccountPanel.getUserConstants(this.owner).loginPending = true;
                }
                LoginNavigator.openLoginPage(AccountPanel.getActivity(this.owner));
                return;
            }

            // Check whether the game helper app is installed
            boolean installed = PackageUtil.isInstalled(
                AccountPanel.getActivity(this.owner),
                "com.bridetra.game.helper",
                UserConstants.downloadPackage
            );

            if (!installed)
            {
                // Helper not installed: toast while it is downloading, otherwise offer the install dialog
                if (PackageUtil.getInstallThread().isAlive())
                {
                    ToastUtil.showLong(AccountPanel.getActivity(this.owner),
                        AccountPanel.getUserConstants(this.owner).getResString("dk_toast_down_text"));
                }
                else
                {
                    // The dialog manager is attached to the platform's user center before the
                    // install dialog is shown with the download URL and package.
                    DialogManager.getInstance().attach(SdkContext.getInstance().getPlatform().getUserCenter());
                    DialogManager.getInstance().showInstallDialog(
                        AccountPanel.getUserConstants(this.owner).getResString("dk_dialog_install_content_msg"),
                        UserConstants.downloadUrl,
                        UserConstants.downloadPackage
                    );
                }
            }
            else
            {
                // Helper installed: call its remote service
                String userName = AccountPanel.getUserName(this.owner);
                String appId = LoginNavigator.getAppId(AccountPanel.getActivity(this.owner));
                String appKey = LoginNavigator.getAppKey(AccountPanel.getActivity(this.owner));
                // The key combines the user name, app id and app key, and it is passed to the
                // remote service together with the constant 8.
                String key = ConfigManager.getInstance().buildKey(userName, appId, appKey);
                try {
                    // The remote service is fetched from UserConstants only when the panel has
                    // none cached; if that lookup also returns null, no call is made.
                    if (AccountPanel.getRemoteService(this.owner) == null)
                    {
                        AccountPanel.setRemoteService(this.owner,
                            AccountPanel.getUserConstants(this.owner).getRemoteService());
                    }

                    if (AccountPanel.getRemoteService(this.owner) != null && AccountPanel.getRemoteService(this.owner) != null)
                    {
                        int code = AccountPanel.getRemoteService(this.owner).a(8, key);
                        // The returned code is only written to the debug log and does not change
                        // the UI.
                        Logger2.getLogger(this.getClass().getName()).debug("code:" + code);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is printed and swallowed, so the click ends with no
                    // message to the user.
                    e.printStackTrace();
                }
            }
        }
        else {
            // Non-Baidu, non-guest user
            LoginNavigator.openLoginPage();
        }
    }
}
