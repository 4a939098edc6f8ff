/*
 * Exercises the pay center the SDK opens when the game pays an order: the channel list, the
 * balance, card and wallet flows, the row-3 channel, vouchers, retries and cancelling. Before each
 * test a user is remembered and logged in with a balance of 10, and the static payAnswer is reset
 * to unpaid; a test switches it to success when the order should end paid. payCenter starts the
 * pay through SdkController and builds the started intent into the activity. answers collects
 * "code description order" for each result: -30 for unpaid or cancelled, 0 for paid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.bdgame.sdk.obf.ClickGuard;
import com.baidu.bdgame.sdk.obf.PayFlowView;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.Voucher;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PayCenterTest {
	private Activity game;
	private final List<String> answers = new ArrayList<String>();
	/**
	 * The order id passed to each pay; one test changes it before opening.
	 */
	private String order = "o1";

	@Before
	public void signIn() throws Exception {
		// The clock starts again with each test: the last test's click must not count as a double click.
		java.lang.reflect.Field lastClick = ClickGuard.class.getDeclaredField("lastClick");
		// The field is private and static, so it is opened by reflection and set with a null
		// target.
		lastClick.setAccessible(true);
		lastClick.setLong(null, -1000);
		game = Robolectric.buildActivity(Activity.class).setup().get();
		// payAnswer is static, so every test starts from an unpaid server answer.
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_UNPAID;
		UserSessionManager.getInstance().remember(new BDPlatformUser("u1", BDPlatformUser.UserType.Baidu, false, "alice", "b1"));
		UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
		// A balance of 10.0 is shown on the channel page as "Balance: 10.00 yuan".
		SdkController.douBalances.put("u1", 10.0);
	}

	/** The game pays an order: the pay center opens on the channel page. */
	private Activity payCenter(float amount) {
		SdkController.pay(game, new PayOrder(order, amount, "Gold"), (code, desc, id) -> answers.add(code + " " + desc + " " + id));
		// SdkController.pay only records a started activity on the game, so the test checks its
		// target and builds it.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(PayCenterActivity.class.getName(), intent.getComponent().getClassName());
		Activity pay = Robolectric.buildActivity(PayCenterActivity.class, intent).setup().get();
		// Idling lets the channel load finish before the page is inspected.
		shadowOf(Looper.getMainLooper()).idle();
		return pay;
	}

	@Test
	public void channelPageListsTheOrdersChannelsAndBackLeavesItUnpaid() {
		Activity pay = payCenter(6);
		ListView list = pay.findViewById(R.id.bdp_paycenter_channel_list);
		// The order offers 15 channel rows.
		assertEquals(15, list.getAdapter().getCount());
		assertEquals("Gold: 6.00 yuan", ((TextView) pay.findViewById(R.id.bdp_paycenter_channel_tip)).getText().toString());
		assertEquals("Balance: 10.00 yuan", ((TextView) pay.findViewById(R.id.bdp_paycenter_balance)).getText().toString());
		// Back on the channel page finishes the pay unpaid, and the answer carries the order id.
		pay.onBackPressed();
		assertTrue(pay.isFinishing());
		assertEquals("[-30 Pay failed or cancelled o1]", answers.toString());
	}

	@Test
	public void signedOutUserGetsTheChannelFailTipAndRetryReloads() {
		Intent intent = payCenter(6).getIntent();
		// Logging out before building a second pay center from the same intent makes its channel
		// load fail.
		UserSessionManager.getInstance().logout(game, (code, msg, data) -> { });
		Activity pay = Robolectric.buildActivity(PayCenterActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Could not get the pay channels", ((TextView) pay.findViewById(R.id.bdp_paycenter_channel_tip)).getText().toString());
		// The last visit's list does not replace Exit and Retry.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(pay.findViewById(R.id.bdp_paycenter_loading_retry).isShown());
		// After logging in again, retry loads the full list and hides the loading view.
		UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
		pay.findViewById(R.id.bdp_paycenter_loading_retry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, pay.findViewById(R.id.bdp_paycenter_loading).getVisibility());
		assertEquals(15, ((ListView) pay.findViewById(R.id.bdp_paycenter_channel_list)).getAdapter().getCount());
	}

	@Test
	public void servicePhoneRowDialsTheServerNumber() {
		Activity pay = payCenter(6);
		TextView phone = pay.findViewById(R.id.bdp_paycenter_service_phone);
		assertEquals("Service phone: 400-920-8888", phone.getText().toString());
		phone.performClick();
		Intent dial = shadowOf(pay).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:400-920-8888", dial.getDataString());
	}

	/** Picks the channel in row i of the channel page. */
	private static void pick(Activity pay, int i) {
		ListView list = pay.findViewById(R.id.bdp_paycenter_channel_list);
		// The row is built by the adapter and clicked directly, so the row's own click listener
		// must open the channel.
		list.getAdapter().getView(i, null, list).performClick();
	}

	/**
	 * Types an amount into the amount field and submits it, then drains the looper so the server
	 * answer, toast or dialog appears.
	 */
	private static void submitAmount(Activity pay, String amount) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		((EditText) pay.findViewById(R.id.bdp_paycenter_amount)).setText(amount);
		pay.findViewById(R.id.bdp_paycenter_amount_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(int button) {
		// Clicks a button of the latest dialog and drains the looper so the result of its handler
		// shows.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void balancePayIsUnpaidUntilTheServerPaysAndNeverOverTheBalance() {
		Activity pay = payCenter(6);
		pick(pay, 0);
		// Picking the balance channel prefills the order amount; a submit of 20, more than the
		// balance of 10, is refused with a toast.
		assertEquals("6", ((EditText) pay.findViewById(R.id.bdp_paycenter_amount)).getText().toString());
		submitAmount(pay, "20");
		assertEquals("Your balance is not enough", ShadowToast.getTextOfLatestToast());

		// The server answers unpaid: the status dialog offers a retry of the same order.
		submitAmount(pay, "6");
		AlertDialog status = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The order is not paid", shadowOf(status).getMessage().toString());
		// Spent elsewhere meanwhile: the retry now asks first, and cancel drops it.
		SdkController.douBalances.put("u1", 2.0);
		// Positive retries the same order; because 6 now exceeds the balance of 2, a confirmation
		// appears first, and negative dismisses it without any answer.
		press(DialogInterface.BUTTON_POSITIVE);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("6.00 yuan is more than your balance. Pay anyway?", shadowOf(confirm).getMessage().toString());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(!confirm.isShowing());
		assertTrue(answers.isEmpty());

		SdkController.douBalances.put("u1", 10.0);
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		// Less than the order is not the order paid.
		submitAmount(pay, "1");
		assertTrue(answers.isEmpty());
		submitAmount(pay, "6");
		assertTrue(pay.isFinishing());
		assertEquals("[0 Pay succeeded o1]", answers.toString());
		// 10 minus the 6 paid leaves 4.
		assertEquals(4.0, SdkController.douBalances.get("u1"), 0.001);
	}

	@Test
	public void walletChannelWithoutWalletAccountLeavesTheOrderUnpaid() {
		Activity pay = payCenter(6);
		// Saving null leaves no wallet account, so picking row 2 shows a toast and the order stays
		// open with no answer.
		DefaultLoginInfo.save(pay, null);
		pick(pay, 2);
		assertEquals("The wallet did not pay the order", ShadowToast.getTextOfLatestToast());
		assertTrue(!pay.isFinishing());
		assertTrue(answers.isEmpty());
	}

	@Test
	public void cardPayNeedsAValidCardAndIsUnpaidUntilTheServerPays() {
		Activity pay = payCenter(6);
		pick(pay, 1);
		// The mobile card type offers four value choices.
		pay.findViewById(R.id.bdp_paycenter_card_mobile).performClick();
		ViewGroup values = pay.findViewById(R.id.bdp_paycenter_card_values);
		assertEquals(4, values.getChildCount());
		((EditText) pay.findViewById(R.id.bdp_paycenter_card_number)).setText("123");
		((EditText) pay.findViewById(R.id.bdp_paycenter_card_password)).setText("12345678");
		pay.findViewById(R.id.bdp_paycenter_card_submit).performClick();
		// "123" has 3 digits, outside the 10 to 19 rule; the next number has exactly 10.
		assertEquals("The card number has 10 to 19 digits", ShadowToast.getTextOfLatestToast());

		((EditText) pay.findViewById(R.id.bdp_paycenter_card_number)).setText("1234567890");
		// A card value is chosen before the submit, which then fails only because the server
		// answers unpaid.
		values.getChildAt(0).performClick();
		pay.findViewById(R.id.bdp_paycenter_card_submit).performClick();
		assertEquals("The card did not pay the order", ShadowToast.getTextOfLatestToast());
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		pay.findViewById(R.id.bdp_paycenter_card_submit).performClick();
		assertEquals("[0 Pay succeeded o1]", answers.toString());
	}

	@Test
	public void pickedVoucherTakesItsYuanOffTheBalancePay() {
		List<Voucher> vouchers = new ArrayList<Voucher>();
		// The voucher list is registered for u1 and shared with the pay flow, so the test can see
		// it emptied after use.
		vouchers.add(new Voucher(5, "2027-01-31"));
		PayFlowView.serverVouchers.put("u1", vouchers);
		Activity pay = payCenter(6);
		pick(pay, 0);
		TextView voucherRow = pay.findViewById(R.id.bdp_paycenter_voucher);
		String unpicked = voucherRow.getText().toString();
		// Closed without a pick: the row stays.
		voucherRow.performClick();
		shadowOf(pay.getApplication()).getLatestPopupWindow().dismiss();
		assertEquals(unpicked, voucherRow.getText().toString());
		voucherRow.performClick();
		ListView list = (ListView) shadowOf(pay.getApplication()).getLatestPopupWindow().getContentView();
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Until 2027-01-31", ((TextView) row.findViewById(R.id.bdp_pay_voucher_expire)).getText().toString());
		// Picking row 0 of the popup writes the voucher into the voucher row.
		list.performItemClick(row, 0, 0);
		assertEquals("5 yuan voucher", ((TextView) pay.findViewById(R.id.bdp_paycenter_voucher)).getText().toString());

		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		submitAmount(pay, "6");
		assertEquals("[0 Pay succeeded o1]", answers.toString());
		// The 5-yuan voucher leaves 1 of the 6 to pay from the balance, so 10 − 1 = 9 remains and
		// the voucher is used up.
		assertEquals(9.0, SdkController.douBalances.get("u1"), 0.001);
		assertTrue(vouchers.isEmpty());
	}

	@Test
	public void frameBackReturnsToTheChannelsAndCloseLeavesUnpaid() {
		Activity pay = payCenter(6);
		pick(pay, 0);
		// The frame's back button returns to the channel page with the same 15 rows; close then
		// leaves the pay unpaid.
		pay.findViewById(R.id.bdp_paycenter_back).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(15, ((ListView) pay.findViewById(R.id.bdp_paycenter_channel_list)).getAdapter().getCount());
		pay.findViewById(R.id.bdp_paycenter_close).performClick();
		assertTrue(pay.isFinishing());
		assertEquals("[-30 Pay failed or cancelled o1]", answers.toString());
	}

	@Test
	public void alipayResultIsUnpaidUntilAlipayPays() throws Exception {
		// Order id a1 is paid through the row-3 channel and then queried from the pay server.
		order = "a1";
		Activity pay = payCenter(6);
		pick(pay, 3);
		// The result toast can arrive from another thread, so waitFor polls for it.
		com.bridetra.platform.PlatformTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Alipay did not pay the order", ShadowToast.getTextOfLatestToast());
		PayCenterActivity.payAnswer = PayCenterActivity.PAY_SUCCESS;
		pick(pay, 3);
		com.bridetra.platform.PlatformTest.waitFor(() -> !answers.isEmpty());
		assertEquals("[0 Pay succeeded a1]", answers.toString());
		// The pay server knows the order, paid.
		List<String> status = new ArrayList<String>();
		SdkController.queryOrderStatus(game, "a1", (code, msg, s) -> status.add(s.orderId + " " + s.status));
		shadowOf(Looper.getMainLooper()).idle();
		// The server reports the order a1 with status 1 after the paid answer.
		assertEquals("[a1 1]", status.toString());
	}
}
