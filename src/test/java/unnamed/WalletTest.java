/*
 * Robolectric tests that drive a wallet payment flow the way a game would. A bare host activity
 * calls BaiduPay.doPay with an order query string, and each test pops the intents the SDK starts
 * and builds the next screen from them. One PayCallBack records every outcome into a per-test
 * buffer as "code:msg;". Helpers chain into deeper flows (cashier, then card pay, then SMS step;
 * card completion, then bind steps one and two), so later tests reuse earlier setup. Accounts are
 * registered and signed in first, the main looper is idled after starts and clicks, and the static
 * pay answer is reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bridetra.platform.PlatformTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.PayCallBack;
import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.model.BindCardInfo;
import com.baidu.android.pay.ui.BindFirstActivity;
import com.baidu.android.pay.ui.BindSecondActivity;
import com.baidu.android.pay.ui.BindThirdActivity;
import com.baidu.android.pay.ui.LoginActivity;
import com.baidu.android.pay.ui.PwdConfirmActivity;
import com.baidu.android.pay.ui.SelectBindCardActivity;
import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.ui.PwdPaySmsActivity;
import com.baidu.android.pay.ui.WebViewActivity;
import com.baidu.android.pay.ui.WelcomeActivity;
import com.baidu.android.pay.net.CardPay;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.ImageCache;
import com.baidu.android.pay.util.JsonUtil;
import com.telvavio.plus.R;
import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.nocard.views.aa;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.logging.StreamHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs under the Robolectric runner, so activities, dialogs, toasts and the main looper are
 * simulated in the JVM. JUnit builds a new instance for each test, so the results buffer below
 * starts empty every time.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Every pay result lands here in arrival order. A test compares the whole string, e.g. "0:D1;"
     * for one success, and an empty string proves no result was reported at all.
     */
    private final StringBuilder results = new StringBuilder();
    /**
     * The callback handed to every doPay call; appending rather than overwriting lets a test
     * notice a second, unexpected report.
     */
    private final PayCallBack client = new PayCallBack() {
        // A null message is written as the text "null", which is what the token failure test
        // expects as "4:null;".
        public void onPayResult(int code, String msg) {
            results.append(code).append(':').append(msg).append(';');
        }
        public boolean isHideLoadingDialog() {
            return false;
        }
        public boolean isPreCashier() {
            return false;
        }
    };

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void unpaid() {
        // The pay answer is static, so a test that switched it to PAY_SUCCESS would otherwise leak
        // success into later tests; tests that never set it, such as the unpaid card pay, rely on
        // PAY_FAIL.
        BaiduPay.setPayAnswer(BaiduPay.PAY_FAIL);
    }

    /** The game pays through BaiduPay; the cashier it opens is returned once the query is in. */
    private WelcomeActivity openCashier(String params) {
        // A bare activity plays the calling game; doPay starts the cashier from its context.
        Activity game = Robolectric.setupActivity(Activity.class);
        BaiduPay.getInstance().doPay(game, params, client);
        // Robolectric records started activities instead of launching them, so the cashier is
        // built by hand from the popped intent, which carries the order extras.
        Intent started = shadowOf(game).getNextStartedActivity();
        WelcomeActivity cashier = Robolectric.buildActivity(WelcomeActivity.class, started)
                .setup().get();
        // Runs the work the cashier posted during setup, so name, amount and balance are already
        // on screen when the cashier is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return cashier;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the view
     * is absent.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Saves the token of a fresh login with the fixed password "pw" as the wallet's local sign-in;
     * the account must already be registered.
     */
    private static void signIn(Context context, String name) {
        DefaultLoginInfo.save(context, Account.login(name, "pw"));
    }

    @Test
    public void gamePayOpensCashierWithOrderAndAccount() {
        // Amounts are in hundredths: the balance 5000 is shown as 50.00 below.
        Account.register("ann", "pw", null, 5000);
        Context app = Robolectric.setupActivity(Activity.class).getApplicationContext();
        signIn(app, "ann");
        WelcomeActivity cashier = openCashier("order_no=A1&total_amount=100&sp_no=9");
        assertEquals("ann", text(cashier, R.id.ebpay_user_name));
        // total_amount=100 is displayed divided by 100, as 1.00.
        assertEquals("1.00", text(cashier, R.id.ebpay_order_amount));
        assertEquals("50.00", text(cashier, R.id.ebpay_balance));
    }

    @Test
    public void payWithoutWalletSignInReportsTokenFailure() {
        Activity game = Robolectric.setupActivity(Activity.class);
        // Clearing the saved sign-in leaves doPay with no token to send.
        DefaultLoginInfo.save(game, null);
        BaiduPay.getInstance().doPay(game, "order_no=A2&total_amount=100", client);
        // Checked straight after doPay with no looper idle in between: code 4 and a null message.
        assertEquals("4:null;", results.toString());
    }

    @Test
    public void staleSignInLeadsToLoginScreenThenCashier() {
        Account.register("bob", "pw", null, 300);
        Context app = Robolectric.setupActivity(Activity.class).getApplicationContext();
        signIn(app, "bob");
        Account.login("bob", "pw"); // signed in elsewhere: the local token is stale
        WelcomeActivity cashier = openCashier("order_no=B1&total_amount=100");
        // The cashier asks for a new login with a start for result, so the intent is taken from
        // the for-result list.
        Intent login = shadowOf(cashier).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The login screen fills in the stale account's name from the intent it was built with.
        assertEquals("bob", text(screen, R.id.ebpay_login_name));
        ((EditText) screen.findViewById(R.id.ebpay_login_pwd)).setText("nope");
        screen.findViewById(R.id.ebpay_login_btn).performClick();
        // A wrong password keeps the screen open and only shows the wrong-credentials toast.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.ebpay_login_pwd)).setText("pw");
        screen.findViewById(R.id.ebpay_login_btn).performClick();
        // A right password finishes the login screen. Robolectric does not deliver that result by
        // itself, so the next lines hand RESULT_OK to the cashier.
        assertTrue(screen.isFinishing());

        shadowOf(cashier).receiveResult(login, Activity.RESULT_OK, null);
        // Lets the cashier redo its query after the result, before the name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bob", text(cashier, R.id.ebpay_user_name));
    }

    @Test
    public void expiredSessionIsResyncedSilently() {
        Account.register("cat", "pw", null, 300);
        Context app = Robolectric.setupActivity(Activity.class).getApplicationContext();
        signIn(app, "cat");
        // Logs out the session behind the saved token on the account side, while the local token
        // stays saved, so the cashier meets an expired session.
        Account.getInstance(app, new DefaultLoginInfo(app).getToken()).logout();
        WelcomeActivity cashier = openCashier("order_no=C1&total_amount=100");
        // The name appears without any login screen being started.
        assertEquals("cat", text(cashier, R.id.ebpay_user_name));
    }

    /**
     * Opens the cashier for order D1 at 1.00, pays from the balance and answers the pay password
     * prompt. Every call asserts that the cashier finished, whatever the result.
     */
    private void payWithPassword(String pwd) {
        WelcomeActivity cashier = openCashier("order_no=D1&total_amount=100");
        cashier.findViewById(R.id.ebpay_pay_btn).performClick();
        // The prompt is an AlertDialog whose custom view is the password field itself, hence the
        // cast of its view to EditText.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(pwd);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Advances one second of simulated time, so delayed work after the password check, such as
        // the result report, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void balancePayWithPayPassword() {
        Account dan = Account.register("dan", "pw", "123456", 5000);
        signIn(Robolectric.setupActivity(Activity.class), "dan");
        BaiduPay.setPayAnswer(BaiduPay.PAY_SUCCESS);
        payWithPassword("123456");
        // Success reports code 0 with the order number as message.
        assertEquals("0:D1;", results.toString());
        // The balance drops by the order amount: 5000 - 100 = 4900.
        assertEquals(4900, dan.balance);
    }

    @Test
    public void wrongPayPasswordCancelsAndThreeLockIt() {
        Account eve = Account.register("eve", "pw", "123456", 5000);
        signIn(Robolectric.setupActivity(Activity.class), "eve");
        BaiduPay.setPayAnswer(BaiduPay.PAY_SUCCESS);
        // A wrong pay password ends the payment as a cancel, code 2 with message cancel.
        payWithPassword("654321");
        assertEquals("2:cancel;", results.toString());
        // Three wrong tries lock the password for balance and card pay alike.
        payWithPassword("654321");
        payWithPassword("654321");
        // This is the fourth try and the first with the right password, but the three wrong tries
        // before it locked the password, so the balance stays 5000.
        payWithPassword("123456");
        assertEquals(5000, eve.balance);
        // tryPayPwd returns -1 for a locked password even when the password matches.
        assertEquals(-1, eve.tryPayPwd("123456"));
    }

    @Test
    public void cancelReturnsToGameAndClosesWalletScreens() {
        Account.register("fay", "pw", null, 0);
        signIn(Robolectric.setupActivity(Activity.class), "fay");
        WelcomeActivity cashier = openCashier("order_no=F1&total_amount=100");
        // A second wallet screen is open beside the cashier, so the test can check that cancelling
        // closes every open wallet screen, not only the cashier.
        LoginActivity other = Robolectric.setupActivity(LoginActivity.class);
        cashier.findViewById(R.id.ebpay_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2:cancel;", results.toString());
        assertTrue(cashier.isFinishing());
        assertTrue(other.isFinishing());
    }

    /** A signed-in account with cards opens the card pay from the cashier, for 1.00. */
    private PwdPayActivity openCardPay(String name, String orderNo, BondCard... cards) {
        // Each card-pay account has pay password 123456 and no balance, so only cards can pay.
        // Cards are added before sign-in.
        Account account = Account.register(name, "pw", "123456", 0);
        for (BondCard card : cards) {
            account.cards.add(card);
        }
        signIn(Robolectric.setupActivity(Activity.class), name);
        WelcomeActivity cashier = openCashier("order_no=" + orderNo + "&total_amount=100");
        // The card pay button starts PwdPayActivity with a plain start, popped below.
        cashier.findViewById(R.id.ebpay_card_pay_btn).performClick();
        Intent intent = shadowOf(cashier).getNextStartedActivity();
        return Robolectric.buildActivity(PwdPayActivity.class, intent).setup().get();
    }

    /**
     * Types the password, taps pay, then advances one second so the pay request and any delayed
     * result, dialog or next screen have happened.
     */
    private static void payWith(PwdPayActivity screen, String pwd) {
        ((EditText) screen.findViewById(R.id.ebpay_pwd_input)).setText(pwd);
        screen.findViewById(R.id.ebpay_pay_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cardPayWithSixDigitPasswordIsPolledUntilPaid() {
        // In these tests the fourth BondCard argument marks a card that confirms by SMS and the
        // fifth a complete card; this card is complete and needs no SMS.
        PwdPayActivity screen = openCardPay("gus", "G1",
                new BondCard("ICBC", "6222000011112222", "13800005678", false, true));
        BaiduPay.setPayAnswer(BaiduPay.PAY_SUCCESS);
        ((EditText) screen.findViewById(R.id.ebpay_pwd_input)).setText("12345");
        // Five digits keep the pay button disabled; payWith then types six, which pay with it.
        assertFalse(screen.findViewById(R.id.ebpay_pay_btn).isEnabled());
        payWith(screen, "123456");
        // The success report carries the order number: 0:G1;.
        assertEquals("0:G1;", results.toString());
        assertTrue(screen.isFinishing());
    }

    /**
     * Static, so it can be instantiated without an outer WalletTest instance; the public float
     * field receives the parsed number.
     */
    public static class Reply {
        public float rate;
    }

    /** The wallet's replies are parsed into beans: a float field takes its number, JSON null is null. */
    @Test
    public void replyBeanTakesFloatsAndJsonNull() throws Exception {
        // 1.5 is exact in binary floating point, so a zero delta is enough.
        assertEquals(1.5f, JsonUtil.fromJson("{\"rate\":1.5}", Reply.class).rate, 0f);
        // JSONObject.NULL is the sentinel org.json uses for JSON null; it must count as null, not
        // as an object.
        assertTrue(JsonTypes.isNullValue(JSONObject.NULL));
    }

    @Test
    public void wrongCardPasswordIsShownInline() {
        PwdPayActivity screen = openCardPay("hal", "H1",
                new BondCard("ICBC", "6222000011113333", "13800005678", false, true));
        payWith(screen, "111111");
        // Shown inline rather than in a dialog. The expected text carries a remaining count of 2:
        // one wrong try used of the three that lock the password.
        assertEquals("支付密码错误，还可以输入2次", text(screen, R.id.ebpay_pwd_error));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ebpay_error_cancel).getVisibility());
        // The password field is cleared, so the next try starts empty.
        assertEquals("", text(screen, R.id.ebpay_pwd_input));
    }

    @Test
    public void unpaidCardPayShowsFailureAndReportsError() {
        PwdPayActivity screen = openCardPay("ivy", "I1",
                new BondCard("ICBC", "6222000011114444", "13800005678", false, true));
        // The pay answer is still PAY_FAIL from the reset, so the card pay is refused.
        payWith(screen, "123456");
        Dialog failure = ShadowDialog.getLatestDialog();
        // The dialog message includes the error code 5001 in parentheses.
        assertEquals("支付失败 (5001)", text2(failure, R.id.ebpay_dialog_msg));
        failure.findViewById(R.id.ebpay_dialog_left).performClick();
        // The failure is reported only once the dialog's left button is tapped: code 1 with the
        // order number.
        assertEquals("1:I1;", results.toString());
    }

    @Test
    public void pickedCardWithSmsGoesToSmsStep() {
        // Cards in list order: index 0 complete without SMS, index 1 incomplete, index 2 complete
        // with SMS.
        PwdPayActivity screen = openCardPay("jon", "J1",
                new BondCard("ICBC", "6222000011115555", "13800005678", false, true),
                new BondCard("BOC", "6013000011116666", "13900001234", false, false),
                new BondCard("CMB", "6225000011117777", "13700009876", true, true));
        // Tapping the card field opens the inline card list.
        screen.findViewById(R.id.ebpay_card).performClick();
        View list = screen.findViewById(R.id.ebpay_card_list);
        ((android.view.ViewGroup) list).getChildAt(1).performClick();
        // Picking the incomplete card at index 1 opens a completion dialog instead of selecting
        // it.
        Dialog incomplete = ShadowDialog.getLatestDialog();
        // The label is bank name plus the last four digits: 6013000011116666 becomes BOC (6666).
        assertTrue(text2(incomplete, R.id.ebpay_dialog_msg).endsWith("BOC (6666)"));
        incomplete.findViewById(R.id.ebpay_dialog_left).performClick();
        ((android.view.ViewGroup) list).getChildAt(2).performClick();
        // Picking a usable card closes the list and shows that card in the card field.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("CMB (7777)", text(screen, R.id.ebpay_card));
        payWith(screen, "123456");
        // For a card that confirms by SMS, pay opens the SMS step for a result, passing the card
        // and the typed pay password along.
        Intent sms = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PwdPaySmsActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("13700009876", ((BondCard) sms.getSerializableExtra("extra_bond_card")).mobile);
        assertEquals("123456", sms.getStringExtra("extra_pay_pass"));
    }

    /** The SMS step of a card that confirms by SMS, reached from the card pay. */
    private PwdPaySmsActivity openSmsStep(String name, String orderNo) {
        // One complete card that confirms by SMS, so paying goes straight to the SMS step.
        PwdPayActivity screen = openCardPay(name, orderNo,
                new BondCard("CMB", "6225000011117777", "13700009876", true, true));
        payWith(screen, "123456");
        Intent sms = shadowOf(screen).getNextStartedActivityForResult().intent;
        PwdPaySmsActivity step = Robolectric.buildActivity(PwdPaySmsActivity.class, sms).setup().get();
        // Advances 1.5 seconds after the step is built, so the code has been sent and the resend
        // countdown has ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return step;
    }

    @Test
    public void smsCodeConfirmsCardPay() {
        PwdPaySmsActivity step = openSmsStep("kim", "K1");
        // The tip masks the middle of the mobile number: 13700009876 keeps 137 and 9876 around
        // four stars.
        assertEquals("验证码已发送至137****9876", text(step, R.id.ebpay_sms_tip));
        // The resend button shows the countdown left after the 1.5-second advance.
        assertEquals("重新发送(58)", text(step, R.id.ebpay_sms_btn));
        BaiduPay.setPayAnswer(BaiduPay.PAY_SUCCESS);
        ((EditText) step.findViewById(R.id.ebpay_sms_code)).setText("000000");
        step.findViewById(R.id.ebpay_sms_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 000000 is not the sent code, so a toast reports the wrong code and nothing is reported
        // to the game yet.
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) step.findViewById(R.id.ebpay_sms_code)).setText(CardPay.getSentCode("13700009876"));
        // Confirms with the code actually sent to that mobile, read back through
        // CardPay.getSentCode.
        step.findViewById(R.id.ebpay_sms_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:K1;", results.toString());
    }

    @Test
    public void codeNotReceivedHelpDialsService() {
        PwdPaySmsActivity step = openSmsStep("lou", "L1");
        // Opens the help dialog for a code that did not arrive.
        step.findViewById(R.id.ebpay_sms_help).performClick();
        TextView help = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ebpay_sms_help_text);
        Spanned text = (Spanned) help.getText();
        // The help text carries a ClickableSpan; calling its onClick directly does what a tap on
        // the link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(help);
        Intent dial = shadowOf(step).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The span uses ACTION_DIAL, which only opens the dialer with the service number filled in
        // and places no call.
        assertEquals("tel:4008888888", dial.getDataString());
    }

    /**
     * Builds the password confirm screen from the last plain start of the given activity. It fills
     * both new-password fields with the same value and taps confirm. The proof goes into the login
     * password field only when non-null; the set-password path passes null after the old pay
     * password was checked.
     */
    private static PwdConfirmActivity newPassword(Activity from, String proof, String pwd) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        PwdConfirmActivity screen = Robolectric.buildActivity(PwdConfirmActivity.class, intent)
                .setup().get();
        if (proof != null) {
            ((EditText) screen.findViewById(R.id.ebpay_login_pwd)).setText(proof);
        }
        ((EditText) screen.findViewById(R.id.ebpay_new_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.ebpay_new_pwd2)).setText(pwd);
        screen.findViewById(R.id.ebpay_confirm_btn).performClick();
        // Idles so the confirm request and its toast have run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void setPayPasswordAfterCheckingTheOldOne() {
        PwdPayActivity screen = openCardPay("max", "M1",
                new BondCard("ICBC", "6222000011118888", "13800005678", false, true));
        // Setting a password first asks for the current pay password in a prompt.
        screen.findViewById(R.id.ebpay_set_pwd).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText("123456");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PwdConfirmActivity confirm = newPassword(screen, null, "246802");
        assertTrue(confirm.isFinishing());
        // The confirm screen finishes with result code 1, which is RESULT_FIRST_USER, not
        // RESULT_OK (-1).
        assertEquals(1, shadowOf(confirm).getResultCode());
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The account behind the saved token now accepts the new pay password.
        assertTrue(Account.findByToken(new DefaultLoginInfo(screen).getToken()).checkPayPwd("246802"));
    }

    @Test
    public void forgottenPayPasswordIsResetWithLoginPassword() {
        PwdPayActivity screen = openCardPay("ned", "N1",
                new BondCard("ICBC", "6222000011119999", "13800005678", false, true));
        // A wrong try is made first; the forget-password link is then used.
        payWith(screen, "111111");
        View forget = screen.findViewById(R.id.ebpay_forget_pwd);
        forget.performClick();
        // The login password "pw" serves as proof in place of the old pay password.
        newPassword(screen, "pw", "135790");
        // Once the password is reset, the forget link is hidden again.
        assertEquals(View.GONE, forget.getVisibility());
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceHelpDialogDialsTheNumber() {
        PwdPayActivity screen = openCardPay("ola", "O1",
                new BondCard("ICBC", "6222000011110000", "13800005678", false, true));
        screen.findViewById(R.id.ebpay_help).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ebpay_dialog_left).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008888888", dial.getDataString());
    }

    @Test
    public void agreementPageDialsAndNeedsAMailApp() {
        // Built directly, with no intent extras.
        WebViewActivity page = Robolectric.setupActivity(WebViewActivity.class);
        WebView web = (WebView) page.findViewById(R.id.ebpay_webview);
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent, as when no mail app is installed.
        shadowOf(page.getApplication()).checkActivities(true);
        // The client takes over the mailto link and returns true; the failed start becomes the
        // configure-mail toast.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@example.com"));
        assertEquals("请先配置邮箱", ShadowToast.getTextOfLatestToast());
        // With the check off again, the dial start is only recorded, then popped below.
        shadowOf(page.getApplication()).checkActivities(false);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008888888");
        assertEquals(Intent.ACTION_DIAL, shadowOf(page).getNextStartedActivity().getAction());
    }

    /** Completing an incomplete card from the card pay opens bind step 1. */
    private BindFirstActivity openBindFirst(String name, String cardNo) {
        // The order number is the upper-cased name, so sam pays order SAM, which bind step three
        // later reports as 0:SAM;.
        PwdPayActivity screen = openCardPay(name, name.toUpperCase(),
                new BondCard("ICBC", cardNo, "13800005678", false, false));
        // The single card is incomplete, so picking it at index 0 brings up the completion dialog.
        screen.findViewById(R.id.ebpay_card).performClick();
        ((android.view.ViewGroup) screen.findViewById(R.id.ebpay_card_list)).getChildAt(0).performClick();
        // The left button goes on to completion, which first asks for the pay password in a
        // prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.ebpay_dialog_left).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText("123456");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent bind = shadowOf(screen).getNextStartedActivity();
        // This path starts bind step one with bind_base_from set to 2.
        assertEquals(2, bind.getIntExtra("bind_base_from", 0));
        BindFirstActivity first = Robolectric.buildActivity(BindFirstActivity.class, bind).setup().get();
        // Lets step one finish its setup work, such as the points tip, before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return first;
    }

    @Test
    public void bindStepOneLooksUpTheCardAndGoesToStepTwo() {
        BindFirstActivity first = openBindFirst("pam", "6222000011112223");
        // The tip promises 20 points for binding.
        assertEquals("绑卡成功可获得20积分", text(first, R.id.ebpay_score_tip));
        // Submit looks up the card number, which is prefilled from the card being completed.
        first.findViewById(R.id.ebpay_bind_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup fills in the card type, a debit card here.
        assertEquals("储蓄卡", text(first, R.id.ebpay_card_type));
        // Step two is started for a result and receives a BindCardInfo with the card number and
        // the bank found by the lookup.
        Intent second = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(BindSecondActivity.class.getName(), second.getComponent().getClassName());
        BindCardInfo info = (BindCardInfo) second.getSerializableExtra("deliver_bind_info");
        assertEquals("6222000011112223", info.getmBankCard());
        assertEquals("ICBC", info.getmBankInfo().card_info.bank_name);
    }

    @Test
    public void wrongCardNumberAsksToReenter() {
        // Differs from the accepted number only in its last digit, and the lookup rejects it.
        BindFirstActivity first = openBindFirst("quin", "6222000011112224");
        first.findViewById(R.id.ebpay_bind_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("请输入正确的银行卡号", text2(error, R.id.ebpay_dialog_msg));
        // The right button means re-enter: the card number field is cleared.
        error.findViewById(R.id.ebpay_dialog_right).performClick();
        assertEquals("", text(first, R.id.ebpay_card_no));
    }

    @Test
    public void bindAgreementLinkOpensAgreementPage() {
        // Unchecking the agreement disables submit, while the link in the agreement text still
        // opens the agreement page.
        BindFirstActivity first = openBindFirst("rex", "6222000011112223");
        ((android.widget.CheckBox) first.findViewById(R.id.ebpay_agreement)).setChecked(false);
        assertFalse(first.findViewById(R.id.ebpay_bind_submit).isEnabled());
        TextView link = (TextView) first.findViewById(R.id.ebpay_agreement_link);
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    /** Bind step 2 of a card being completed, holder typed in and submitted. */
    private BindSecondActivity bindStepTwo(String name, String idCard) {
        // Every holder check uses the card number the lookup accepts.
        BindFirstActivity first = openBindFirst(name, "6222000011112223");
        first.findViewById(R.id.ebpay_bind_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Step two was started for a result, so its intent comes from the for-result list.
        Intent intent = shadowOf(first).getNextStartedActivityForResult().intent;
        shadowOf(first).getNextStartedActivity(); // the same start, in the plain list
        BindSecondActivity second = Robolectric.buildActivity(BindSecondActivity.class, intent).setup().get();
        ((EditText) second.findViewById(R.id.ebpay_true_name)).setText("张三");
        ((EditText) second.findViewById(R.id.ebpay_id_card)).setText(idCard);
        // Submits holder name and ID number; callers read the returned step's next start to see
        // whether step three opened.
        second.findViewById(R.id.ebpay_bind_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return second;
    }

    @Test
    public void bindStepTwoChecksTheHolder() {
        // A rejected holder: step two starts nothing and shows the wrong-holder toast.
        assertEquals(null, shadowOf(bindStepTwo("sue", "110105194912310021")).getNextStartedActivity());
        assertEquals("持卡人姓名或身份证号码有误", ShadowToast.getTextOfLatestToast());
        // This ID number differs only in its last character, X, and is accepted, so step three
        // opens.
        Intent third = shadowOf(bindStepTwo("sal", "11010519491231002X")).getNextStartedActivity();
        assertEquals(BindThirdActivity.class.getName(), third.getComponent().getClassName());
        // The info passed on asks step three for an SMS check.
        assertTrue(((BindCardInfo) third.getSerializableExtra("deliver_bind_info")).isNeedCheckSms());
    }

    @Test
    public void bindStepThreeConfirmsBySmsAndPays() {
        Intent intent = shadowOf(bindStepTwo("sam", "11010519491231002X")).getNextStartedActivity();
        BindThirdActivity third = Robolectric.buildActivity(BindThirdActivity.class, intent).setup().get();
        ((EditText) third.findViewById(R.id.ebpay_mobile)).setText("13800005678");
        // Requesting a code turns the same button into a countdown.
        third.findViewById(R.id.ebpay_sms_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After 1.1 seconds one tick has passed, so the label shows 59 seconds.
        assertEquals("59秒后重新获取", text(third, R.id.ebpay_sms_btn));
        BaiduPay.setPayAnswer(BaiduPay.PAY_SUCCESS);
        ((EditText) third.findViewById(R.id.ebpay_sms_code)).setText(CardPay.getSentCode("13800005678"));
        // Confirming with the code sent to 13800005678 completes the card and pays the order.
        third.findViewById(R.id.ebpay_sms_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:SAM;", results.toString());
        // The account's only card now reports isCompled as true.
        assertTrue(Account.findByToken(new DefaultLoginInfo(third).getToken()).cards.get(0).isCompled());
    }

    @Test
    public void invalidLoginDialogClearsCookiesAndCancels() {
        PwdPayActivity screen = openCardPay("tom", "T1",
                new BondCard("ICBC", "6222000011112223", "13800005678", false, true));
        // Logging the session out after the card pay opened makes the next pay request fail as an
        // invalid login.
        Account.findByToken(new DefaultLoginInfo(screen).getToken()).logout();
        payWith(screen, "123456");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录已失效，请重新登录", text2(dialog, R.id.ebpay_dialog_msg));
        // The right button cancels: the game gets code 2 and the card pay closes.
        dialog.findViewById(R.id.ebpay_dialog_right).performClick();
        assertEquals("2:cancel;", results.toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backBroadcastClosesPayScreen() {
        // No cards are needed just to see the screen close.
        PwdPayActivity screen = openCardPay("uma", "U1");
        // setPackage keeps the broadcast inside this app; the screen closes on this action.
        screen.sendBroadcast(new Intent("com.baidu.android.pay.BACK").setPackage(screen.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unionPayPanelPaysUnpaidThenRetries() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The engine points at a host under .invalid, a name reserved never to resolve, so every
        // pay request fails.
        aa panel = new aa(host, new UPPayEngine("https://unionpay.invalid/pay"));
        host.setContentView(panel);
        ((EditText) panel.findViewWithTag("card")).setText("6222000011112223");
        // The panel's views are found by tag: card, next, confirm, then result and retry.
        panel.findViewWithTag("next").performClick();
        panel.findViewWithTag("confirm").performClick();
        final TextView result = (TextView) panel.findViewWithTag("result");
        // waitFor from the shared test helpers blocks until the result text is non-empty.
        waitFor(() -> result.getText().length() > 0);
        assertEquals("支付失败", result.getText().toString());
        // Reads the request count before the retry, so the check below does not depend on how many
        // requests the first attempt sent.
        int sent = com.unionpay.mobile.android.net.c.requests();
        panel.findViewWithTag("retry").performClick();
        waitFor(() -> result.getText().length() > 0);
        // A retry sends exactly one more request.
        assertEquals(sent + 1, com.unionpay.mobile.android.net.c.requests());
    }

    @Test
    public void remoteImageIsShownAndThenServedFromTheCache() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 bitmap encoded as PNG gives the server a tiny image whose width can be checked
        // after decoding.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with the PNG bytes and their exact length.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/icbc.png";
        // Makes ShadowLog record debug messages under the client's tag, so the request line can be
        // asserted.
        ShadowLog.setLoggable("EbpayHttp", Log.DEBUG);
        ImageView first = new ImageView(host);
        ImageCache.show(host, first, url);
        // The image is set asynchronously, so the test waits for the drawable.
        waitFor(() -> first.getDrawable() != null);
        // Width 4 shows that the served PNG itself was decoded.
        assertEquals(4, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
        // The load ran on a thread named CacheTask #1.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("CacheTask #1")));
        // The wallet's client logged the request.
        assertEquals("GET /icbc.png", ShadowLog.getLogsForTag("EbpayHttp").get(0).msg);
        // With the server stopped, the second show below can only succeed from the cache.
        server.stop(0);
        ImageView again = new ImageView(host);
        ImageCache.show(host, again, url);
        waitFor(() -> again.getDrawable() != null);
    }

    @Test
    public void cardListPicksTheCardOrAddsOne() {
        // Cards in list order: ICBC and CMB complete, BOC incomplete.
        Account vic = Account.register("vic", "pw", "123456", 0);
        vic.cards.add(new BondCard("ICBC", "6222000011112223", "13800005678", false, true));
        vic.cards.add(new BondCard("CMB", "6225000011117777", "13700009876", false, true));
        vic.cards.add(new BondCard("BOC", "6013000011116666", "13900001234", false, false));
        signIn(Robolectric.setupActivity(Activity.class), "vic");
        WelcomeActivity cashier = openCashier("order_no=V1&total_amount=100");
        // The cashier opens the card list with a plain start.
        cashier.findViewById(R.id.ebpay_select_card_btn).performClick();
        Intent intent = shadowOf(cashier).getNextStartedActivity();
        SelectBindCardActivity list = Robolectric.buildActivity(SelectBindCardActivity.class, intent)
                .setup().get();
        // Add card opens bind step one.
        list.findViewById(R.id.ebpay_add_card).performClick();
        assertEquals(BindFirstActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        android.widget.ListView cards = (android.widget.ListView) list.findViewById(R.id.ebpay_card_list);
        // Position 1 is CMB, which opens the card pay with that card preselected.
        cards.performItemClick(null, 1, 1);
        PwdPayActivity pay = Robolectric.buildActivity(PwdPayActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("CMB (7777)", text(pay, R.id.ebpay_card));
        // A card that is not complete goes to the completion step.
        list = Robolectric.buildActivity(SelectBindCardActivity.class, intent).setup().get();
        ((android.widget.ListView) list.findViewById(R.id.ebpay_card_list)).performItemClick(null, 2, 2);
        // Position 2, the incomplete BOC, still opens the card pay, which then shows the
        // completion dialog.
        PwdPayActivity incomplete = Robolectric.buildActivity(PwdPayActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Dialog completion = ShadowDialog.getLatestDialog();
        assertTrue(text2(completion, R.id.ebpay_dialog_msg).endsWith("BOC (6666)"));
        // Closed, the step stays the way on: the wallet server refuses to pay with the card.
        completion.findViewById(R.id.ebpay_dialog_right).performClick();
        // Even with the answer set to success, the incomplete card is refused.
        BaiduPay.setPayAnswer(BaiduPay.PAY_SUCCESS);
        payWith(incomplete, "123456");
        assertEquals("银行卡信息不完整，请先补全", text2(ShadowDialog.getLatestDialog(), R.id.ebpay_dialog_msg));
        // Nothing reaches the game: the refusal only shows a dialog.
        assertEquals("", results.toString());
    }

    @Test
    public void noNetworkDialogOpensSettings() {
        LoginActivity screen = Robolectric.setupActivity(LoginActivity.class);
        ConnectivityManager cm = (ConnectivityManager) screen
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connectivity, so the login button shows the no-network
        // dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.findViewById(R.id.ebpay_login_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("网络不可用，请检查网络设置", text2(dialog, R.id.ebpay_dialog_msg));
        // The left button opens the system settings with a start for result.
        dialog.findViewById(R.id.ebpay_dialog_left).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
    }

    /**
     * Same as text, but for views inside a dialog.
     */
    private static String text2(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void facadeLogNamesTheCallingMethod() {
        // Captures java.util.logging output in memory.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(out, new java.util.logging.SimpleFormatter());
        // Routes the logging facade's output through this handler.
        com.baidu.android.common.logging.Log.setHandler(handler);
        // e logs at SEVERE together with the throwable.
        com.baidu.android.common.logging.Log.e("pay", "boom", new IllegalStateException("x"));
        // StreamHandler buffers its output, so it must be flushed before the bytes are read.
        handler.flush();
        String line = out.toString();
        // SimpleFormatter's default format puts the source class and method on the first line, so
        // this proves that the facade reports its caller, this test, rather than itself.
        assertTrue(line, line.contains("unnamed.WalletTest facadeLogNamesTheCallingMethod "));
        // The next line joins level, tag and message as "SEVERE: pay: boom", followed by the
        // exception.
        assertTrue(line, line.contains("SEVERE: pay: boom\njava.lang.IllegalStateException: x"));
    }
}
