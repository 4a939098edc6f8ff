/*
 * Decides what an exchange tap on a prize card row does, based on the current user and on whether
 * the helper package is installed. With a signed-in user and the helper present, it builds a
 * payload from the card's id, prize type and title. It sends that payload over a cached remote
 * service, and a zero reply opens the exchange dialog. Without the helper, it shows a toast while
 * the download thread runs; otherwise it hands the install message, download URL and package name
 * to c.d().b().
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.SdkContext;

public class ExchangeClickListener implements View.OnClickListener
{

    private final int position;
    final com.bridetra.platform.adapter.PrizeCardAdapter owner;
    
    public ExchangeClickListener(com.bridetra.platform.adapter.PrizeCardAdapter adapter, int position)
    {
        owner = adapter;
        this.position = position;
    }

    /**
     * Checked in order: no user does nothing; a non-Baidu, non-guest user goes to LoginNavigator.switchAccount(); a Baidu
     * user with a null or empty BDUSS sets loginPending and calls LoginNavigator.relogin with the context.
     */
    @Override
    public void onClick(View v)
    {
        BDPlatformUser user = com.baidu.bdgame.sdk.obf.j.a().g(SdkContext.getInstance().getContext());
        if(user == null) {
        } else if(user.getUserType() != BDPlatformUser.UserType.Baidu && !user.isGuest()) {
            com.bridetra.platform.util.LoginNavigator.switchAccount();
        } else if(user.getUserType() == BDPlatformUser.UserType.Baidu && (user.getBaiduBDUSS() == null || user.getBaiduBDUSS().equals(""))) {
            // The user view may be null, so loginPending is set only when it exists, but relogin
            // runs either way.
            if(com.bridetra.platform.adapter.PrizeCardAdapter.getUserView(owner) != null)
                com.bridetra.platform.adapter.PrizeCardAdapter.getUserView(owner).loginPending = true;
            com.bridetra.platform.util.LoginNavigator.relogin(com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner));
        } else if(com.bridetra.platform.util.PackageUtil.isInstalled(com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner), "com.bridetra.game.helper", com.bridetra.platform.view.user.UserConstants.downloadPackage)) {
            // The item is fetched by position three times, for its id, prize type and title, and
            // these form the payload sent below.
            String data = com.bridetra.platform.config.ConfigManager.getInstance().a(2, ((com.bridetra.platform.model.PrizeCard) com.bridetra.platform.adapter.PrizeCardAdapter.getItems(owner).get(position)).getId(), ((com.bridetra.platform.model.PrizeCard) com.bridetra.platform.adapter.PrizeCardAdapter.getItems(owner).get(position)).getPrizeType(), ((com.bridetra.platform.model.PrizeCard) com.bridetra.platform.adapter.PrizeCardAdapter.getItems(owner).get(position)).getTitle(), 0);
            try {
                // The handle is fetched once and cached; if getRemoteService() returns null,
                // nothing is sent.
                if(owner.callback == null)
                    owner.callback = com.bridetra.platform.adapter.PrizeCardAdapter.getUserView(owner).getRemoteService();
                if(owner.callback != null) {
                    // Every returned code is logged at debug level, and only 0 leads on to the
                    // exchange dialog.
                    int code = owner.callback.a(1, data);
                    com.bridetra.platform.util.Logger2.getLogger(this.getClass().getName()).debug("code:" + code);
                    if(code == 0) {
                        // The platform's user center is passed to c.d().a before the dialog call,
                        // the same order the install branch uses.
                        com.bridetra.platform.ui.b.c.d().a(SdkContext.getInstance().getPlatform().getUserCenter());
                        com.bridetra.platform.ui.b.c.d().showExchangeDialog(com.bridetra.platform.adapter.PrizeCardAdapter.getUserView(owner));
                    }
                }
            } catch(RemoteException remoteexception) {
                // A RemoteException is printed and swallowed, so the tap ends with no feedback to
                // the user.
                remoteexception.printStackTrace();
            }
        } else {
            // While the PackageUtil.getActiveDownloadThread() thread is alive, only a toast is shown instead of the install
            // dialog.
            if(com.bridetra.platform.util.PackageUtil.getActiveDownloadThread().isAlive())
                com.bridetra.platform.util.ToastUtil.showToast(com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner), com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner).getString(com.bridetra.platform.util.ResourceUtil.getStringId(com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner), "dk_toast_down_text")));
            else {
                com.bridetra.platform.ui.b.c.d().a(SdkContext.getInstance().getPlatform().getUserCenter());
                com.bridetra.platform.ui.b.c.d().b(com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner).getString(com.bridetra.platform.util.ResourceUtil.getStringId(com.bridetra.platform.adapter.PrizeCardAdapter.getContext(owner), "dk_dialog_install_content_msg")), com.bridetra.platform.view.user.UserConstants.downloadUrl, com.bridetra.platform.view.user.UserConstants.downloadPackage);
            }
        }
    }
}
