/*
 * Drives the SDK's login screen under Robolectric from the moment the game asks to log in. It
 * covers the start page's automatic login of a saved, single-sign-on or held-back account, the
 * switch-account path to the page of the last login type, third-party results handed back to the
 * login screen, and the quick-login tabs and mail-domain completion. Every test runs on the
 * LoginSdkTest harness, started before and stopped after each test, and compares the game's login
 * answers, kept as "code description" strings in sdk.answers. The passport, the code requester and
 * the third-party activity keep static tables that outlive a test, so stop clears every entry the
 * tests add.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.LoginFlow;
import com.baidu.bdgame.sdk.obf.PassportLoginCallback;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.PassportUserInfo;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.lo;
import com.baidu.platformsdk.LoginActivity;
import com.baidu.platformsdk.ThirdPartyLoginActivity;
import com.baidu.sumeru.sso.SsoInfoService;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfo;
import com.bridetra.platform.PlatformTest;
import com.telvavio.plus.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {
	/**
	 * The harness holds the game activity, the answers list and the login helpers; each test
	 * instance gets its own.
	 */
	private final LoginSdkTest sdk = new LoginSdkTest();

	@Before
	public void start() throws Exception {
		sdk.start();
	}

	@After
	public void stop() throws Exception {
		// These static tables survive into the next test, so leaving the account protected or
		// bound would stop a later auto-login on phone verification.
		PassportManager.getInstance().protectedAccounts.remove("alice");
		VerifyCodeRequester.bound.remove("alice");
		ThirdPartyLoginActivity.accounts.clear();
		ThirdPartyLoginActivity.followUps.clear();
		// The harness stops last, after the tables that its login flows read have been cleared.
		sdk.stop();
	}

	/** The login screen as the game's login opens it, on its start page. */
	private Activity open() {
		// Each open starts with no remembered user, so the login request cannot be answered from a
		// session left by an earlier step.
		UserSessionManager.getInstance().remember(null);
		// Cleared so that only the answer to this open is compared, for example "[0 Login
		// succeeded]".
		sdk.answers.clear();
		SdkController.login(sdk.game, 1, (code, desc, data) -> sdk.answers.add(code + " " + desc));
		// SdkController.login only records a started activity on the game; Robolectric launches
		// nothing by itself, so the test builds that intent into a real LoginActivity.
		return Robolectric.buildActivity(LoginActivity.class, shadowOf(sdk.game).getNextStartedActivity()).setup().get();
	}

	/** alice logs in on the account page, so the device saves her account. */
	private void saveAlice() {
		// This uses the harness's login screen rather than open(), so it is a plain password login
		// on the account page.
		Activity login = sdk.loginScreen();
		((EditText) login.findViewById(R.id.bdp_login_account)).setText("alice");
		((EditText) login.findViewById(R.id.bdp_login_password)).setText("secret1");
		login.findViewById(R.id.bdp_login_btn).performClick();
		// Draining the looper lets the login finish and the account be stored before a later
		// open() looks for it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** alice logs in at the passport elsewhere: her new token. */
	private String aliceToken() {
		// A one-element array lets the anonymous callback hand the token back; it stays null if
		// the callback has not run when idle returns.
		String[] token = new String[1];
		PassportManager.getInstance().login(new PassportLoginCallback(sdk.game) {
			public void onResult(int code, String msg, Object data) {
				token[0] = ((PassportUserInfo) data).getToken();
			}
		}, "alice", "secret1", null, null);
		// The callback is delivered on the main looper, so the looper must be drained before the
		// token is read.
		shadowOf(Looper.getMainLooper()).idle();
		return token[0];
	}

	/** What shows once the start page's auto-login has started and answered. */
	private static void later(java.util.function.BooleanSupplier shown) throws Exception {
		// Two seconds of main-looper time let any delay before the start page's auto-login pass;
		// waitFor then polls the condition, because the answer can arrive from another thread.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		PlatformTest.waitFor(shown);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Object page(Activity login) {
		// The view controller manager keeps the shown page in a private field named "current",
		// read by reflection; renaming that field breaks these assertions.
		return ReflectionHelpers.getField(((LoginActivity) login).getViewControllerManager(), "current");
	}

	@Test
	public void savedAccountLogsInAtTheStartOrFallsBackToThePlainStartPage() throws Exception {
		// Three cases run in order on the same saved account: a plain auto-login succeeds, a
		// protected account is held for phone verification, and a stale token falls back to the
		// start page.
		saveAlice();
		Activity login = open();
		// Before any looper time passes, the start page already shows the auto-login label and
		// offers a switch.
		assertEquals("Logging in automatically…", text(login, R.id.bdp_navigation_label));
		assertEquals("Switch account", text(login, R.id.bdp_navigation_next));
		later(login::isFinishing);
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());

		// A protected account with a bound phone stops the auto-login on the phone verification
		// page, so the wait is for that page's send button.
		PassportManager.getInstance().protectedAccounts.add("alice");
		VerifyCodeRequester.bound.put("alice", "13800000001");
		Activity held = open();
		later(() -> held.findViewById(R.id.bdp_phone_send) != null);
		// Protection is lifted right away so that the stale-token case below is not held back as
		// well.
		PassportManager.getInstance().protectedAccounts.remove("alice");
		// The held-back sign-in completes with the code texted to the bound phone.
		held.findViewById(R.id.bdp_phone_send).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) held.findViewById(R.id.bdp_phone_code)).setText(VerifyCodeRequester.bindCodes.get("13800000001"));
		held.findViewById(R.id.bdp_phone_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());

		// A fresh passport login issues a new token and makes the saved one stale, so the start
		// page shows a toast, clears its label and turns its button into Log in while the screen
		// stays open.
		aliceToken();
		Activity stale = open();
		later(() -> "Log in".equals(text(stale, R.id.bdp_navigation_next)));
		assertEquals("The saved login has expired, enter the password", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(stale, R.id.bdp_navigation_label));
		assertFalse(stale.isFinishing());
	}

	@Test
	public void switchAccountCancelsTheAutoLoginForThePageOfTheLastLoginType() throws Exception {
		saveAlice();
		// With the last login type set to 1, switching must land on PhoneLoginController.
		VerifyCodeRequester.setLoginType(sdk.game, 1);
		Activity login = open();
		// Switching during the auto-login cancels it: after two seconds of looper time the screen
		// is still open.
		login.findViewById(R.id.bdp_navigation_next).performClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertFalse(login.isFinishing());
		assertTrue(page(login) instanceof com.baidu.bdgame.sdk.obf.PhoneLoginController);

		// The account page: other ways opens the tabs, close leaves the screen.
		login.findViewById(R.id.bdp_login_other).performClick();
		assertNotNull(login.findViewById(R.id.bdp_login_pager));
		// With type 0 the switch shows the account page, whose finish button closes the screen and
		// answers -20.
		VerifyCodeRequester.setLoginType(sdk.game, 0);
		Activity again = open();
		again.findViewById(R.id.bdp_navigation_next).performClick();
		again.findViewById(R.id.bdp_login_finish).performClick();
		assertTrue(again.isFinishing());
		assertEquals("[-20 Login failed]", sdk.answers.toString());
	}

	@Test
	public void singleSignOnLogsInTheSsoAppsUserElseThePlainStartPage() throws Exception {
		// The real SsoInfoService binder is registered as the answer to binding the SSO package's
		// info service, and the package manager entries make that service resolvable.
		SsoInfoService sso = new SsoInfoService();
		Intent intent = new Intent(BaiduSSOInfo.DESCRIPTOR).setPackage(LoginFlow.SSO_PACKAGE);
		ComponentName service = new ComponentName(LoginFlow.SSO_PACKAGE, LoginFlow.SSO_PACKAGE + ".InfoService");
		shadowOf(sdk.game.getPackageManager()).addServiceIfNotPresent(service);
		shadowOf(sdk.game.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BaiduSSOInfo.DESCRIPTOR));
		bind(intent, service, sso);

		// Nobody is signed in to the SSO app.
		Activity none = open();
		shadowOf(Looper.getMainLooper()).idle();
		// One unbound connection shows the service was released once its empty answer was read,
		// and the start page stays plain.
		assertEquals(1, shadowOf(sdk.game.getApplication()).getUnboundServiceConnections().size());
		assertEquals("Log in", text(none, R.id.bdp_navigation_next));

		// A name paired with a token the passport never issued is refused with one toast, and the
		// screen stays open.
		sso.name = "alice";
		sso.token = "forged";
		Activity refused = open();
		later(() -> "Log in".equals(text(refused, R.id.bdp_navigation_next)) && ShadowToast.shownToastCount() == 1);
		assertFalse(refused.isFinishing());

		// A service that never answers times out.
		bind(intent, service, new Binder());
		// The bare Binder just bound never answers: the unbind count is still 2 from the two
		// earlier cases, and it reaches 3 only after five seconds, when the wait gives up and
		// unbinds.
		open();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, shadowOf(sdk.game.getApplication()).getUnboundServiceConnections().size());
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(3, shadowOf(sdk.game.getApplication()).getUnboundServiceConnections().size());

		bind(intent, service, sso);
		// With a token the passport really issued, the SSO user is logged in and becomes the
		// session's account.
		sso.token = aliceToken();
		Activity login = open();
		later(login::isFinishing);
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());
		assertEquals("alice", UserSessionManager.getInstance().getUser(sdk.game).getBaiduAccountName());
	}

	private void bind(Intent intent, ComponentName service, IBinder binder) {
		// Robolectric returns this binder for any bindService call with an equal intent, so
		// calling bind again swaps the answering service between cases.
		shadowOf(sdk.game.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, service, binder);
	}

	/** Logs in on the third-party screen that the login page's button opens; the login screen gets its result. */
	private Activity thirdParty(Activity login) {
		// The third-party button must start its screen for a result with request code 999; the
		// helper then fills fixed credentials. Only a finishing third-party screen has a result,
		// so a refused login leaves the login screen untouched.
		login.findViewById(R.id.bdp_login_third).performClick();
		ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(999, started.requestCode);
		Activity third = Robolectric.buildActivity(ThirdPartyLoginActivity.class, started.intent).setup().get();
		((EditText) third.findViewById(R.id.bdp_third_account)).setText("tp_bob");
		((EditText) third.findViewById(R.id.bdp_third_password)).setText("secret9");
		third.findViewById(R.id.bdp_third_login).performClick();
		if (third.isFinishing()) {
			shadowOf(login).receiveResult(started.intent, shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
		}
		return third;
	}

	@Test
	public void thirdPartyLoginFinishesTheLoginOrOpensItsFollowUpPage() throws Exception {
		// With no third-party accounts registered, the login is refused with a toast and the
		// third-party screen stays open.
		Activity refused = thirdParty(sdk.loginScreen());
		assertFalse(refused.isFinishing());
		assertEquals("Login failed, check the account and password", ShadowToast.getTextOfLatestToast());

		ThirdPartyLoginActivity.accounts.put("tp_bob", "secret9");
		Activity login = sdk.loginScreen();
		thirdParty(login);
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());
		assertEquals("tp_bob", UserSessionManager.getInstance().getUser(sdk.game).getBaiduAccountName());

		// A follow-up code keeps the login screen open on a page: 37103 must show an instance of
		// lo, 37100 the phone verification page and 37101 the account binding page.
		ThirdPartyLoginActivity.followUps.put("tp_bob", 37103);
		Activity linked = open();
		// Switching first leaves the start page for the page that holds the third-party button.
		linked.findViewById(R.id.bdp_navigation_next).performClick();
		thirdParty(linked);
		assertTrue(page(linked) instanceof lo);
		ThirdPartyLoginActivity.followUps.put("tp_bob", 37100);
		thirdParty(linked);
		assertNotNull(linked.findViewById(R.id.bdp_phone_send));
		// Back leaves the phone page, so the next result can show the binding page.
		linked.onBackPressed();
		ThirdPartyLoginActivity.followUps.put("tp_bob", 37101);
		thirdParty(linked);
		assertNotNull(linked.findViewById(R.id.bdp_bind_account));
	}

	@Test
	public void aHeldBackThirdPartyAccountVerifiesItsPhoneOrBindsAMailAndIsSignedIn() throws Exception {
		// A registered account with follow-up 37100 and a bound phone must finish its login
		// through phone verification.
		ThirdPartyLoginActivity.accounts.put("tp_bob", "secret9");
		ThirdPartyLoginActivity.followUps.put("tp_bob", 37100);
		VerifyCodeRequester.bound.put("tp_bob", "13900000077");
		Activity verify = open();
		verify.findViewById(R.id.bdp_navigation_next).performClick();
		thirdParty(verify);
		verify.findViewById(R.id.bdp_phone_send).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) verify.findViewById(R.id.bdp_phone_code)).setText(VerifyCodeRequester.bindCodes.get("13900000077"));
		verify.findViewById(R.id.bdp_phone_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(verify.isFinishing());
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());
		assertEquals("tp_bob", UserSessionManager.getInstance().getUser(sdk.game).getBaiduAccountName());

		// With the phone unbound and follow-up 37101, the same account goes to the binding page
		// instead.
		VerifyCodeRequester.bound.remove("tp_bob");
		ThirdPartyLoginActivity.followUps.put("tp_bob", 37101);
		Activity bind = open();
		bind.findViewById(R.id.bdp_navigation_next).performClick();
		thirdParty(bind);
		((EditText) bind.findViewById(R.id.bdp_bind_account)).setText("tp_bob@reef.test");
		bind.findViewById(R.id.bdp_bind_get_code).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Only the account's own password binds it.
		((EditText) bind.findViewById(R.id.bdp_bind_password)).setText("secret0");
		((EditText) bind.findViewById(R.id.bdp_bind_code)).setText(VerifyCodeRequester.bindCodes.get("tp_bob@reef.test"));
		// With the wrong password the submit fails and the screen stays open.
		bind.findViewById(R.id.bdp_bind_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(bind.isFinishing());
		((EditText) bind.findViewById(R.id.bdp_bind_password)).setText("secret9");
		bind.findViewById(R.id.bdp_bind_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(bind.isFinishing());
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());
		// remove returns the bound address, which proves the submit bound it, and also clears it
		// for the next test.
		assertEquals("tp_bob@reef.test", VerifyCodeRequester.bound.remove("tp_bob"));
	}

	@Test
	public void quickLoginPageHasTwoTabbedFormsAndItsCloseCancelsTheLogin() {
		// Login type 2 opens the quick-login page: both tab forms are children of the pager, and
		// the second holds its own login button.
		VerifyCodeRequester.setLoginType(sdk.game, 2);
		Activity login = sdk.loginScreen();
		ViewPager pager = login.findViewById(R.id.bdp_login_pager);
		assertEquals("Baidu account", pager.getAdapter().getPageTitle(0));
		assertEquals("91 account", pager.getAdapter().getPageTitle(1));
		assertEquals(2, pager.getChildCount());
		assertNotNull(pager.getChildAt(1).findViewById(R.id.bdp_login_btn));
		// Closing this page answers -20, the same as the account page's finish.
		login.findViewById(R.id.bdp_login_close).performClick();
		assertTrue(login.isFinishing());
		assertEquals("[-20 Login failed]", sdk.answers.toString());
	}

	@Test
	public void typingANameAndAtOffersTheMailDomainsAndPickingOneFillsIt() {
		Activity login = sdk.loginScreen();
		AutoCompleteTextView account = login.findViewById(R.id.bdp_login_account);
		// Focus comes first, because the completion popup is shown for the focused field.
		account.requestFocus();
		account.setText("bob@");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(account.isPopupShowing());
		// Each suggestion joins the typed name to a mail domain; the one at index 2 is checked and
		// then picked.
		assertEquals("bob@qq.com", account.getAdapter().getItem(2));
		account.setListSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		account.performCompletion();
		assertEquals("bob@qq.com", account.getText().toString());
	}
}
