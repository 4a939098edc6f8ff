/*
 * Drives the pay center's panels through Robolectric. Each test has a plain host activity place an
 * order through SdkController.pay, builds PayCenterActivity from the intent that call started, and
 * then types, clicks and runs the main looper before it checks view text, visibility, toasts and
 * the game's callback answers. The @Before method resets the static state the pay center reads and
 * signs a user in, so the tests can run in any order. Every helper that acts on a view idles the
 * looper afterwards so queued work finishes before the asserts. The exception is tap, which leaves
 * that work queued for tests that step through tasks one by one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.ChannelItem;
import com.baidu.bdgame.sdk.obf.NoticeItem;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.PaymentPage;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.bk;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.WebActivity;
import com.baidu.platformsdk.pay.view.MarqueeTextView;
import com.telvavio.plus.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric supplies the Android classes on the JVM; posted and delayed work runs only when a
 * test idles or advances the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPanelsTest {
	/**
	 * Host that starts the pay center; its shadow hands over the next started intent, which open
	 * turns into the pay activity.
	 */
	private Activity game;
	/**
	 * Replaced on every open, so the helpers always read views from the pay center opened last.
	 */
	private Activity pay;
	/**
	 * Each pay callback adds "code order id" here. Tests compare the whole list as a string, e.g.
	 * "[-30 o1]" for one unpaid answer, so an extra or missing callback fails too.
	 */
	private final List<String> answers = new ArrayList<String>();

	/**
	 * Also called from inside a test to sign back in after a logout; it then builds a new host
	 * activity and resets the statics again, while pay still points at the open pay center.
	 */
	@Before
	public void signIn() {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		// Unpaid is the starting answer, and the flows here that are left unpaid end with code -30
		// in answers.
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_UNPAID;
		// Statics outlive a test in the same run, so a channel config or notice set by an earlier
		// test is cleared here.
		bk.channels = null;
		PaymentPage.serverNotices.clear();
		// The user is remembered before login and login's callback is ignored; the balance below
		// is keyed by the same id, u1.
		UserSessionManager.getInstance().remember(new BDPlatformUser("u1", BDPlatformUser.UserType._91, false, "alice", "b1"));
		UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
		SdkController.douBalances.put("u1", 10.0);
	}

	/** The game pays an order of that id and amount (0: the player's choice). */
	private void open(String id, float amount) {
		// pay only starts an intent from the host and Robolectric does not launch it, so the pay
		// center is built from that intent and set up by hand.
		SdkController.pay(game, new PayOrder(id, amount, "Gold"), (code, desc, order) -> answers.add(code + " " + order));
		pay = Robolectric.buildActivity(PayCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		// Runs the work that setup left on the main looper before the test reads the page.
		idle();
	}

	/** Taps the channel page's row of that name; the pay server's answers are left queued. */
	private void tap(String name) {
		ListView list = pay.findViewById(R.id.bdp_paycenter_channel_list);
		// Every row is checked and each match is clicked. The row view comes fresh from the
		// adapter with no recycled view, so the click reaches the row's own listener rather than
		// the list's item-click listener.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((ChannelItem) list.getAdapter().getItem(i)).getName().equals(name)) {
				list.getAdapter().getView(i, null, list).performClick();
			}
		}
	}

	private void pick(String name) {
		tap(name);
		idle();
	}

	private void click(int id) {
		pay.findViewById(id).performClick();
		idle();
	}

	/**
	 * setText runs the field's text watchers at once, so a rewrite such as 010 to 10 can be read
	 * without idling.
	 */
	private void type(int id, String text) {
		((EditText) pay.findViewById(id)).setText(text);
	}

	private String text(int id) {
		return ((TextView) pay.findViewById(id)).getText().toString();
	}

	private int shown(int id) {
		return pay.findViewById(id).getVisibility();
	}

	private static void idle() {
		// idle runs only the tasks already due; delayed ones wait for idleFor, which tests use to
		// move the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String toast() {
		// Only the latest toast is read, so an assert after a step that shows none still sees an
		// earlier toast.
		return ShadowToast.getTextOfLatestToast();
	}

	/** Runs the queued tasks one by one until done holds. */
	private static void runUntil(BooleanSupplier done) {
		// At most twenty tasks are run, so a condition that never holds fails the assert rather
		// than spinning. Single steps let a test catch a dialog that idle would show and hide in
		// one go.
		for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void cardValueIsWorthItByTheChannelsRatioAndPaysTheCard() throws Exception {
		// One game-card channel with face values 20 and 10 and ratio 0.5. A card is worth half its
		// face value, so for the 6-yuan order a 10 card (worth 5) is too small and a 20 card
		// (worth 10) is enough.
		bk.channels = new JSONObject("{\"GameCard\": {\"Name\": \"Game card\", \"Channel\": [{\"ID\": \"GameCard\", \"PayID\": \"2\", \"PayType\": \"1\","
				+ " \"AmountLimit\": \"1,100\", \"AmountList\": \"20,10\", \"Ratio\": \"0.5\", \"BankID\": \"B\"}]}}");
		open("o1", 6);
		pick("Game card");
		type(R.id.bdp_paycenter_card_value, "010");
		assertEquals("10", text(R.id.bdp_paycenter_card_value));
		assertEquals("Worth: 5.00 yuan", text(R.id.bdp_paycenter_card_worth));
		// A worth of 10 × 0.5 = 5 is below the 6-yuan order, so Use refuses.
		click(R.id.bdp_paycenter_card_value_use);
		assertEquals("The card is worth less than the order", toast());
		// 15 is not a listed face value, so OK refuses it.
		type(R.id.bdp_paycenter_card_value, "15");
		click(R.id.bdp_paycenter_card_value_ok);
		assertEquals("Pick the card's face value", toast());
		// After reset the field is empty, and Use asks for a whole amount.
		click(R.id.bdp_paycenter_card_value_reset);
		click(R.id.bdp_paycenter_card_value_use);
		assertEquals("Type a whole amount in yuan", toast());
		// A value picked on the empty field is used as a typed one.
		((ViewGroup) ((ViewGroup) pay.findViewById(R.id.bdp_paycenter_card_value).getParent()).getChildAt(2)).getChildAt(0).performClick();
		// The value row is the third child of the field's parent. Its options are in ascending
		// order whatever the config's order, so child 0 is the 10 card, worth 5.
		assertEquals("Worth: 5.00 yuan", text(R.id.bdp_paycenter_card_worth));
		click(R.id.bdp_paycenter_card_value_use);
		assertEquals("The card is worth less than the order", toast());
		// Blank is the largest value; a picked value takes the place of a typed one.
		click(R.id.bdp_paycenter_card_value_ok);
		// 20 × 0.5 = 10.00, which covers the 6-yuan order.
		assertEquals("Worth: 10.00 yuan", text(R.id.bdp_paycenter_card_worth));
		// The typed 1 gives way to child 1, the 20 card.
		type(R.id.bdp_paycenter_card_value, "1");
		((ViewGroup) ((ViewGroup) pay.findViewById(R.id.bdp_paycenter_card_value).getParent()).getChildAt(2)).getChildAt(1).performClick();
		assertEquals("20", text(R.id.bdp_paycenter_card_value));
		// With the 20 card chosen, a card number and password let Use send the payment, and the
		// result panel shows.
		type(R.id.bdp_paycenter_step_first, "1234567890");
		type(R.id.bdp_paycenter_step_second, "12345678");
		click(R.id.bdp_paycenter_card_value_use);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_result));

		// The balance page's amount drops a leading zero too.
		pay.onBackPressed();
		idle();
		pick("Balance");
		type(R.id.bdp_paycenter_amount, "07");
		assertEquals("7", text(R.id.bdp_paycenter_amount));
	}

	@Test
	public void phoneCardTypeListsItsChannelsInItsLayoutAndPaysWithThePickedOne() throws Exception {
		// Fields shared by all three channels; each entry appends its own name, pay id, face
		// values and limits and closes the object.
		String card = "{\"ID\": \"RechargeCard\", \"PayType\": \"1\", \"AmountLimit\": \"1,100\", \"BankID\": \"B\", ";
		// Bad has a card-number length limit of 0. This is logged at open and leaves Bad out, so
		// the page lists Mobile and then Unicom.
		bk.channels = new JSONObject("{\"RechargeCard\": {\"Name\": \"Phone card\", \"ActionType\": \"1\", \"Channel\": ["
				+ card + "\"Name\": \"Bad\", \"PayID\": \"1\", \"AmountList\": \"10\", \"CardNoLengthLimit\": \"0\"}," + card + "\"Name\": \"Mobile\", \"PayID\": \"2\", \"AmountList\": \"10,30\","
				+ " \"CardNoLengthLimit\": \"17\", \"CardPswLengthLimit\": \"18\"}," + card + "\"Name\": \"Unicom\", \"PayID\": \"3\", \"AmountList\": \"20,50,100\"}]}}");
		open("o1", 6);
		// The log is written while open builds the channel list, before any pick.
		assertTrue(ShadowLog.getLogsForTag("RechargeCardHandler").get(0).msg.startsWith("CardNoLengthLimit format error"));
		pick("Phone card");
		// The channel rows are the first child of the Next button's parent.
		ViewGroup rows = (ViewGroup) ((ViewGroup) pay.findViewById(R.id.bdp_paycenter_channel_next).getParent()).getChildAt(0);
		assertEquals(2, rows.getChildCount());
		// ActionType 1: each channel's name and hint side by side.
		assertTrue(rows.getChildAt(0) instanceof LayoutModeOne);
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) rows.getChildAt(0)).getOrientation());
		// Next with no row selected only shows a toast.
		click(R.id.bdp_paycenter_channel_next);
		assertEquals("Pick a channel first", toast());
		rows.getChildAt(0).performClick();
		assertTrue(rows.getChildAt(0).isSelected());
		// Mobile, the first row, opens the card step, and its two face values, 10 and 30, become
		// the two value options.
		click(R.id.bdp_paycenter_channel_next);
		assertEquals("Phone card number", ((EditText) pay.findViewById(R.id.bdp_paycenter_step_first)).getHint().toString());
		assertEquals(2, ((ViewGroup) ((ViewGroup) pay.findViewById(R.id.bdp_paycenter_card_value).getParent()).getChildAt(2)).getChildCount());
		// A 10-digit number and an 8-character password miss Mobile's limits of 17 and 18.
		type(R.id.bdp_paycenter_step_first, "1234567890");
		type(R.id.bdp_paycenter_step_second, "12345678");
		click(R.id.bdp_paycenter_step_submit);
		assertEquals("The card number or password has the wrong length", toast());
	}

	/** Fills the pay-later form with that code and confirms it. */
	private void fill(String code) {
		// The phone has 11 digits as the form asks; only the code varies between calls.
		type(R.id.bdp_paycenter_form_phone, "13800000000");
		type(R.id.bdp_paycenter_form_name, "Alice");
		type(R.id.bdp_paycenter_form_id, "11010119900101123X");
		type(R.id.bdp_paycenter_form_code, code);
		click(R.id.bdp_paycenter_form_confirm);
	}

	@Test
	public void payLaterFormTextsACodeAndPlacesTheOrderWithTheRightOne() {
		open("o1", 6);
		pick("Pay later");
		// The pay-later form has its own confirm button, so the step's submit button is hidden.
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_step_submit));
		fill("");
		assertEquals("Type an 11-digit phone, your name, your ID number and the code", toast());
		click(R.id.bdp_paycenter_form_get);
		assertEquals("The code is on its way", toast());
		// Prefixing x to the current code makes a code that cannot match.
		fill("x" + bk.smsCode);
		assertEquals("Wrong code", toast());
		// Resend clears the form, phone included.
		click(R.id.bdp_paycenter_form_resend);
		assertEquals("", text(R.id.bdp_paycenter_form_phone));
		// Refused (signed out meanwhile), the server's message shows and no result is awaited.
		SdkController.logout(game, null);
		// fill types the whole form again, so the cleared phone is back before the code is
		// checked.
		fill(bk.smsCode);
		assertEquals("Log in before you pay", toast());
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_result));
		// Signed back in, the same code goes through and the result panel shows.
		signIn();
		fill(bk.smsCode);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_result));
	}

	@Test
	public void paymentSectionScrollsTheNoticeOpensItsPageAndStepsThroughThePayModes() {
		// The first notice has empty text and is passed over: the second one is shown, and its URL
		// is the one opened.
		PaymentPage.serverNotices.add(new NoticeItem("", "http://localhost/none"));
		PaymentPage.serverNotices.add(new NoticeItem("Double gold today", "http://localhost/notice"));
		open("o1", 6);
		MarqueeTextView notice = pay.findViewById(R.id.bdp_paycenter_notice);
		assertEquals("Double gold today", notice.getText().toString());
		// The marquee moves with looper time, so after 500 ms its offset is past 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(notice.getMarquee().getOffset() > 0);
		// The click opens the web activity with a fixed title and the notice's URL as extras.
		notice.performClick();
		Intent page = shadowOf(pay).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("Payment notice", page.getStringExtra("title"));
		assertEquals("http://localhost/notice", page.getStringExtra("url"));

		// Nothing picked: no step forward. Quick pick shows the options instead of the list.
		click(R.id.bdp_paycenter_steps_next);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_paying));
		click(R.id.bdp_paycenter_quick_pick);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_options));
		// Quick pick swaps the channel list for the option rows.
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_channel_list));
		((ViewGroup) pay.findViewById(R.id.bdp_paycenter_option_rows)).getChildAt(3).performClick();
		// With row 3 picked, the pay panel takes the place of the pay mode text and names that
		// option's pay button.
		click(R.id.bdp_paycenter_option_pick);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_pay_panel));
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_pay_mode));
		assertEquals("Pay with Alipay", text(R.id.bdp_paycenter_pay_first));
		// Next hides the paying section, and a second Next brings it back.
		click(R.id.bdp_paycenter_steps_next);
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_paying));
		click(R.id.bdp_paycenter_steps_next);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_paying));
		// Two steps back leave the pay panel's first button disabled.
		click(R.id.bdp_paycenter_steps_back);
		click(R.id.bdp_paycenter_steps_back);
		assertTrue(!pay.findViewById(R.id.bdp_paycenter_pay_first).isEnabled());
		// Switched off with an option picked: the list and the pay mode text are back.
		click(R.id.bdp_paycenter_quick_pick);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_channel_list));
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_options));
		assertEquals("Choose how to pay", text(R.id.bdp_paycenter_pay_mode));
	}

	@Test
	public void passwordPanelKeepsSixteenCharactersShowsThemAndChecksThePassword() {
		// The user's pay password is 246810, so any other six characters are wrong.
		bk.payPasswords.put("u1", "246810");
		open("o1", 6);
		pick("91 beans");
		// Twenty digits are cut to the first 16 as they are typed.
		type(R.id.bdp_paycenter_step_first, "12345678901234567890");
		assertEquals("1234567890123456", text(R.id.bdp_paycenter_step_first));
		// Show switches the field to a visible-password input type.
		click(R.id.bdp_paycenter_step_show);
		assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) pay.findViewById(R.id.bdp_paycenter_step_first)).getInputType());
		click(R.id.bdp_paycenter_step_reset);
		assertEquals("", text(R.id.bdp_paycenter_step_first));
		// Five characters fall below the 6 to 16 range, so submit refuses before the password is
		// compared.
		type(R.id.bdp_paycenter_step_first, "12345");
		click(R.id.bdp_paycenter_step_submit);
		assertEquals("The pay password has 6 to 16 characters", toast());
		// Six characters pass the length check but do not match 246810.
		type(R.id.bdp_paycenter_step_first, "111111");
		click(R.id.bdp_paycenter_step_submit);
		assertEquals("Wrong pay password", toast());
	}

	@Test
	public void optionListPicksOnlyAMarkedRowAndItsPanelPaysWithIt() {
		open("o1", 6);
		click(R.id.bdp_paycenter_quick_pick);
		ViewGroup rows = pay.findViewById(R.id.bdp_paycenter_option_rows);
		assertEquals(15, rows.getChildCount());
		// Row 1 is tapped then reset, and tapped then cancelled; after that, OK leaves the pay
		// panel hidden.
		rows.getChildAt(1).performClick();
		click(R.id.bdp_paycenter_option_reset);
		click(R.id.bdp_paycenter_option_pick);
		rows.getChildAt(1).performClick();
		click(R.id.bdp_paycenter_option_cancel);
		click(R.id.bdp_paycenter_option_ok);
		assertEquals(View.GONE, shown(R.id.bdp_paycenter_pay_panel));
		// After refresh, row 0 and OK do open the panel.
		click(R.id.bdp_paycenter_option_refresh);
		rows.getChildAt(0).performClick();
		click(R.id.bdp_paycenter_option_ok);
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_pay_panel));
		// The second button shows the order's subject and its 6.00 yuan.
		click(R.id.bdp_paycenter_pay_second);
		assertEquals("Gold: 6.00 yuan", text(R.id.bdp_paycenter_pay_amount));
		// The first button copies the amount, as a whole number, into the amount field.
		click(R.id.bdp_paycenter_pay_first);
		assertEquals("6", text(R.id.bdp_paycenter_amount));
	}

	@Test
	public void openOrderTakesTheTypedAmountAndGivesWayToTheKeyboard() {
		// An amount of 0 leaves the amount to the player, so the page opens on the order form.
		open("o2", 0);
		type(R.id.bdp_paycenter_order_amount, "012");
		assertEquals("12", text(R.id.bdp_paycenter_order_amount));
		// Halving the content view's height mimics a keyboard taking the lower half. The order
		// text is hidden by posted work, so tasks are run until it is gone.
		View screen = ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
		int height = screen.getHeight();
		screen.layout(0, 0, screen.getWidth(), height / 2);
		runUntil(() -> shown(R.id.bdp_paycenter_order_text) == View.GONE);
		// Back at full height, the text shows again after idling.
		screen.layout(0, 0, screen.getWidth(), height);
		idle();
		assertEquals(View.VISIBLE, shown(R.id.bdp_paycenter_order_text));
		// An empty amount is refused; 12 goes through to the channel page with 12.00 yuan in its
		// tip.
		type(R.id.bdp_paycenter_order_amount, "");
		click(R.id.bdp_paycenter_order_submit);
		assertEquals("Type a whole amount in yuan", toast());
		type(R.id.bdp_paycenter_order_amount, "12");
		click(R.id.bdp_paycenter_order_submit);
		assertEquals("Gold: 12.00 yuan", text(R.id.bdp_paycenter_channel_tip));
	}

	@Test
	public void loadingShowsAgainForTheNextRequestAndBackingOutOfItCanLeaveUnpaid() {
		open("o1", 6);
		// tap leaves the server's answers queued, so the loading dialog can be watched task by
		// task.
		tap("Bank card");
		runUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog loading = ShadowDialog.getLatestDialog();
		// The same dialog hides after the first request and shows again for the next.
		runUntil(() -> !loading.isShowing());
		runUntil(loading::isShowing);
		// Cancelling the loading brings up the exit dialog. Leaving closes both dialogs and
		// answers the game with -30 for o1.
		loading.cancel();
		idle();
		Dialog exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.bdp_paycenter_exit_leave).performClick();
		idle();
		assertTrue(!exit.isShowing());
		assertTrue(!loading.isShowing());
		assertEquals("[-30 o1]", answers.toString());
	}

	@Test
	public void channelHintIsANoticeBeforeItsPageAndAnOrderWithoutIdOnlyLeaves() throws Exception {
		// A Kubi channel with a hint: picking it shows the hint in a notice dialog before the step
		// page.
		bk.channels = new JSONObject("{\"Kubi\": {\"Name\": \"Kubi\", \"Channel\": [{\"ID\": \"Kubi\", \"PayID\": \"4\", \"PayType\": \"3\","
				+ " \"AmountLimit\": \"1,100\", \"HintText\": \"Kubi pays from your game coins\"}]}}");
		open("o1", 6);
		pick("Kubi");
		Dialog notice = ShadowDialog.getLatestDialog();
		assertEquals("Kubi pays from your game coins", ((TextView) notice.findViewById(R.id.bdp_paycenter_notice_text)).getText().toString());
		notice.findViewById(R.id.bdp_paycenter_notice_close).performClick();
		assertTrue(!notice.isShowing());
		// Close only dismisses the notice; picking again and taking its action opens the step page
		// with the order's 6.00 yuan.
		pick("Kubi");
		ShadowDialog.getLatestDialog().findViewById(R.id.bdp_paycenter_notice_action).performClick();
		idle();
		assertEquals("To pay: 6.00 yuan", text(R.id.bdp_paycenter_step_money));

		// An order with an empty id gets the closing text. answers ends with a single entry, so
		// the first order, left on its step page, never answered.
		open("", 6);
		assertEquals("The order has no order id: the pay center cannot take it", text(R.id.bdp_paycenter_closing_text));
		// Exit finishes the pay center and answers -30 with the empty id.
		click(R.id.bdp_paycenter_closing_exit);
		assertTrue(pay.isFinishing());
		assertEquals("[-30 ]", answers.toString());
	}
}
