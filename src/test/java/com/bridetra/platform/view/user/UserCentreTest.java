/*
 * Exercises the user centre view (UserConstants) inside DKContainerActivity against an in-process
 * PlatformServer. start() initialises the SDK and logs player 42 in, waiting until the session id
 * is stored in SdkPreferences. open() shows VIEW_USER and waits for the profile panel. Tests seed
 * server records under "42/<kind>" with records(), tap views by R id, and read each panel's list
 * through list(rows), which polls until the adapter holds that many rows. stop() stops the server
 * and tears down the activity only when a test has built one.
 */
package com.bridetra.platform.view.user;

import static com.bridetra.platform.PlatformTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.PlatformTest;
import com.bridetra.game.helper.UserServiceStub;
import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.util.SdkPreferences;
import com.bridetra.server.PlatformServer;
import com.telvavio.plus.R;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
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
public class UserCentreTest {
    /**
     * In-process platform; tests write its maps and flags (records, codes, sessions, busy, notice)
     * to steer answers.
     */
    private PlatformServer server;
    private Activity game;
    /**
     * Null until open() or a test builds the activity; stop() checks for that.
     */
    private org.robolectric.android.controller.ActivityController<DKContainerActivity> controller;
    private DKContainerActivity centre;
    /**
     * The profile view shown by the container; its public resultPanel and contentLayout are read
     * directly.
     */
    private UserConstants user;

