/*
 * Exercises the account server's login form, which is reached through the tabbed start page, along
 * with the number keys, help links and the dialog form. Setup and teardown are borrowed from a
 * LoginSdkTest fixture. Each test runs sdk.start, which starts the game, server and SDK, and then
 * gives "erin" a password. stop resets the protected flag, bound address and address table that
 * tests may set, then calls sdk.stop. The helpers open the tabs after a quick play, take the
 * pager's second child as the form, and drain the main looper after each submit so the server's
 * reply has been handled before any assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.UploadManager;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.platformsdk.LoginActivity;
import com.baidu.platformsdk.WebActivity;
import com.bridetra.platform.PlatformTest;
import com.telvavio.plus.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {
	/**
	 * The LoginSdkTest instance is used here only as a fixture. Its start, stop, game, answers and
	 * loginScreen are called directly, not run by JUnit as tests.
	 */
	private final LoginSdkTest sdk = new LoginSdkTest();
	private Activity game;
	/**
	 * The same list the SDK's login callbacks append "code desc" strings to, so tests can clear it
	 * and compare it as a whole.
	 */
	private List<String> answers;

	@Before
	public void start() throws Exception {
		sdk.start();
		game = sdk.game;
		answers = sdk.answers;
		// Gives erin a password in the passport account map, so the held-back tests can pass the
		// password check.
		PassportManager.getInstance().accounts.put("erin", "secret7");
	}

	@After
	public void stop() throws Exception {
		// The protected set, the bound map and the address table are singleton or static state
		// shared across tests, so they are reset here before the fixture stops the server.
		PassportManager.getInstance().protectedAccounts.remove("erin");
		VerifyCodeRequester.bound.remove("erin");
		VerifyCodeRequester.addresses.clear();
		sdk.stop();
	}

	private Activity loginScreen() {
		return sdk.loginScreen();
	}

	/** After a quick play the start page opens the tabs; the dk tab is the account server's form. */
	private View dkTab() {
		// A quick play signs a guest in. The guest session is then forgotten and its answer
		// dropped, so the next screen starts unsigned and answers holds only later results.
		loginScreen().findViewById(R.id.bdp_login_quick).performClick();
		UserSessionManager.getInstance().remember(null);
		answers.clear();
		return dk(loginScreen());
	}

	private static View dk(Activity login) {
		// Draining the looper lets the pager build its pages. Child 1, the second page, is then
		// returned as the form.
		shadowOf(Looper.getMainLooper()).idle();
		return ((ViewPager) login.findViewById(R.id.bdp_login_pager)).getChildAt(1);
	}

	private static void login(View form, String account, String password) {
		((EditText) form.findViewById(R.id.bdp_login_account)).setText(account);
		((EditText) form.findViewById(R.id.bdp_login_password)).setText(password);
		// Fills in the account and password, submits, and drains the looper so the server's reply
		// is handled before this returns.
		form.findViewById(R.id.bdp_login_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void accountServerLoginFinishesOrHoldsTheAccountBackForVerifyOrBind() throws Exception {
		View dk = dkTab();
		Activity login = (Activity) dk.getContext();
		login(dk, "alice", "wrong");
		// A wrong password is refused with a toast, and the screen stays open.
		assertEquals("Login failed, check the account and password", ShadowToast.getTextOfLatestToast());

		PassportManager.getInstance().protectedAccounts.add("erin");
		login(dk, "erin", "secret7");
		// A protected account with the right password is held back on the bind page instead of
		// finishing.
		assertNotNull(login.findViewById(R.id.bdp_bind_account));
		login.onBackPressed();
		VerifyCodeRequester.bound.put("erin", "13900000001");
		// dk(login) looks the form up again after back. With a phone bound, the same account goes
		// to the phone page instead.
		login(dk(login), "erin", "secret7");
		assertNotNull(login.findViewById(R.id.bdp_phone_send));
		login.onBackPressed();

		login(dk(login), "alice", "secret1");
		// An unprotected account with its password finishes the screen, and the answer is code 0.
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertEquals("alice", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
	}

	@Test
	public void aHeldBackAccountBindsAMailOnTheBindPageAndIsSignedIn() throws Exception {
		View dk = dkTab();
		Activity login = (Activity) dk.getContext();
		PassportManager.getInstance().protectedAccounts.add("erin");
		login(dk, "erin", "secret7");
		((EditText) login.findViewById(R.id.bdp_bind_account)).setText("erin@example.com");
		// Asking for a code stores it in bindCodes under the mailbox, where the test reads it back
		// to fill the code field.
		login.findViewById(R.id.bdp_bind_get_code).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		login.findViewById(R.id.bdp_bind_login_mail).performClick();
		assertEquals("http://mail.example.com/", shadowOf(login).getNextStartedActivity().getStringExtra(WebActivity.EXTRA_URL));

		((EditText) login.findViewById(R.id.bdp_bind_password)).setText("secret7");
		((EditText) login.findViewById(R.id.bdp_bind_code)).setText(VerifyCodeRequester.bindCodes.get("erin@example.com"));
		login.findViewById(R.id.bdp_bind_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Password plus code binds the mailbox and signs the held-back account in, so the screen
		// finishes and answers 0.
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertEquals("erin", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
		assertEquals("erin@example.com", VerifyCodeRequester.bound.get("erin"));
	}

	@Test
	public void aHeldBackAccountVerifiesItsBoundPhoneOnTheVerifyPageAndIsSignedIn() throws Exception {
		View dk = dkTab();
		Activity login = (Activity) dk.getContext();
		PassportManager.getInstance().protectedAccounts.add("erin");
		VerifyCodeRequester.bound.put("erin", "13800000042");
		login(dk, "erin", "secret7");
		login.findViewById(R.id.bdp_phone_send).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Worked mask: 13800000042 keeps its first three digits, 138, and its last four, 0042,
		// with four stars between.
		assertEquals("138****0042", ((android.widget.TextView) login.findViewById(R.id.bdp_phone_masked)).getText().toString());

		((EditText) login.findViewById(R.id.bdp_phone_code)).setText("000000");
		login.findViewById(R.id.bdp_phone_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A wrong code is only toasted. answers stays empty, so the login is still held.
		assertEquals("The code is wrong", ShadowToast.getTextOfLatestToast());
		assertTrue(answers.isEmpty());
		((EditText) login.findViewById(R.id.bdp_phone_code)).setText(VerifyCodeRequester.bindCodes.get("13800000042"));
		login.findViewById(R.id.bdp_phone_verify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());
		assertEquals("erin", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
	}

	@Test
	public void savedAccountSignsInAgainWithItsSessionUntilItsTokenIsStale() throws Exception {
		// A first password login saves alice. The session is then forgotten, so the next screen
		// has to use the saved entry.
		login(dkTab(), "alice", "secret1");
		UserSessionManager.getInstance().remember(null);
		answers.clear();

		View dk = dk(loginScreen());
		EditText account = dk.findViewById(R.id.bdp_login_account);
		EditText password = dk.findViewById(R.id.bdp_login_password);
		// The saved account fills in asynchronously. Its password field then holds 12 characters
		// rather than the password typed.
		PlatformTest.waitFor(() -> "alice".equals(account.getText().toString()));
		assertEquals(12, password.length());
		// The drop-down folds when it loses the focus.
		dk.findViewById(R.id.bdp_login_fold).performClick();
		assertEquals(View.VISIBLE, dk.findViewById(R.id.bdp_login_account_list).getVisibility());
		password.requestFocus();
		// Moving focus to the password folds the list.
		assertEquals(View.GONE, dk.findViewById(R.id.bdp_login_account_list).getVisibility());
		// Submitting the saved entry signs in without a password being typed.
		dk.findViewById(R.id.bdp_login_btn).performClick();
		PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Login succeeded]", answers.toString());

		// alice signs in elsewhere: the saved session's token is no longer the one issued.
		PassportManager.getInstance().login(new com.baidu.bdgame.sdk.obf.PassportLoginCallback(game) {
			// The empty callback discards the result. The call is made only for its effect on the
			// server's issued token.
			public void onResult(int code, String msg, Object data) {
			}
		}, "alice", "secret1", null, null);
		UserSessionManager.getInstance().remember(null);
		View again = dk(loginScreen());
		EditText stale = again.findViewById(R.id.bdp_login_password);
		// The new screen again shows the 12-character saved entry, built from the now outdated
		// session.
		PlatformTest.waitFor(() -> stale.length() == 12);
		again.findViewById(R.id.bdp_login_btn).performClick();
		// The stale entry is refused: the password field is emptied and a toast asks for the
		// password.
		PlatformTest.waitFor(() -> stale.length() == 0);
		assertEquals("The saved login has expired, enter the password", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void numberKeysTypeThePasswordActionRegistersAndCancelLeaves() {
		Activity login = loginScreen();
		login.findViewById(R.id.bdp_login_key_1).performClick();
		login.findViewById(R.id.bdp_login_key_4).performClick();
		// Key 1 then key 4 append their digits to the password, giving "14".
		assertEquals("14", ((EditText) login.findViewById(R.id.bdp_login_password)).getText().toString());

		login.findViewById(R.id.bdp_login_register).performClick();
		assertNotNull(login.findViewById(R.id.bdp_register_user));
		// Register opens the register page, and back returns to the form.
		login.onBackPressed();
		login.findViewById(R.id.bdp_login_cancel).performClick();
		assertTrue(login.isFinishing());
		// Cancel finishes the screen with -20. Events 4 and 5 are then in the upload manager's
		// pending list, read through getPendingList.
		assertEquals("[-20 Login failed]", answers.toString());
		List pending = UploadManager.getPendingList(UploadManager.getInstance());
		assertTrue(pending.contains("event 4") && pending.contains("event 5"));
	}

	@Test
	public void helpAndFindPasswordLinksOpenTheServersAddress() {
		Activity login = loginScreen();
		login.findViewById(R.id.bdp_login_help).performClick();
		// With no help address known, the link only shows a toast.
		assertEquals("Could not get the address, try again later", ShadowToast.getTextOfLatestToast());

		// Entries 2 and 0 of the address table hold the help and find-password addresses.
		VerifyCodeRequester.addresses.put(2, "help.example.com/faq");
		VerifyCodeRequester.addresses.put(0, "https://pass.example.com/find");
		login.findViewById(R.id.bdp_login_help).performClick();
		Intent help = shadowOf(login).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
		assertEquals("Help", help.getStringExtra(WebActivity.EXTRA_TITLE));
		// The help address has no scheme, so the opened URL gains http. The find-password address
		// keeps its https unchanged.
		assertEquals("http://help.example.com/faq", help.getStringExtra(WebActivity.EXTRA_URL));
		login.findViewById(R.id.bdp_login_find_pass).performClick();
		Intent find = shadowOf(login).getNextStartedActivity();
		assertEquals("Forgot password", find.getStringExtra(WebActivity.EXTRA_TITLE));
		assertEquals("https://pass.example.com/find", find.getStringExtra(WebActivity.EXTRA_URL));
	}

	@Test
	public void loginDialogShowsTheFormInItsLayoutModeAndSignsIn() {
		Activity login = null;
		// Opens the dialog page once per layout mode, 0 to 2, and checks the window that each
		// one's dialog gets.
		for (int mode = 0; mode < 3; mode++) {
			login = Robolectric.buildActivity(LoginActivity.class, new Intent(game, LoginActivity.class)
					.putExtra(LoginActivity.EXTRA_PAGE, LoginActivity.PAGE_LOGIN_DIALOG)
					.putExtra(LoginActivity.EXTRA_LAYOUT_MODE, mode)).setup().get();
			WindowManager.LayoutParams window = ShadowDialog.getLatestDialog().getWindow().getAttributes();
			int width = login.getResources().getDisplayMetrics().widthPixels;
			// Worked example for a display 1080 pixels wide: mode 0 gives 864, mode 1 gives 540,
			// and mode 2 gives -1, which is MATCH_PARENT.
			assertEquals(new int[] {width * 4 / 5, width / 2, -1}[mode], window.width);
			// Only mode 1 docks the dialog to the right; the others are centred.
			assertEquals(mode == 1 ? Gravity.RIGHT : Gravity.CENTER, window.gravity);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The last dialog built, mode 2, is used. login looks its views up by id from the account
		// field's root view.
		login(dialog.findViewById(R.id.bdp_login_account).getRootView(), "alice", "secret1");
		assertTrue(login.isFinishing());
		assertEquals("alice", UserSessionManager.getInstance().getUser(game).getBaiduAccountName());
	}
}
