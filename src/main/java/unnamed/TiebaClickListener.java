/*
 * Reads the session user and checks its type and BDUSS. It then records statistics and opens
 * TiebaSDK.openBar with the string from c.D(owner). When c.b(owner) is 3, it also syncs the
 * session's account, BDUSS and OAuth data into TiebaSDK. Whatever happened, it finally calls b()
 * on c.s(owner), nulls it through c.a, clears the static c.b, and calls c.q(owner).
 */
package unnamed;

import android.view.View;

import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.tiebasdk.TiebaSDK;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.common.c;

public class TiebaClickListener implements View.OnClickListener {
	final c owner;

	public TiebaClickListener(c owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		BDPlatformUser buser = com.baidu.bdgame.sdk.obf.UserSessionManager.getInstance().getUser(SdkContext.getInstance().getContext());
		if (buser != null) {
			// Only Baidu users and guests go on; any other user type calls SdkContext.getInstance().setToolbarEnabled(false) and
			// LoginNavigator.openLoginPage().
			if (((buser.getUserType() == BDPlatformUser.UserType.Baidu) || (buser
					.isGuest()))) {
				// A Baidu user also needs a non-empty BDUSS; otherwise LoginNavigator.openLoginPage is
				// called with c.c.
				if ((buser.getUserType() != BDPlatformUser.UserType.Baidu)
						|| ((buser.getBaiduBDUSS() != null) && (!buser
								.getBaiduBDUSS().equals("")))) {
					// Skipped, with no statistics, when c.D(owner) is null or only whitespace such
					// as "  ", which trims to length 0.
					if ((c.D(this.owner) != null)
							&& (c.D(this.owner).trim().length() > 0)) {
						com.bridetra.platform.i.a.a().a("11");
						com.bridetra.platform.i.a.a().a(c.c(this.owner),"cp_tieba_statistic");
						c.E(this.owner);
						TiebaSDK.openBar(c.c(this.owner),
								c.D(this.owner));
						// The sync runs only when c.b(owner) returns 3 and the session still has a
						// user for c.c(owner).
						if (3 == c.b(this.owner)) {
							BDPlatformUser puser = com.baidu.bdgame.sdk.obf.UserSessionManager.getInstance()
									.getUser(c.c(this.owner));
							if (puser != null) {
								TiebaSDK.syncLogin(
										puser.getBaiduAccountName(),
										puser.getBaiduBDUSS(),
										puser.getBaiduOAuthAccessToken(),
										puser.getBaiduOAuthUid(),
										c.c(this.owner));
							}
						}
					}
				} else {
					com.bridetra.platform.util.LoginNavigator.openLoginPage(c.c(this.owner));
				}
			} else {
				SdkContext.getInstance().setToolbarEnabled(false);
				com.bridetra.platform.util.LoginNavigator.openLoginPage();
			}
		}
		// This cleanup runs even when buser is null or a login page was opened.
		if (c.s(this.owner) != null) {
			c.s(this.owner).b();
			c.a(this.owner, (com.bridetra.platform.view.common.b) null);
			c.b = false;
		}
		c.q(this.owner);
	}
}
