/*
 * Drives each channel's pay step in the pay center. A test signs a user in, has the game place a
 * 6-yuan order and picks a pay type from the channel list. It then types, clicks and advances the
 * main looper before checking views, toasts, dialogs, the game's callbacks and the balance. Setup
 * resets the shared static state the pay flows read and write, so a test can run alone or after
 * any other. The helpers idle the looper after every click and pick, while tests that poll or
 * count down move the looper clock with idleFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.ChannelItem;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.bk;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.WebActivity;
import com.telvavio.plus.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayStepTest {
	private Activity game;
	private Activity pay;
	/**
	 * Each callback adds "code order id". The list is compared as a string, so every callback from
	 * every open in a test counts.
	 */
	private final List<String> answers = new ArrayList<String>();

	/**
	 * Clears the shared statics that earlier tests write to, so each test starts from the same
	 * state.
	 */
	@Before
	public void signIn() {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_UNPAID;
		bk.channels = null;
		bk.records.clear();
		bk.cards.clear();
		// The default account type; tests that need another type call signIn(type) again before
		// picking.
		signIn(BDPlatformUser.UserType._91);
		// 10 yuan, so a paid 6-yuan order leaves 4.
		SdkController.douBalances.put("u1", 10.0);
	}

	private void signIn(BDPlatformUser.UserType type) {
		UserSessionManager.getInstance().remember(new BDPlatformUser("u1", type, false, "alice", "b1"));
		UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
	}

	/** The game pays a 6-yuan order: the pay center opens on its channel page. */
	private void open() {
		// Always order o1 for 6 yuan, and answers keeps collecting across repeated opens in one
		// test.
		SdkController.pay(game, new PayOrder("o1", 6, "Gold"), (code, desc, id) -> answers.add(code + " " + id));
		pay = Robolectric.buildActivity(PayCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		idle();
	}

	/** Picks the pay type of that name on the channel page. */
	private void pick(String type) {
		ListView list = pay.findViewById(R.id.bdp_paycenter_channel_list);
		// Clicks each matching row view built fresh from the adapter, then idles so the step page
		// is up before the test reads it.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((ChannelItem) list.getAdapter().getItem(i)).getName().equals(type)) {
				list.getAdapter().getView(i, null, list).performClick();
			}
		}
		idle();
	}

	private void pay(String type) {
		open();
		pick(type);
	}

	/**
	 * Back from a step page returns to the channel list, so a test can pick again in the same pay
	 * center.
	 */
	private void back() {
		pay.onBackPressed();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fills both step fields (the second may be empty for one-field steps) and submits.
	 */
	private void type(String first, String second) {
		((EditText) pay.findViewById(R.id.bdp_paycenter_step_first)).setText(first);
		((EditText) pay.findViewById(R.id.bdp_paycenter_step_second)).setText(second);
		click(R.id.bdp_paycenter_step_submit);
	}

	private void click(int id) {
		pay.findViewById(id).performClick();
		idle();
	}

	private String text(int id) {
		return ((TextView) pay.findViewById(id)).getText().toString();
	}

	@Test
	public void channelConfigListsEachPayTypeByItsParserAndSkipsMalformedEntries() throws Exception {
		// Bad's ratio x does not parse, so Bad is logged and dropped. Good has ratio 1 and needs a
		// 12-character number and an 8-character password. The credit channel's limit a is logged
		// too, and Kubi's lower limit of 10 is above the 6-yuan order.
		bk.channels = new JSONObject("{\"GameCard\": {\"Name\": \"Game card\", \"Channel\": ["
				+ "{\"ID\": \"GameCard\", \"Name\": \"Bad\", \"PayID\": \"1\", \"PayType\": \"1\", \"AmountLimit\": \"1,100\", \"AmountList\": \"10\", \"Ratio\": \"x\", \"BankID\": \"B\"},"
				+ "{\"ID\": \"GameCard\", \"Name\": \"Good\", \"PayID\": \"2\", \"PayType\": \"1\", \"AmountLimit\": \"1,100\", \"AmountList\": \"50,10\", \"Ratio\": \"1\", \"BankID\": \"B\", \"CardNoLengthLimit\": \"12\", \"CardPswLengthLimit\": \"8\"}]},"
				+ "\"CreditCard\": {\"Name\": \"Credit\", \"Channel\": [{\"ID\": \"CreditCard\", \"PayID\": \"3\", \"PayType\": \"2\", \"AmountLimit\": \"1,100\", \"CardNoLengthLimit\": \"a\"}]},"
				+ "\"Kubi\": {\"Name\": \"Too small\", \"Channel\": [{\"ID\": \"Kubi\", \"PayID\": \"4\", \"PayType\": \"3\", \"AmountLimit\": \"10,100\"}]}}");
		open();
		// Both parse errors are logged at open, while the list is built.
		assertTrue(ShadowLog.getLogsForTag("GameCardChannelParser").get(0).msg.startsWith("Ratio format error"));
		assertTrue(ShadowLog.getLogsForTag("QuickPayChannelParser").get(0).msg.startsWith("CardNoLengthLimit format error"));
		// The 6-yuan order is below Kubi's limit: only the game card type follows the built-in channels.
		assertEquals(5, ((ListView) pay.findViewById(R.id.bdp_paycenter_channel_list)).getAdapter().getCount());
		pick("Game card");
		assertEquals("Game card number", ((EditText) pay.findViewById(R.id.bdp_paycenter_step_first)).getHint().toString());
		// A 16-digit number misses Good's 12, so submit shows a toast.
		type("1234567890123456", "12345678");
		assertEquals("The card number or password has the wrong length", ShadowToast.getTextOfLatestToast());
		// With lengths of 12 and 8 the card goes in, and the result panel waits.
		type("123456789012", "12345678");
		assertEquals("Getting the pay result…", ((TextView) ((ViewGroup) pay.findViewById(R.id.bdp_paycenter_result_loading)).getChildAt(0)).getText().toString());
	}

	@Test
	public void placedOrderIsPolledAtGrowingIntervalsUntilPaid() {
		pay("Kubi");
		assertEquals("To pay: 6.00 yuan", text(R.id.bdp_paycenter_step_money));
		click(R.id.bdp_paycenter_step_submit);
		List<String> status = new ArrayList<String>();
		// This query gets a single answer, o1 0, which is checked only after the paid poll; a
		// later query gives o1 1.
		SdkController.queryOrderStatus(game, "o1", (code, msg, s) -> status.add(s.orderId + " " + s.status));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		// Polled at 0 and 2 s: the next query comes 4 s later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertTrue(answers.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("[0 o1]", answers.toString());
		assertEquals("[o1 0]", status.toString());
		// Paid, the order took its 6 yuan off the balance, once.
		assertEquals(4.0, SdkController.douBalances.get("u1"), 0.001);
		// Querying again reports the new status without charging the balance a second time.
		SdkController.queryOrderStatus(game, "o1", (code, msg, s) -> status.add(s.orderId + " " + s.status));
		idle();
		assertEquals("[o1 0, o1 1]", status.toString());
		assertEquals(4.0, SdkController.douBalances.get("u1"), 0.001);
	}

	@Test
	public void wapPagesResultIsHandedOnAndAnUnpaidOrderEndsAsSubmitted() {
		pay("Bank card");
		assertEquals("To pay: 6.00 yuan", text(R.id.bdp_paycenter_step_money));
		click(R.id.bdp_paycenter_step_submit);
		// The step panel's second child is the web view, which the test feeds an icon and the
		// result URL by hand.
		ViewGroup panel = pay.findViewById(R.id.bdp_paycenter_step_panel);
		WebView web = (WebView) panel.getChildAt(1);
		shadowOf(web).getWebChromeClient().onReceivedIcon(web, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		// The pay center takes the result URL (true), hides the panel and hands the result on.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
				"http://localhost/paycenter/result?BDP_91_SDK_ACTION=BDPPayResult&Result=0&Message=o1"));
		idle();
		assertEquals(View.GONE, panel.getVisibility());
		// The answer is still unpaid, so after 31 s of looper time the result panel says the order
		// is submitted; closing it answers -30.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertEquals("The order is submitted; its result comes later", text(R.id.bdp_paycenter_result_text));
		click(R.id.bdp_paycenter_result_close);
		assertEquals("[-30 o1]", answers.toString());

		// The page's icon is kept for the channel's next visit.
		pay("Bank card");
		// The kept icon is the money line's left compound drawable.
		assertNotNull(((TextView) pay.findViewById(R.id.bdp_paycenter_step_money)).getCompoundDrawables()[0]);
	}

	@Test
	public void balancePayChecksThePayPasswordAndLinksTheFindPasswordPage() {
		bk.payPasswords.put("u1", "246810");
		pay("91 beans");
		// The link opens the find-password page in the web activity.
		click(R.id.bdp_paycenter_step_link);
		Intent page = shadowOf(pay).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://localhost/paycenter/findpwd", page.getStringExtra("url"));
		// A wrong password shows a toast and clears the field.
		type("111111", "");
		assertEquals("Wrong pay password", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(R.id.bdp_paycenter_step_first));
		// With success set, the right password pays: 0 for o1, and the balance drops from 10 to 4.
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		type("246810", "");
		idle();
		assertEquals("[0 o1]", answers.toString());
		assertEquals(4.0, SdkController.douBalances.get("u1"), 0.001);
	}

	@Test
	public void baiduBeansAskThePayPasswordInADialogWhoseConfirmARightOneEnables() {
		bk.payPasswords.put("u1", "246810");
		// The beans type needs another account type, so the user signs in again with it first.
		signIn(BDPlatformUser.UserType.Baidu);
		pay("Baidu beans");
		// Submit opens the password dialog, and the page link still opens find-password.
		click(R.id.bdp_paycenter_step_submit);
		click(R.id.bdp_paycenter_step_link);
		assertEquals("http://localhost/paycenter/findpwd", shadowOf(pay).getNextStartedActivity().getStringExtra("url"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText password = dialog.findViewById(R.id.bdp_paycenter_pwd);
		View confirm = dialog.findViewById(R.id.bdp_paycenter_pwd_confirm);
		password.setText("111111");
		// Check with a wrong password shows a toast and leaves confirm disabled; with the right
		// one, confirm is enabled.
		dialog.findViewById(R.id.bdp_paycenter_pwd_check).performClick();
		idle();
		assertEquals("Wrong pay password", ShadowToast.getTextOfLatestToast());
		assertFalse(confirm.isEnabled());
		password.setText("246810");
		dialog.findViewById(R.id.bdp_paycenter_pwd_check).performClick();
		idle();
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		confirm.performClick();
		idle();
		// The confirm closed the dialog, whose dismissal turned it off again, and paid.
		assertFalse(dialog.isShowing() || confirm.isEnabled());
		assertEquals("[0 o1]", answers.toString());
	}

	@Test
	public void failedStepsShowTheServersMessageAndLeaveTheOrderUnpaid() {
		pay("Baidu beans");
		// With the default account type, this beans type only shows a toast.
		assertEquals("Sign in with this channel's account first", ShadowToast.getTextOfLatestToast());
		back();
		// A balance of 1 is below the 6-yuan order, so Kubi's submit shows a toast even with
		// success set.
		SdkController.douBalances.put("u1", 1.0);
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		pick("Kubi");
		click(R.id.bdp_paycenter_step_submit);
		assertEquals("Your balance is not enough", ShadowToast.getTextOfLatestToast());
		back();
		signIn(BDPlatformUser.UserType.Baidu);
		pick("Baidu beans");
		// Signed in with the matching type, the link shows the account name.
		assertEquals("Account: alice", text(R.id.bdp_paycenter_step_link));
		// Signed out meanwhile, the wallet step shows the server's refusal.
		back();
		pick("Baidu wallet pay");
		SdkController.logout(game, null);
		click(R.id.bdp_paycenter_step_submit);
		assertEquals("Log in before you pay", ShadowToast.getTextOfLatestToast());
		// Closing answers -30, and that is the test's only callback.
		click(R.id.bdp_paycenter_close);
		assertEquals("[-30 o1]", answers.toString());
	}

	@Test
	public void creditCardPayNeedsTheTextedCodeAndBindsTheCardWhichCanBeRemoved() {
		pay("Credit card");
		// Submitting a card without the texted code shows a toast and opens the SMS-code dialog.
		type("4000123412341234", "123");
		assertEquals("Type the code texted to the card's phone", ShadowToast.getTextOfLatestToast());
		// The SMS-code dialog texts the code and counts down to the next; dismissed, it stops.
		Dialog sms = ShadowDialog.getLatestDialog();
		TextView get = sms.findViewById(R.id.bdp_paycenter_sms_get);
		get.performClick();
		idle();
		assertEquals("The code is on its way", ShadowToast.getTextOfLatestToast());
		// The countdown starts at 60 s, and after 61 s Get is enabled again. Pressed again and
		// then dismissed, the dialog puts Get back to its first text at once.
		assertEquals("Again in 60s", get.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertTrue(get.isEnabled());
		get.performClick();
		sms.dismiss();
		idle();
		assertEquals("Get code", get.getText().toString());
		assertTrue(get.isEnabled());
		// The code button reopens the same dialog.
		click(R.id.bdp_paycenter_step_code);
		assertTrue(sms.isShowing());
		// Picks a six-digit code that differs from the current one, whatever that is.
		type("000000".equals(bk.smsCode) ? "111111" : "000000", "");
		assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
		// The right code pays, and the card stays bound for the next visit.
		type(bk.smsCode, "");
		assertEquals(View.VISIBLE, pay.findViewById(R.id.bdp_paycenter_result).getVisibility());

		back();
		pick("Credit card");
		click(R.id.bdp_paycenter_step_link);
		Dialog cards = ShadowDialog.getLatestDialog();
		ViewGroup list = cards.findViewById(R.id.bdp_paycenter_cards_list);
		// Each card row's second child removes it. The prompt masks all but the card's last four
		// digits, 1234.
		View remove = ((ViewGroup) list.getChildAt(0)).getChildAt(1);
		remove.performClick();
		assertEquals("Remove the card **** 1234?", ((TextView) cards.findViewById(R.id.bdp_paycenter_cards_confirm_text)).getText().toString());
		// Removing empties the list, and close dismisses the dialog.
		cards.findViewById(R.id.bdp_paycenter_cards_remove).performClick();
		idle();
		assertEquals(0, list.getChildCount());
		cards.findViewById(R.id.bdp_paycenter_cards_close).performClick();
		assertTrue(!cards.isShowing());
	}

	@Test
	public void balancePageListsTheRecordsAndARecordPaysAgainWithItsChannel() {
		// Success is set first, so Kubi pays 6 from the balance (10 − 6 = 4), and the game card
		// pay that follows is listed as a recharge.
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		pay("Kubi");
		click(R.id.bdp_paycenter_step_submit);
		pay("Game card");
		type("1234567890123456", "1234567890123456");
		open();
		// The balance page lists recharges and spending in separate lists.
		click(R.id.bdp_paycenter_balance);
		assertEquals("Balance: 4.00 yuan", text(R.id.bdp_paycenter_step_money));
		ListView recharges = pay.findViewById(R.id.bdp_paycenter_records_recharge);
		ListView spending = pay.findViewById(R.id.bdp_paycenter_records_spending);
		assertEquals(1, recharges.getAdapter().getCount());
		View row = spending.getAdapter().getView(0, null, spending);
		assertEquals("Kubi", ((TextView) row.findViewById(R.id.txt_pay_name)).getText().toString());
		// The spending row shows its channel's name and has its own complain button.
		row.findViewById(R.id.btn_complain).performClick();
		// A recharge row opens a dialog naming its pay id, amount and bill; the positive button
		// pays again with that channel.
		recharges.getAdapter().getView(0, null, recharges).performClick();
		AlertDialog record = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GameCardPay: 6.00 yuan, bill o1", shadowOf(record).getMessage().toString());
		record.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Game card number", ((EditText) pay.findViewById(R.id.bdp_paycenter_step_first)).getHint().toString());
	}

	@Test
	public void stepPageKeepsToTheVisibleHeight() {
		pay("Game card");
		View page = ((View) pay.findViewById(R.id.bdp_paycenter_step_money).getParent());
		// The layout pass sets the page height to the visible frame's bottom minus the page's top
		// in the window; e.g. a bottom of 1000 px and a top of 200 give 800.
		page.getViewTreeObserver().dispatchOnGlobalLayout();
		idle();
		android.graphics.Rect visible = new android.graphics.Rect();
		page.getWindowVisibleDisplayFrame(visible);
		int[] at = new int[2];
		page.getLocationInWindow(at);
		assertEquals(visible.bottom - at[1], page.getLayoutParams().height);
	}
}
