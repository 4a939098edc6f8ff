/*
 * Runs the SDK's login screen end to end against a local PlatformServer. It covers password,
 * captcha and saved-account logins, guest play, one-tap SMS, register, session expiry, password
 * change, login protection, and binding or checking a phone or mailbox. start forgets any
 * remembered user and logs out before init, so every test begins unsigned. It collects each SDK
 * callback as a "code desc" string in answers, which it clears after init. loginScreen is the
 * common entry: it calls login, catches the LoginActivity intent started from the game, builds
 * that activity and moves past the navigation page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.bdgame.sdk.obf.AccountService;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.LoginActivity;
import com.bridetra.platform.PlatformTest;
import com.bridetra.server.PlatformServer;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginSdkTest {
	/**
	 * Started and registered for app 1001 in start, and stopped in stop.
	 */
	private PlatformServer server;
	/**
	 * Package-private so that LoginFormTest can read the same game Activity.
	 */
	Activity game;
	/**
	 * Each entry joins a code and its description with a space, for example "0 Login succeeded".
	 * Tests clear the list between phases.
	 */
	final List<String> answers = new ArrayList<String>();

	@Before
	public void start() throws Exception {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		server = PlatformServer.start(game);
		server.apps.put("1001", "key-1001");
		// The session manager is a singleton, so forgetting the user and logging out clear any
		// session left over from an earlier test before init.
		UserSessionManager.getInstance().remember(null);
		SdkController.logout(game, null);
		// Gives alice a password in the passport account map before any login.
		PassportManager.getInstance().accounts.put("alice", "secret1");
		BDGameSDKSetting setting = new BDGameSDKSetting();
		setting.setAppID(1001);
		setting.setAppKey("key-1001");
		SdkController.init(game, setting, (code, desc, data) -> answers.add(code + " " + desc));
		// Each poll moves the main looper clock two seconds, until init has answered.
		PlatformTest.waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
		// The init answer is dropped so that tests see only login answers.
		answers.clear();
	}

	@After
	public void stop() throws Exception {
		// Clears the listener a test may have set, so it is not held past this test.
		SdkController.setSessionInvalidListener(game, null);
		server.stop();
	}

	/** The game logs in with no remembered account: the login screen opens on its start page. */
	Activity loginScreen() {
		// With no remembered account, login starts LoginActivity from the game instead of
		// answering, and the shadow hands that intent back.
		SdkController.login(game, 1, (code, desc, data) -> answers.add(code + " " + desc));
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		// The screen opens on a navigation page. Next moves on to the login form, and the idle
		// lets the form appear.
		login.findViewById(R.id.bdp_navigation_next).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return login;
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	void loginWith(Activity login, String account, String password) {
		type(login, R.id.bdp_login_account, account);
		type(login, R.id.bdp_login_password, password);
		// performClick returns true only when a click listener ran, so this also checks that the
		// button is wired. The idle then handles the reply.
		assertTrue(login.findViewById(R.id.bdp_login_btn).performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void passwordLoginSignsTheAccountInForTheGame() throws Exception {
		Activity login = loginScreen();
		// Password typed first: the account then enables the button.
		type(login, R.id.bdp_login_password, "x");
		// With only the password filled, the login button stays disabled.
		assertFalse(login.findViewById(R.id.bdp_login_btn).isEnabled());
		type(login, R.id.bdp_login_account, "alice");
		assertTrue(login.findViewById(R.id.bdp_login_btn).isEnabled());
		// Offline, the login reads the server's text for the failure code.
		android.net.ConnectivityManager net = (android.net.ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo online = net.getActiveNetworkInfo();
		// Removing the active network makes the click fail at once without an idle. The earlier
		// network info is restored so that later logins go online.
		shadowOf(net).setActiveNetworkInfo(null);
		login.findViewById(R.id.bdp_login_btn).performClick();
		assertEquals("Network error, please try again", ShadowToast.getTextOfLatestToast());
		shadowOf(net).setActiveNetworkInfo(online);
		loginWith(login, "alice", "wrong");
		assertEquals("Login failed, check the account and password", ShadowToast.getTextOfLatestToast());
		// A second refusal asks for the captcha, which the next login must carry.
		loginWith(login, "alice", "wrong");
		assertEquals("Type the captcha shown", ShadowToast.getTextOfLatestToast());
		// The captcha row becomes visible and the screen stays open.
		assertEquals(View.VISIBLE, login.findViewById(R.id.bdp_login_captcha_row).getVisibility());
		assertFalse(login.isFinishing());

		// The captcha is typed before loginWith, so it goes out with the correct password.
		type(login, R.id.bdp_login_captcha, captcha());
		loginWith(login, "alice", "secret1");
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertEquals("alice", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
	}

	@Test
	public void savedAccountLogsInWithItsTokenAndCanBeRemoved() throws Exception {
		// One successful login saves alice. Logging out and forgetting the user make the next
		// login show the screen with that saved entry.
		loginWith(loginScreen(), "alice", "secret1");
		SdkController.logout(game, null);
		UserSessionManager.getInstance().remember(null);
		answers.clear();

		// The form is filled from the saved account; its placeholder logs in with the token.
		Activity login = loginScreen();
		// The saved entry arrives asynchronously, so the test waits until the account field holds
		// alice.
		PlatformTest.waitFor(() -> "alice".equals(((EditText) login.findViewById(R.id.bdp_login_account)).getText().toString()));
		// The password field holds 12 characters without anything being typed.
		assertEquals(12, ((EditText) login.findViewById(R.id.bdp_login_password)).length());
		assertTrue(login.findViewById(R.id.bdp_login_btn).performClick());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());

		// Unfolding shows the saved rows; deleting alice's row removes it and clears the form.
		SdkController.logout(game, null);
		UserSessionManager.getInstance().remember(null);
		Activity again = loginScreen();
		// The fold control becomes visible only once the saved rows have loaded.
		PlatformTest.waitFor(() -> again.findViewById(R.id.bdp_login_fold).getVisibility() == View.VISIBLE);
		again.findViewById(R.id.bdp_login_fold).performClick();
		ListView list = again.findViewById(R.id.bdp_login_account_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		int rows = list.getAdapter().getCount();
		View row = list.getAdapter().getView(0, null, list);
		// In each row, child 0 is the account name and child 1 is the delete control.
		assertEquals("alice", ((android.widget.TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
		((ViewGroup) row).getChildAt(1).performClick();
		// Deleting alice's row drops the adapter count by one and empties the account field.
		assertEquals(rows - 1, list.getAdapter().getCount());
		assertEquals("", ((EditText) again.findViewById(R.id.bdp_login_account)).getText().toString());
	}

	@Test
	public void quickPlaySignsInAGuest() throws Exception {
		Activity login = loginScreen();
		// The screen finishes when the click returns, but the answer comes later, so the test
		// waits before checking that the user is a guest.
		assertTrue(login.findViewById(R.id.bdp_login_quick).performClick());
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertTrue(UserSessionManager.getInstance().getUser(game).isGuest());
	}

	@Test
	public void oneTapSmsRegistersAndSignsInThePhonesAccount() throws Exception {
		Activity login = loginScreen();
		TelephonyManager phone = (TelephonyManager) login.getSystemService(Context.TELEPHONY_SERVICE);
		// With the SIM absent, the SMS cannot be sent and only a toast appears.
		shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		login.findViewById(R.id.bdp_login_sms).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not send the"));

		shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
		login.findViewById(R.id.bdp_login_sms).performClick();
		// With a ready SIM, a waiting dialog shows and the SMS button is disabled while the
		// message to PassportManager.SMS_NUMBER is out.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(login.findViewById(R.id.bdp_login_sms).isEnabled());
		assertEquals(PassportManager.SMS_NUMBER, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		// One second of looper time is enough for the registration reply here.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertTrue(UserSessionManager.getInstance().getUser(game).getBaiduAccountName().startsWith("phone_"));
		// The next start page opens the phone page.
		SdkController.logout(game, null);
		UserSessionManager.getInstance().remember(null);
		// Reads the manager's field named current by reflection, to see which controller the start
		// page opened on.
		Object page = org.robolectric.util.ReflectionHelpers.getField(((LoginActivity) loginScreen()).getViewControllerManager(), "current");
		assertTrue(page instanceof com.baidu.bdgame.sdk.obf.PhoneLoginController);
	}

	@Test
	public void servicePhoneShowsTheAccountServersNumberAndDials() {
		// servicePhone is static and shared, so its value is saved here and restored in finally
		// even when an assertion fails.
		String held = VerifyCodeRequester.servicePhone;
		try {
			VerifyCodeRequester.servicePhone = "4001234567";
			Activity login = loginScreen();
			assertEquals(View.VISIBLE, login.findViewById(R.id.bdp_login_service_layout).getVisibility());
			android.widget.TextView phone = login.findViewById(R.id.bdp_login_service_phone);
			assertEquals("4001234567", phone.getText().toString());
			phone.performClick();
			Intent dial = shadowOf(login).getNextStartedActivity();
			// Tapping the number starts ACTION_DIAL with a tel: data string, which opens the
			// dialer without placing the call.
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals("tel:4001234567", dial.getDataString());
			// Without a number the row stays hidden.
			VerifyCodeRequester.servicePhone = null;
			// A fresh login screen is needed because the row's visibility is read when the screen
			// is built.
			assertEquals(View.GONE, loginScreen().findViewById(R.id.bdp_login_service_layout).getVisibility());
		} finally {
			VerifyCodeRequester.servicePhone = held;
		}
	}

	private static String captcha() {
		// Returns the first captcha in the AccountService map. If more than one captcha has been
		// issued, which one is picked depends on the map's iteration order.
		return AccountService.getInstance().captchas.values().iterator().next();
	}

	@Test
	public void registerRefusesATakenNameAndSignsInTheNewAccount() throws Exception {
		Activity login = loginScreen();
		login.findViewById(R.id.bdp_login_register).performClick();
		type(login, R.id.bdp_register_user, "alice");
		type(login, R.id.bdp_register_password, "secret2");
		// The captcha is read just before each submit, so every attempt carries one that has been
		// issued.
		type(login, R.id.bdp_register_captcha, captcha());
		login.findViewById(R.id.bdp_register_submit).performClick();
		// The progress dialog stays up until the looper runs. Then the "name taken" reply shows as
		// a toast and the dialog closes.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("name taken", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		type(login, R.id.bdp_register_user, "bob");
		// The second attempt reads a captcha again rather than reusing the first one.
		type(login, R.id.bdp_register_captcha, captcha());
		login.findViewById(R.id.bdp_register_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A free name registers, finishes the screen and signs the new account in with answer 0.
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertEquals("bob", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
	}

	@Test
	public void startPageOpensTheTabbedPageAfterQuickPlayAndCloseCancelsTheLogin() {
		// A quick play and a logout mean the next start page shows the tabbed pager rather than
		// the plain form.
		loginScreen().findViewById(R.id.bdp_login_quick).performClick();
		UserSessionManager.getInstance().remember(null);
		SdkController.logout(game, null);
		answers.clear();

		Activity login = loginScreen();
		android.support.v4.view.ViewPager pager = login.findViewById(R.id.bdp_login_pager);
		assertEquals("Baidu account", pager.getAdapter().getPageTitle(0));
		// The pager holds two pages. LoginFormTest uses child 1 as the account server's form.
		assertEquals(2, pager.getChildCount());
		login.findViewById(R.id.bdp_login_close).performClick();
		assertTrue(login.isFinishing());
		// Closing the screen answers -20 "Login failed".
		assertEquals("[-20 Login failed]", answers.toString());
	}

	@Test
	public void aSessionSignedInElsewhereIsReportedToTheGameOnce() throws Exception {
		List<String> invalid = new ArrayList<String>();
		// The listener records each report as "code desc", so the test can check both the count
		// and the text.
		SdkController.setSessionInvalidListener(game, (code, desc, data) -> invalid.add(code + " " + desc));
		loginWith(loginScreen(), "alice", "secret1");
		Robolectric.buildActivity(Activity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Starting another activity and draining the looper reports nothing while the token is
		// still current.
		assertEquals("[]", invalid.toString());

		// alice signs in on another device: the token here is no longer honoured.
		PassportManager.getInstance().login(new com.baidu.bdgame.sdk.obf.PassportLoginCallback(game) {
			// The empty callback discards the result. The call is made only for its effect on the
			// server's issued token.
			public void onResult(int code, String msg, Object data) {
			}
		}, "alice", "secret1", null, null);
		Robolectric.buildActivity(Activity.class).setup();
		Robolectric.buildActivity(Activity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Two more activities lead to a single report. The session user is then cleared.
		assertEquals("[0 Session invalid:session expired]", invalid.toString());
		assertEquals(null, UserSessionManager.getInstance().getUser(game));
		// The rejected account is forgotten: the next login opens the login screen.
		loginScreen();
	}

	@Test
	public void changePasswordRefusesTheSameOneAndChangesIt() {
		// carol is added to the passport account map for this test only.
		PassportManager.getInstance().accounts.put("carol", "secret3");
		loginWith(loginScreen(), "carol", "secret3");
		Activity page = Robolectric.buildActivity(LoginActivity.class, new Intent(game, LoginActivity.class)
				.putExtra(LoginActivity.EXTRA_PAGE, LoginActivity.PAGE_MODIFY_PASSWORD)).setup().get();
		type(page, R.id.bdp_modify_old, "secret3");
		type(page, R.id.bdp_modify_new, "secret3");
		page.findViewById(R.id.bdp_modify_toggle).performClick();
		// The toggle switches the new-password field to visible text input.
		assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
				((EditText) page.findViewById(R.id.bdp_modify_new)).getInputType());
		page.findViewById(R.id.bdp_modify_submit).performClick();
		// The refusal appears without the looper being drained, so no server reply is needed to
		// reject a new password that matches the old one.
		assertEquals("The new password is the old one", ShadowToast.getTextOfLatestToast());

		type(page, R.id.bdp_modify_new, "secret4");
		page.findViewById(R.id.bdp_modify_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
		assertTrue(page.isFinishing());
		// The server's account map now holds the new password.
		assertEquals("secret4", PassportManager.getInstance().accounts.get("carol"));
	}

	@Test
	public void aProtectedAccountSignsInWhenTheVerifyPageAnswers() throws Exception {
		PassportManager.getInstance().accounts.put("dave", "secret5");
		PassportManager.getInstance().protectedAccounts.add("dave");
		Activity login = loginScreen();
		loginWith(login, "dave", "secret5");
		// Login protection starts the verify activity for a result, and the login screen stays
		// open.
		Intent verify = shadowOf(login).getNextStartedActivityForResult().intent;
		// Back leaves the verify page unanswered; the login screen stays.
		Activity left = Robolectric.buildActivity(com.baidu.sapi2.utils.LoginProtectAcitivity.class, verify).setup().get();
		((ViewGroup) ((ViewGroup) left.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
		// The view clicked here is the first child of the content view's first child, and it acts
		// as back.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(left.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
		com.baidu.sapi2.utils.LoginProtectAcitivity page = Robolectric.buildActivity(
				com.baidu.sapi2.utils.LoginProtectAcitivity.class, verify).setup().get();
		// Child 1 of the verify page's view flipper is the WebView that holds the JS bridge.
		android.webkit.WebView web = (android.webkit.WebView) com.baidu.sapi2.utils.LoginProtectAcitivity.getViewFlipper(page).getChildAt(1);
		// The page's script answers through the bridge.
		((LoginProtectJsBridge) shadowOf(web).getJavascriptInterface(com.baidu.sapi2.utils.LoginProtectAcitivity.JS_NAME))
				.onLoginProtectResult("<client><errno>0</errno></client>");
		// An errno of 0 in the client XML finishes the verify page. The login screen stays open
		// until it receives the result.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
		assertFalse(login.isFinishing());

		// Robolectric does not deliver the result by itself, so the page's result code and intent
		// are passed to the login screen by hand.
		shadowOf(login).receiveResult(verify, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		// With the result delivered, the login screen finishes and dave is signed in.
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertEquals("dave", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
	}

	@Test
	public void aGuestBindsAPhoneWithTheCodeSentThere() {
		// A guest is signed in first, so the bind page has a guest account to bind.
		loginScreen().findViewById(R.id.bdp_login_quick).performClick();
		Activity page = Robolectric.buildActivity(LoginActivity.class, new Intent(game, LoginActivity.class)
				.putExtra(LoginActivity.EXTRA_PAGE, LoginActivity.PAGE_BIND)).setup().get();
		type(page, R.id.bdp_bind_account, "nobody");
		page.findViewById(R.id.bdp_bind_get_code).performClick();
		// "nobody" is neither a mail address nor a phone number, so the code request is refused
		// with a toast.
		assertEquals("Type a mail address or a phone number", ShadowToast.getTextOfLatestToast());

		type(page, R.id.bdp_bind_account, "13800000000");
		page.findViewById(R.id.bdp_bind_get_code).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		android.widget.TextView get = page.findViewById(R.id.bdp_bind_get_code);
		// A valid phone number starts the 60-second countdown on the get-code button.
		assertFalse(get.isEnabled());
		assertEquals("Again in 60s", get.getText().toString());
		type(page, R.id.bdp_bind_password, "secret6");
		type(page, R.id.bdp_bind_code, com.baidu.bdgame.sdk.obf.VerifyCodeRequester.bindCodes.get("13800000000"));
		page.findViewById(R.id.bdp_bind_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Account bound", ShadowToast.getTextOfLatestToast());
		assertTrue(page.isFinishing());
		// Binding turns the guest into a full account, stored under the phone number with password
		// secret6.
		assertFalse(UserSessionManager.getInstance().getUser(game).isGuest());
		assertEquals("secret6", PassportManager.getInstance().accounts.get("13800000000"));
	}

	@Test
	public void theBoundPhoneIsCheckedWithTheCodeTextedToIt() {
		loginWith(loginScreen(), "alice", "secret1");
		// The bound phone is put straight into the static map, so the page has a number to send
		// to.
		com.baidu.bdgame.sdk.obf.VerifyCodeRequester.bound.put("alice", "13900000000");
		Activity page = Robolectric.buildActivity(LoginActivity.class, new Intent(game, LoginActivity.class)
				.putExtra(LoginActivity.EXTRA_PAGE, LoginActivity.PAGE_VERIFY_PHONE)).setup().get();
		page.findViewById(R.id.bdp_phone_send).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Worked mask: 13900000000 keeps 139 and 0000, with four stars between.
		assertEquals("139****0000", ((android.widget.TextView) page.findViewById(R.id.bdp_phone_masked)).getText().toString());
		assertEquals("Again in 60s", ((android.widget.TextView) page.findViewById(R.id.bdp_phone_send)).getText().toString());

		type(page, R.id.bdp_phone_code, "1");
		page.findViewById(R.id.bdp_phone_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A wrong code is refused with a toast, and the page stays open.
		assertEquals("The code is wrong", ShadowToast.getTextOfLatestToast());
		type(page, R.id.bdp_phone_code, com.baidu.bdgame.sdk.obf.VerifyCodeRequester.bindCodes.get("13900000000"));
		page.findViewById(R.id.bdp_phone_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The code issued for the bound number passes, and the page closes.
		assertEquals("Phone checked", ShadowToast.getTextOfLatestToast());
		assertTrue(page.isFinishing());
	}

	@Test
	public void theBoundMailboxIsCheckedWithTheCodeMailedToIt() {
		loginWith(loginScreen(), "alice", "secret1");
		com.baidu.bdgame.sdk.obf.VerifyCodeRequester.bound.put("alice", "alice@mail.test");
		Activity page = Robolectric.buildActivity(LoginActivity.class, new Intent(game, LoginActivity.class)
				.putExtra(LoginActivity.EXTRA_PAGE, LoginActivity.PAGE_VERIFY_MAIL)).setup().get();
		page.findViewById(R.id.bdp_mail_send).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("al***@mail.test", ((android.widget.TextView) page.findViewById(R.id.bdp_mail_masked)).getText().toString());
		type(page, R.id.bdp_mail_code, com.baidu.bdgame.sdk.obf.VerifyCodeRequester.bindCodes.get("alice@mail.test"));
		page.findViewById(R.id.bdp_mail_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Mailbox checked", ShadowToast.getTextOfLatestToast());
		// The code read back from bindCodes passes the check, and the page closes.
		assertTrue(page.isFinishing());
	}
}
