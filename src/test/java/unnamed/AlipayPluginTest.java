/*
 * Robolectric test of paying through the Alipay channel of the pay center. It logs a user in,
 * starts a payment, builds the pay center from the intent that payment started, then clicks the
 * Alipay row in three situations: the service removed and no plug-in file, the service removed
 * with a plug-in file, and the service registered. The outcomes are read from toasts, the offer
 * dialog and the started installer intent, waiting with waitFor because the check runs behind a
 * progress dialog.
 */
package unnamed;

import static com.bridetra.platform.PlatformTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import com.alipay.android.app.AlixPayService;
import com.alipay.android.app.IAlixPay;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.telvavio.plus.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlipayPluginTest {
	/** Without the Alipay app the pay center offers its plug-in; once it is installed Alipay answers the order. */
	@Test
	public void pluginIsOfferedWithoutAlipayAndAlipayPaysOnceInstalled() throws Exception {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		// The user is remembered and logged in before paying, so pay opens the pay center with
		// this session.
		UserSessionManager.getInstance().remember(new BDPlatformUser("u1", BDPlatformUser.UserType.Baidu, false, "alice", "b1"));
		UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
		SdkController.pay(game, new PayOrder("o1", 6, "Gold"), (code, desc, id) -> { });
		// The pay center is built from the intent the game activity started, with the order inside
		// it.
		Activity pay = Robolectric.buildActivity(PayCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = pay.findViewById(R.id.bdp_paycenter_channel_list);
		ComponentName alipay = new ComponentName(pay, AlixPayService.class);
		// With the service removed the app counts as not installed.
		shadowOf(pay.getPackageManager()).removeService(alipay);

		// No plug-in kept: the install fails.
		list.getAdapter().getView(3, null, list).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("The Alipay plug-in could not be installed", ShadowToast.getTextOfLatestToast());

		File plugin = new File(pay.getFilesDir(), "alipay_plugin.apk");
		// The plug-in is copied from test resources into the files folder, where the pay center
		// looks for it, so the install offer appears.
		Files.copy(getClass().getResourceAsStream("/alipay_plugin.apk"), plugin.toPath(), StandardCopyOption.REPLACE_EXISTING);
		list.getAdapter().getView(3, null, list).performClick();
		AlertDialog offer = offer(null);
		assertEquals("Alipay is not installed. Install its plug-in to pay?", shadowOf(offer).getMessage().toString());
		// Declining closes the offer and starts no activity.
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(!offer.isShowing());
		assertTrue(shadowOf(pay).getNextStartedActivity() == null);

		list.getAdapter().getView(3, null, list).performClick();
		// Passing the earlier dialog makes the wait skip it, since it is still the latest until a
		// new offer shows.
		offer(offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent installer = shadowOf(pay).getNextStartedActivity();
		// Accepting starts an installer for the copied file with the APK type.
		assertEquals("file://" + plugin.getPath(), installer.getDataString());
		assertEquals("application/vnd.android.package-archive", installer.getType());

		// Installed: the Alipay service answers the order (unpaid).
		shadowOf(pay.getPackageManager()).addServiceIfNotPresent(alipay);
		// The filter for the IAlixPay name lets the service resolve for the order.
		shadowOf(pay.getPackageManager()).addIntentFilterForService(alipay, new IntentFilter(IAlixPay.class.getName()));
		// Reset so the wait below sees only the toast from this click, not the earlier install
		// failure.
		ShadowToast.reset();
		list.getAdapter().getView(3, null, list).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Alipay did not pay the order", ShadowToast.getTextOfLatestToast());
	}

	/** The plug-in offer that follows the check's progress dialog. */
	private static AlertDialog offer(AlertDialog before) throws Exception {
		// A ProgressDialog is also an AlertDialog, so it has to be excluded to reach the offer
		// that follows it.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