    /** The game has started the platform and player 42 has logged in; the session is open. */
    @Before
    public void start() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        server = PlatformServer.start(game);
        server.apps.put("1001", "key-1001");
        BDGameSDKSetting setting = new BDGameSDKSetting();
        setting.setAppID(1001);
        setting.setAppKey("key-1001");
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        final boolean[] started = new boolean[1];
        SdkController.init(game, setting, (code, desc, data) -> started[0] = true);
        waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return started[0]; });
        UserSessionManager.getInstance().remember(new BDPlatformUser("42", BDPlatformUser.UserType.Baidu, false, "player", "bduss-42"));
        SdkController.login(game, 1, null);
        // Login is complete once the server holds a session for 42 and the SDK has stored the
        // session id under "91sessionId".
        waitFor(() -> server.sessions.containsKey("42") && SdkPreferences.getInstance(game).getString("91sessionId", null) != null);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        if (controller != null) {
            // Lifecycle steps run in reverse order of setup: pause, stop, destroy.
            controller.pause().stop().destroy();
        }
    }


    /** Opens the user centre as the toolbar does, and waits for the profile. */
    private void open() throws Exception {
        Intent intent = new Intent(game, DKContainerActivity.class).putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_USER);
        controller = Robolectric.buildActivity(DKContainerActivity.class, intent).setup();
        centre = controller.get();
        user = (UserConstants) DKContainerActivity.getCurrentView(centre);
        // The profile request is asynchronous; the result panel shows only once it has loaded.
        waitFor(() -> user.resultPanel.getVisibility() == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsAccountBalanceAndNoticeRefreshesAndDialsTheService() throws Exception {
        server.notice = "Double points this week";
        // douBalances is a static map keyed by user id; 25.0 shows as "25 Dou", while 25.5 below
        // keeps its fraction.
        SdkController.douBalances.put("42", 25.0);
        open();
        // The nickname is "dk" followed by the user id.
        assertEquals("dk42", text(R.id.dk_user_nickname));
        assertEquals("unbound", text(R.id.dk_user_bindinfo));
        assertEquals("25 Dou", text(R.id.dk_user_dou));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.dk_user_notice).getVisibility());
        assertEquals("Double points this week", text(R.id.dk_user_notice_text));

        SdkController.douBalances.put("42", 25.5);
        // A stored phone for 42 makes the refreshed profile show the number and "bound".
        server.codes.put("42", "13800000000");
        centre.findViewById(R.id.dk_user_refresh).performClick();
        waitFor(() -> text(R.id.dk_user_phone).equals("13800000000"));
        assertEquals("bound", text(R.id.dk_user_bindinfo));
        assertEquals("25.5 Dou", text(R.id.dk_user_dou));

        centre.findViewById(R.id.dk_user_dial).performClick();
        // The dial intent is taken from the activity's queue, while the service intent below is
        // read from the application's queue.
        Intent dial = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-000-000", dial.getDataString());
        centre.findViewById(R.id.dk_user_service).performClick();
        assertEquals(com.baidu.bdgame.sdk.obf.j.ACTION_SERVICE, shadowOf(centre.getApplication()).getNextStartedActivity().getAction());
    }

    private int background(int id) {
        // getCreatedFromResId returns the drawable resource the background came from, so frame
        // styles can be compared by id.
        return shadowOf(centre.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private void type(int id, String text) {
        ((EditText) centre.findViewById(id)).setText(text);
    }

    @Test
    public void securityFormStylesFocusCountsTheCodeDownAndKeepsTheVerifiedIdentityPerUser() throws Exception {
        open();
        // An empty name is marked; focusing the field brings back its normal frame.
        centre.findViewById(R.id.dk_user_submit).performClick();
        // Submitting with an empty name marks the field with the error frame; focusing it restores
        // the selector frame.
        assertEquals(R.drawable.dk_edittext_error, background(R.id.dk_user_name));
        centre.findViewById(R.id.dk_user_name).requestFocus();
        assertEquals(R.drawable.dk_edittext_selector, background(R.id.dk_user_name));

        type(R.id.dk_user_account, "13800000000");
        Button verify = (Button) centre.findViewById(R.id.dk_user_verify);
        verify.performClick();
        // Idling runs the first countdown tick: 60 seconds, and the button stays disabled until it
        // ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Send again(60)", verify.getText().toString());
        assertFalse(verify.isEnabled());
        // One second of looper time takes the label from 60 to 59.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Send again(59)", verify.getText().toString());
        waitFor(() -> "13800000000".equals(server.codes.get("42")));
        // Once the countdown has ended a second code can be asked for.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("Get code", verify.getText().toString());
        type(R.id.dk_user_account, "13900000000");
        verify.performClick();
        waitFor(() -> "13900000000".equals(server.codes.get("42")));

        // The platform refuses a wrong ID number, then accepts the right one.
        type(R.id.dk_user_name, "Li Lei");
        // The platform refuses "123"; the toast follows and the progress view is hidden again.
        type(R.id.dk_user_number, "123");
        centre.findViewById(R.id.dk_user_submit).performClick();
        waitFor(() -> "Identity could not be verified".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, centre.findViewById(R.id.dk_user_progress).getVisibility());
        type(R.id.dk_user_number, "11010519491231002X");
        // The retry goes through dk_user_submit_again with the corrected number.
        centre.findViewById(R.id.dk_user_submit_again).performClick();
        waitFor(() -> "Identity verified".equals(ShadowToast.getTextOfLatestToast()));
        SdkPreferences prefs = SdkPreferences.getInstance(game);
        // Each key is a fixed prefix plus the user id, so every player's verified identity is kept
        // under separate keys.
        assertEquals("1", prefs.getString("identification42", null));
        assertEquals("Li Lei", prefs.getString("identifyname42", null));
        assertEquals("11010519491231002X", prefs.getString("identifynumber42", null));
        // The profile reloads with the identity mark, which opens the identity page.
        View mark = centre.findViewById(R.id.dk_user_identify);
        // The profile reloads after verification; waiting for the progress view to hide ensures
        // the mark is live.
        waitFor(() -> centre.findViewById(R.id.dk_user_progress).getVisibility() == View.GONE);
        mark.performClick();
        // The identity mark replaces the current view with a WebView that loads identify/42 from
        // the server.
        android.webkit.WebView page = (android.webkit.WebView) DKContainerActivity.getCurrentView(centre);
        assertEquals(server.url("identify/42"), shadowOf(page).getLastLoadedUrl());

        // Without the platform the network toast shows (nothing listens on port 1).
        SdkPreferences.getInstance(game).putString("platform_url", "http://127.0.0.1:1/");
        user.findViewById(R.id.dk_user_submit).performClick();
        // Only the toast text is checked; platform_url stays changed for the rest of this test.
        waitFor(() -> "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5\uff01".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** count records of kind for player 42, made by row(i). */
    private void records(String kind, int count, java.util.function.IntFunction<String> row) throws Exception {
        // org.json accepts the lenient rows below (single quotes, unquoted keys); the array
        // replaces any earlier one stored under "42/" + kind.
        JSONArray list = new JSONArray();
        for (int i = 0; i < count; i++) {
            list.put(new JSONObject(row.apply(i)));
        }
        server.records.put("42/" + kind, list);
    }

    /** The list of the panel now open, once its rows have come. */
    private ListView list(int rows) throws Exception {
        // Every panel puts its list in contentLayout under dk_panel_list; the adapter may be null
        // until the first load, hence the null check.
        ListView list = (ListView) user.contentLayout.findViewById(R.id.dk_panel_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private View row(ListView list, int position) {
        // A null convertView gives a freshly built row each time.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void myCardsCountThenListCouponsByPageCopyChargeCardsAndOfferTheHelperForPrizes() throws Exception {
        // useState cycles i % 3: row 0 is "0" (used stamp), row 1 is "1" (usage text), row 2 is
        // "2" (invalid stamp).
        records("coupons", 25, i -> "{platformName: 'P" + i + "', number: 'C" + i + "', useState: '" + (i % 3) + "', platformType: '1'}");
        // The card number is padded with spaces; the copy below yields it trimmed.
        records("chargeCards", 1, i -> "{cardNumber: ' 6225001 ', password: '9988', value: '50'}");
        records("prizeCards", 2, i -> "{id: 'p" + i + "', title: 'Prize " + i + "', useState: '" + i + "'}");
        open();
        centre.findViewById(R.id.dk_user_cards).performClick();
        // The summary shows all three counts, 25, 1 and 2, before any list opens.
        waitFor(() -> "数量：25张".equals(text(R.id.dk_summary_first_count)));
        assertEquals("数量：1张", text(R.id.dk_summary_second_count));
        assertEquals("数量：2张", text(R.id.dk_summary_third_count));

        // Coupons: 20 a page, the rest when the list has been scrolled to its end.
        centre.findViewById(R.id.dk_summary_first).performClick();
        ListView coupons = list(20);
        // Selecting row 19 and laying the list out at 480x800 brings its end on screen, which
        // loads the remaining 5 coupons.
        coupons.setSelection(19);
        coupons.layout(0, 0, 480, 800);
        list(25);
        View used = row(coupons, 0);
        assertEquals(View.VISIBLE, used.findViewById(R.id.dk_cashcoupon_use_iv).getVisibility());
        assertEquals(R.drawable.dk_prizecard_used, shadowOf(used.findViewById(R.id.dk_cashcoupon_use_iv).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row(coupons, 1).findViewById(R.id.dk_cashcoupon_use_tv).getVisibility());
        assertEquals(R.drawable.dk_prizecard_invaild, shadowOf(row(coupons, 2).findViewById(R.id.dk_cashcoupon_use_iv).getBackground()).getCreatedFromResId());

        // Charge cards: a long press copies the card number or the password.
        centre.findViewById(R.id.dk_user_cards).performClick();
        // Each card kind is reached again through My cards and its summary entry.
        waitFor(() -> "数量：1张".equals(text(R.id.dk_summary_second_count)));
        centre.findViewById(R.id.dk_summary_second).performClick();
        View card = row(list(1), 0);
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        card.findViewById(R.id.tv_chargecard_number).performLongClick();
        // The surrounding spaces are trimmed before copying.
        assertEquals("6225001", clipboard.getText().toString());
        assertEquals("卡号已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.tv_chargecardpassword).performLongClick();
        assertEquals("9988", clipboard.getText().toString());

        // Prize cards: a used one is stamped; exchanging without the helper app offers to install it.
        centre.findViewById(R.id.dk_user_cards).performClick();
        waitFor(() -> "数量：2张".equals(text(R.id.dk_summary_third_count)));
        centre.findViewById(R.id.dk_summary_third).performClick();
        ListView prizes = list(2);
        assertEquals(View.VISIBLE, row(prizes, 0).findViewById(R.id.iv_use_state).getVisibility());
        // Row 0 has useState "0" and shows the stamp; exchanging row 1 without the helper opens
        // the install dialog.
        row(prizes, 1).findViewById(R.id.btn_goprize).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pointsShowCreditsAndDebitsByTimeAfterRetryingWithoutNetworkAndAfterAFailedLoad() throws Exception {
        // Times are "12-01", "12-01", "12-02" (i / 2 + 1), only i = 1 is a debit, and amounts are
        // 20, 15, 10, so the total is 20 - 15 + 10 = 15.
        records("points", 3, i -> "{time: '12-0" + (i / 2 + 1) + "', description: 'D" + i + "', type: '" + (i == 1 ? 2 : 1) + "', amount: '" + (20 - 5 * i) + "'}");
        open();
        ConnectivityManager connectivity = (ConnectivityManager) centre.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null network makes the points request show the no-network panel and a dialog; the
        // saved info is restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        centre.findViewById(R.id.dk_user_points).performClick();
        waitFor(() -> user.contentLayout.findViewById(R.id.dk_panel_no_network).getVisibility() == View.VISIBLE);
        // The request found no network: the dialog offers the Wi-Fi settings.
        PlatformTest.click(ShadowDialog.getLatestDialog(), "Settings");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(centre).getNextStartedActivity().getAction());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // busy makes the server fail the load, so the retry shows the failed panel and hides the
        // no-network panel.
        server.busy = true;
        user.contentLayout.findViewById(R.id.dk_panel_no_network_retry).performClick();
        waitFor(() -> user.contentLayout.findViewById(R.id.dk_panel_load_failed).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, user.contentLayout.findViewById(R.id.dk_panel_no_network).getVisibility());

        server.busy = false;
        user.contentLayout.findViewById(R.id.dk_panel_load_failed_retry).performClick();
        ListView points = list(3);
        assertEquals("15", text(R.id.dk_panel_title));
        TextView credit = (TextView) row(points, 0).findViewById(R.id.lv_point_amount);
        assertEquals("+20积分", credit.getText().toString());
        // Credits show "+" in green; the debit below shows "-" in red.
        assertEquals(Color.parseColor("#67b64b"), credit.getCurrentTextColor());
        View debit = row(points, 1);
        assertEquals("-15积分", ((TextView) debit.findViewById(R.id.lv_point_amount)).getText().toString());
        assertEquals(Color.parseColor("#e04e34"), ((TextView) debit.findViewById(R.id.lv_point_amount)).getCurrentTextColor());
        // Row 1 shares row 0's date, so its date header is hidden; row 2 starts a new date and
        // shows it.
        assertEquals(View.GONE, debit.findViewById(R.id.lv_point_rl_title).getVisibility());
        assertEquals(View.VISIBLE, row(points, 2).findViewById(R.id.lv_point_rl_title).getVisibility());
    }

    @Test
    public void numberBoxShowsCodesWithLogoAndValueAndCopiesACode() throws Exception {
        // A real 4x4 PNG is served, so the logo can be decoded and shown.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        server.files.put("logo.png", png.toByteArray());
        String logo = server.url("files/logo.png");
        // Padded codes are copied trimmed, and the value "50" is shown with its unit.
        records("numbers", 2, i -> "{title: 'Game " + i + "', number: ' CODE-" + i + " ', value: '50', content: 'Gold', logoUrl: '" + logo + "'}");
        open();
        centre.findViewById(R.id.dk_user_numbers).performClick();
        View code = row(list(2), 1);
        assertEquals("50元", ((TextView) code.findViewById(R.id.tv_gamebox_value)).getText().toString());
        assertEquals("礼包内容：Gold", ((TextView) code.findViewById(R.id.tv_numberbox_content)).getText().toString());
        ImageView image = (ImageView) code.findViewById(R.id.iv_numberbox_gamelogo);
        // The logo loads asynchronously from the server URL.
        waitFor(() -> image.getDrawable() != null);

        code.findViewById(R.id.btn_gamenumberbox_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CODE-1", clipboard.getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onceTheHelperIsInstalledTheUserCentreBindsOpensAndExchangesThroughIt() throws Exception {
        records("prizeCards", 1, i -> "{id: 'p1', title: 'Prize', useState: '1'}");
        open();
        UserServiceStub helper = new UserServiceStub();
        // The helper reports "player", the name stored for user 42, and the bind sends it back in
        // command 8.
        helper.user = "player";
        shadowOf(centre.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(UserConstants.HELPER_ACTION).setPackage(UserConstants.HELPER_PACKAGE),
                new ComponentName(UserConstants.HELPER_PACKAGE, "UserService"), helper);
        PackageInfo info = new PackageInfo();
        info.packageName = UserConstants.HELPER_PACKAGE;
        info.versionName = "1.0";
        shadowOf(centre.getPackageManager()).installPackage(info);
        // The install broadcast makes the user centre bind the helper; getRemoteService becomes
        // non-null once it is connected.
        centre.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:" + UserConstants.HELPER_PACKAGE)));
        waitFor(() -> user.getRemoteService() != null);

        centre.findViewById(R.id.dk_user_numbers).performClick();
        waitFor(() -> user.contentLayout.findViewById(R.id.dk_panel_empty).getVisibility() == View.VISIBLE);
        user.contentLayout.findViewById(R.id.dk_panel_link).performClick();
        centre.findViewById(R.id.dk_user_cards).performClick();
        waitFor(() -> "数量：1张".equals(text(R.id.dk_summary_third_count)));
        centre.findViewById(R.id.dk_summary_helper).performClick();
        centre.findViewById(R.id.dk_summary_third).performClick();
        row(list(1), 0).findViewById(R.id.btn_goprize).performClick();
        // The helper receives, in order: 8 with the user and app credentials, 16 with the callback
        // action, and 1 with the prize to exchange.
        assertEquals("[8 {\"user\":\"player\",\"appid\":\"1001\",\"appkey\":\"key-1001\"}, "
                + "16 com.telvavio.plus.dk.callback, "
                + "1 {\"type\":2,\"id\":\"p1\",\"prizeType\":\"\",\"title\":\"Prize\",\"flag\":0}]", helper.commands.toString());
        // The helper has exchanged it: the dialog's confirm opens My cards again.
        android.app.Dialog exchanged = ShadowDialog.getLatestDialog();
        // "My cards" closes the dialog and reloads the cards summary.
        PlatformTest.click(exchanged, "My cards");
        assertFalse(exchanged.isShowing());
        waitFor(() -> "数量：1张".equals(text(R.id.dk_summary_third_count)));
    }

    @Test
    public void anExpiredSessionShowsTheSessionDialogInsteadOfTheProfile() throws Exception {
        // Without a server session the profile load fails, so the session dialog shows and the
        // result panel stays hidden.
        server.sessions.clear();
        Intent intent = new Intent(game, DKContainerActivity.class).putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_USER);
        controller = Robolectric.buildActivity(DKContainerActivity.class, intent).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, controller.get().findViewById(R.id.dk_user_result).getVisibility());
        // The game is told to log in again (2005): the player's session opens again.
        waitFor(() -> server.sessions.containsKey("42"));
        android.app.Dialog session = ShadowDialog.getLatestDialog();
        PlatformTest.click(session, "OK");
        assertFalse(session.isShowing());
    }
}
