/*
 * Drives the account pages that bind a phone, clear a single input, upgrade an account by SMS and
 * open mailbox web pages. Each page is opened directly from an intent that names it. The shared
 * setup builds a bare Activity as the game, starts a local PlatformServer with app 1001
 * registered, initialises the SDK, waits for the init answer and then logs in with a remembered
 * user. Clicks post their work to the main looper, so the tests idle it before checking results
 * and advance its clock to run timed steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.LoginActivity;
import com.baidu.platformsdk.WebActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindUpgradeTest {
	/**
	 * Started in start and stopped in stop, so each test talks to its own server instance.
	 */
	private PlatformServer server;
	/**
	 * The game is a bare Activity. It is the context handed to the SDK and the parent of every
	 * LoginActivity intent built by page.
	 */
	private Activity game;

	/** The game starts the SDK and signs alice in. */
	@Before
	public void start() throws Exception {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		server = PlatformServer.start(game);
		// Registers app 1001 with the same key the setting below carries, so the SDK's init
		// request names an app the server knows.
		server.apps.put("1001", "key-1001");
		BDGameSDKSetting setting = new BDGameSDKSetting();
		setting.setAppID(1001);
		setting.setAppKey("key-1001");
		List<Integer> answers = new ArrayList<Integer>();
		// Init answers asynchronously. The callback only records the result code, so the wait
		// below can tell that an answer has arrived.
		SdkController.init(game, setting, (code, desc, data) -> answers.add(code));
		// Each poll moves the main looper clock on by two seconds, letting posted and delayed init
		// work run, until at least one answer has been recorded.
		PlatformTest.waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
		// With a user remembered, login has a session to act on, so the pages opened later act for
		// the account "alice", as the bound-phone check confirms.
		UserSessionManager.getInstance().remember(new BDPlatformUser("u1", BDPlatformUser.UserType.Baidu, false, "alice", "tk"));
		// This login answer goes into the same list but no test reads it.
		SdkController.login(game, 1, (code, desc, data) -> answers.add(code));
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/**
	 * Builds LoginActivity on the page named by EXTRA_PAGE and runs it through setup, so the
	 * page's views can be looked up as soon as this returns.
	 */
	private Activity page(String name) {
		return Robolectric.buildActivity(LoginActivity.class, new Intent(game, LoginActivity.class)
				.putExtra(LoginActivity.EXTRA_PAGE, name)).setup().get();
	}

	private static void idle() {
		// Runs the tasks already due on the main looper without moving its clock, so delayed tasks
		// such as countdown ticks stay pending.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(Dialog dialog, int id) {
		// Clicks a dialog view by id and then drains the looper, so the results the click posted
		// are visible to the caller.
		dialog.findViewById(id).performClick();
		idle();
	}

	private static String text(Activity page, int id) {
		// The cast fails with ClassCastException if the id names a view that is not a TextView.
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void aPhoneIsBoundWithTheCodeTextedThere() {
		Activity page = page(LoginActivity.PAGE_BIND_PHONE);
		EditText phone = page.findViewById(R.id.bdp_phone_bind_number);
		EditText code = page.findViewById(R.id.bdp_phone_bind_code);
		Button get = page.findViewById(R.id.bdp_phone_bind_get);
		View bind = page.findViewById(R.id.bdp_phone_bind_submit);
		// With no number typed, asking for a code gives only the prompt toast; the button does not
		// start a countdown.
		get.performClick();
		assertEquals("Type the phone number", ShadowToast.getTextOfLatestToast());
		phone.setText("1380000");
		code.setText("1");
		// Seven digits plus a code still leave the bind button disabled, so having both fields
		// filled is not enough.
		assertFalse(bind.isEnabled());

		phone.setText("13800000000");
		// An eleven-digit number is accepted. The click sends the request, and the idle lets the
		// reply start the countdown.
		get.performClick();
		idle();
		assertEquals("Again in 60s", get.getText().toString());
		assertFalse(get.isEnabled());
		// Moving the clock 61 seconds runs past the 60-second countdown, so the button gets back
		// its label and is enabled again.
		ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
		assertEquals("Get code", get.getText().toString());
		assertTrue(get.isEnabled());

		// The code field still holds "1" from earlier, so the server refuses the bind and the
		// refusal shows as a toast.
		bind.performClick();
		idle();
		assertEquals("The code is wrong", ShadowToast.getTextOfLatestToast());
		// bindCodes maps each address a code was requested for to the code issued, so the test can
		// type the correct one.
		code.setText(VerifyCodeRequester.bindCodes.get("13800000000"));
		bind.performClick();
		// The progress dialog is checked before the looper runs, while the bind request is still
		// pending.
		assertEquals("Binding…", shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		idle();
		assertEquals("Phone bound", ShadowToast.getTextOfLatestToast());
		// bound maps an account name to its bound phone or mailbox. A successful bind also closes
		// the page.
		assertEquals("13800000000", VerifyCodeRequester.bound.get("alice"));
		assertTrue(page.isFinishing());

		// As the screen's first page, previous closes the screen.
		Activity first = page(LoginActivity.PAGE_BIND_PHONE);
		first.findViewById(R.id.bdp_phone_bind_previous).performClick();
		assertTrue(first.isFinishing());
		// Pushed over another page, previous goes back to it; finish closes the screen.
		LoginActivity login = (LoginActivity) page(LoginActivity.PAGE_INPUT);
		// Each show builds a fresh gx over the same manager, so the second push below starts again
		// from the input page.
		login.getViewControllerManager().show(new gx(login.getViewControllerManager()), null, true);
		login.findViewById(R.id.bdp_phone_bind_previous).performClick();
		// Finding the input field again shows that previous returned to the page underneath rather
		// than closing the screen.
		assertTrue(login.findViewById(R.id.bdp_input_text) != null);
		login.getViewControllerManager().show(new gx(login.getViewControllerManager()), null, true);
		login.findViewById(R.id.bdp_phone_bind_finish).performClick();
		assertTrue(login.isFinishing());
	}

	@Test
	public void theSingleInputPageClearsItsFieldAndHidesTheKeyboard() {
		Activity page = page(LoginActivity.PAGE_INPUT);
		EditText field = page.findViewById(R.id.bdp_input_text);
		View clear = page.findViewById(R.id.bdp_input_clear);
		// Focus moves off and back to the only field: the clear button shows with text, not without.
		field.setText("abc");
		// Losing focus with text present shows the clear button.
		field.clearFocus();
		assertEquals(View.VISIBLE, clear.getVisibility());
		clear.performClick();
		assertEquals("", field.getText().toString());
		// After the clear, a second loss of focus hides the button, so its visibility is set from
		// the field's text whenever focus changes.
		field.clearFocus();
		assertEquals(View.GONE, clear.getVisibility());

		InputMethodManager keyboard = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(field, 0);
		// The Done action must hide the keyboard that was shown just before it.
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void oneSmsUpgradesTheAccountAndSignsItIn() {
		Activity page = page(LoginActivity.PAGE_UPGRADE);
		// The first action sends an SMS. Robolectric's SmsManager shadow records its parameters,
		// so the destination can be compared with PassportManager.SMS_NUMBER.
		page.findViewById(R.id.bdp_verify_action).performClick();
		idle();
		assertEquals(PassportManager.SMS_NUMBER, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("Your SMS has reached us: sign in with the phone's account.", text(page, R.id.bdp_verify_text));

		// A second click on the same button asks the server about the received SMS. Success shows
		// the alert and the upgraded text.
		page.findViewById(R.id.bdp_verify_action).performClick();
		idle();
		assertEquals("Verification passed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("Your account is upgraded.", text(page, R.id.bdp_verify_text));
		// The first dialog button closes the page. The session user is then a phone account whose
		// name begins with phone_.
		tap(ShadowDialog.getLatestDialog(), R.id.bdp_dialog_first);
		assertTrue(page.isFinishing());
		assertTrue(UserSessionManager.getInstance().getUser(game).getBaiduAccountName().startsWith("phone_"));
	}

	@Test
	public void anSmsThatNeverArrivesEndsInTheFailureDialogAndItsSteps() {
		// With the SIM absent, no SMS reaches the server, so the page ends by timing out rather
		// than on an answer.
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		Activity page = page(LoginActivity.PAGE_UPGRADE);
		page.findViewById(R.id.bdp_verify_action).performClick();
		// After 29 seconds the waiting dialog is still up. Two more seconds pass the timeout,
		// which lies between 29 and 31 seconds, and the failure dialog takes its place.
		ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Dialog failure = ShadowDialog.getLatestDialog();
		assertEquals("The SMS did not reach us.", ((TextView) failure.findViewById(R.id.bdp_dialog_message)).getText().toString());
		// The second button dismisses the failure dialog and puts the page back on its step 1
		// text.
		tap(failure, R.id.bdp_dialog_second);
		assertFalse(failure.isShowing());
		assertEquals("Send one SMS from this phone to make its number your account.", text(page, R.id.bdp_verify_text));

		// The other step, whose sign-in the server refuses: back to step 1, and its OK shows the tip.
		page.findViewById(R.id.bdp_verify_switch).performClick();
		// Switching asks for confirmation, and its second button moves the page to the other step.
		tap(ShadowDialog.getLatestDialog(), R.id.bdp_dialog_second);
		page.findViewById(R.id.bdp_verify_action).performClick();
		idle();
		// The server refuses the sign-in because no SMS arrived. That gives the failure alert plus
		// a message dialog.
		assertEquals("Verification failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("No SMS with this code has reached us.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bdp_dialog_message)).getText().toString());
		tap(ShadowDialog.getLatestDialog(), R.id.bdp_dialog_first);
		// Confirming that dialog goes back to step 1 with the tip visible.
		assertEquals(View.VISIBLE, page.findViewById(R.id.bdp_verify_tip).getVisibility());
		page.findViewById(R.id.bdp_verify_switch).performClick();
		tap(ShadowDialog.getLatestDialog(), R.id.bdp_dialog_first);
		// Switching again and choosing the first button hides the tip again.
		assertEquals(View.GONE, page.findViewById(R.id.bdp_verify_tip).getVisibility());
	}

	@Test
	public void mailLinksOpenTheMailboxWebPage() {
		Activity bind = page(LoginActivity.PAGE_BIND);
		((EditText) bind.findViewById(R.id.bdp_bind_account)).setText("bob@mail.test");
		// Requesting a code for a mail address is what makes the mailbox link usable.
		bind.findViewById(R.id.bdp_bind_get_code).performClick();
		idle();
		bind.findViewById(R.id.bdp_bind_login_mail).performClick();
		Intent web = shadowOf(bind).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		// The page URL is built from the domain after the at sign, prefixed with a mail host and
		// the http scheme.
		assertEquals("http://mail.mail.test/", web.getStringExtra(WebActivity.EXTRA_URL));

		// Binding a mailbox to alice directly gives the verify-mail page an address to send to,
		// and its link then follows that domain.
		VerifyCodeRequester.bound.put("alice", "alice@box.test");
		Activity mail = page(LoginActivity.PAGE_VERIFY_MAIL);
		mail.findViewById(R.id.bdp_mail_send).performClick();
		idle();
		mail.findViewById(R.id.bdp_mail_login).performClick();
		assertEquals("http://mail.box.test/", shadowOf(mail).getNextStartedActivity().getStringExtra(WebActivity.EXTRA_URL));
	}
}
