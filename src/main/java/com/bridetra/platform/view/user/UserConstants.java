/*
 * Builds the user centre's main screen and holds the state behind it. The constructor inflates the
 * layout, binds buttons and inputs to listeners, starts the form in bind-phone mode, binds the
 * helper app's user service when that package is installed, and starts the first profile load.
 * Every platform request uses body() as its base and reports back through callbacks that change
 * this view only through the static accessors. The profile answer is the UserInfoResponse held in
 * info, which the notice and identity getters read. Record panels replace contentView inside
 * contentLayout through RecordListLauncher.open.
 */
package com.bridetra.platform.view.user;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.model.UserInfoResponse;
import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.SdkPreferences;

import unnamed.AccountFieldFocusListener;
import unnamed.AccountBackgroundFocusListener;
import unnamed.ClearAndSubmitClickListener;
import unnamed.CodeFieldFocusListener;
import unnamed.CodeFocusListener;
import unnamed.DialPhoneClickListener;
import unnamed.DouBalanceCallback;
import unnamed.EmailFocusListener;
import unnamed.ExtendViewClickListener;
import unnamed.IdentifyResultCallback;
import unnamed.IdentitySubmitClickListener;
import unnamed.NameFieldFocusListener;
import unnamed.NickFocusListener;
import unnamed.OldPhoneFieldFocusListener;
import unnamed.OldPhonePasswordFocusListener;
import unnamed.PasswordFieldFocusListener;
import unnamed.RealNameFocusListener;
import unnamed.RefreshClickListener;
import unnamed.UserCentreServiceClickListener;
import unnamed.UserCentreVerifyCountdownTask;
import unnamed.UserInfoCallback;

/**
 * The user centre's main view: the profile (account, phone, bind state, dou balance, notice),
 * the account-security form with identity verification, and the place where the card, points
 * and number-box panels open (contentLayout). It holds the helper app's user service while the
 * helper is installed.
 */
public class UserConstants extends FrameLayout {
    /**
     * Request ids for the profile, identity and code requests; the panels use 21 and 22, so each
     * id stays distinct.
     */
    public static final int REQUEST_USER_INFO = 11;
    public static final int REQUEST_IDENTIFY = 12;
    public static final int REQUEST_CODE = 13;
    /**
     * HELPER_PACKAGE and HELPER_ACTION form the explicit intent in onHelperInstalled; the package
     * is also checked at construction.
     */
    public static final String HELPER_PACKAGE = "com.bridetra.game.helper";
    public static final String HELPER_ACTION = "com.bridetra.game.helper.ex.uservice.IDKUserService";

    /** Where the helper app is downloaded from and its version, as the platform last said. */
    public static String downloadUrl;
    public static String downloadPackage;

    /**
     * Public so that RecordListLauncher.open can hide the profile and swap panels in
     * contentLayout.
     */
    public View contentView;
    public ViewGroup contentLayout;
    public View resultPanel;
    public ScrollView scrollView;
    public ViewGroup formPanel;
    /** Set when a helper action asked the user to log in again. */
    public boolean loginPending;
    public boolean reloginRequested;

    private final Activity activity;
    /**
     * Tied to the main looper, so tasks posted here, such as the code countdown, run on the UI
     * thread whatever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View progressView;
    private final TextView nicknameView;
    private final TextView phoneView;
    private final TextView bindInfoView;
    private final TextView douView;
    private final View notificationView;
    private final TextView notificationText;
    private final View identifyView;
    /**
     * Fades from 20% to full opacity; the constructor sets it to 800 ms, and it is only handed out
     * through getIdentifyAnimation.
     */
    private final Animation identifyAnimation = new AlphaAnimation(0.2f, 1f);
    private final EditText accountInput;
    private final EditText codeInput;
    private final EditText passwordInput;
    private final EditText emailInput;
    private final EditText nickInput;
    private final EditText nameInput;
    private final EditText numberInput;
    private final Button verifyButton;
    private final Button verifyButtonAlt;

    /**
     * refresh replaces this with a new object before each send, so the getters read the response
     * filled by the latest load. The constructor's refresh call means info is set once
     * construction finishes.
     */
    private UserInfoResponse info;
    /**
     * requesting stops refresh calls from overlapping, and counting stops sendCode calls from
     * overlapping. In this code, only resetState clears requesting, and only setCounting or a
     * detach clears counting.
     */
    private boolean requesting;
    private boolean counting;
    /**
     * Either 1 or 2: the last mode given to setFormMode, readable through getVerifyMode.
     */
    private int verifyMode;
    private double douBalance;
    private String userId;
    private String accountType;
    private String loginType;
    private String region;
    private String identifyFlag;
    private String phone;
    private String email;
    private String avatarUrl;
    private String identifyUrl;
    private String identifyName;
    private String identifyNumber;
    private com.bridetra.a.a.a.a.IDKUserService remoteService;

    /**
     * Keeps remoteService in step with the binding: it is filled when the helper's service
     * connects and set back to null when the service drops, so getRemoteService can return null at
     * any time.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            remoteService = com.bridetra.a.a.a.a.IDKUserService.Stub.asInterface(service);
        }

        public void onServiceDisconnected(ComponentName name) {
            remoteService = null;
        }
    };

    public UserConstants(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "dk_user_center"), this, true);
        scrollView = (ScrollView) find("dk_user_scroll");
        contentView = find("dk_user_content");
        contentLayout = (ViewGroup) find("dk_user_panel");
        resultPanel = find("dk_user_result");
        formPanel = (ViewGroup) find("dk_user_form");
        progressView = find("dk_user_progress");
        nicknameView = (TextView) find("dk_user_nickname");
        phoneView = (TextView) find("dk_user_phone");
        bindInfoView = (TextView) find("dk_user_bindinfo");
        douView = (TextView) find("dk_user_dou");
        notificationView = find("dk_user_notice");
        notificationText = (TextView) find("dk_user_notice_text");
        identifyView = find("dk_user_identify");
        accountInput = (EditText) find("dk_user_account");
        codeInput = (EditText) find("dk_user_code");
        passwordInput = (EditText) find("dk_user_password");
        emailInput = (EditText) find("dk_user_email");
        nickInput = (EditText) find("dk_user_nick");
        nameInput = (EditText) find("dk_user_name");
        numberInput = (EditText) find("dk_user_number");
        verifyButton = (Button) find("dk_user_verify");
        verifyButtonAlt = (Button) find("dk_user_verify_alt");
        identifyAnimation.setDuration(800);

        find("dk_user_refresh").setOnClickListener(new RefreshClickListener(this));
        find("dk_user_dial").setOnClickListener(new DialPhoneClickListener(this));
        find("dk_user_service").setOnClickListener(new UserCentreServiceClickListener(this));
        identifyView.setOnClickListener(new ExtendViewClickListener(this));
        find("dk_user_submit").setOnClickListener(new IdentitySubmitClickListener(this));
        find("dk_user_submit_again").setOnClickListener(new ClearAndSubmitClickListener(this));
        // setFormMode(1) just below sets accountInput's focus listener again; a view holds one
        // such listener, so the mode's listener is the one that stays.
        accountInput.setOnFocusChangeListener(new AccountBackgroundFocusListener(this));
        emailInput.setOnFocusChangeListener(new EmailFocusListener(this));
        nickInput.setOnFocusChangeListener(new NickFocusListener(this));
        // Starts in mode 1 so the inputs have their focus handling before any code is sent.
        setFormMode(1);
        // One listener serves both buttons: verifyButton sends in mode 1, and any other view, here
        // verifyButtonAlt, sends in mode 2.
        OnClickListener sendCode = new OnClickListener() {
            public void onClick(View v) {
                sendCode(v == verifyButton ? 1 : 2);
            }
        };
        verifyButton.setOnClickListener(sendCode);
        verifyButtonAlt.setOnClickListener(sendCode);
        // Maps the clicked view to a launcher type: dk_user_cards gives 1 (SummaryPanel),
        // dk_user_numbers gives 2 (AccountPanel), anything else gives 3 (DetailPanel). The ids are
        // resolved by name on each click.
        OnClickListener openPanel = new OnClickListener() {
            public void onClick(View v) {
                new RecordListLauncher(UserConstants.this, UserConstants.this.activity,
                        v.getId() == ResourceUtil.getViewId(getContext(), "dk_user_cards") ? 1
                        : v.getId() == ResourceUtil.getViewId(getContext(), "dk_user_numbers") ? 2 : 3);
            }
        };
        find("dk_user_cards").setOnClickListener(openPanel);
        find("dk_user_numbers").setOnClickListener(openPanel);
        find("dk_user_points").setOnClickListener(openPanel);
        // The service is bound only when the package is present at construction; if the helper is
        // installed later, other code must call onHelperInstalled.
        if (PackageUtil.isInstalled(activity, HELPER_PACKAGE, null)) {
            onHelperInstalled();
        }
        // Runs last because the profile and balance callbacks write into the views and fields set
        // above.
        refresh(this);
    }

    private View find(String name) {
        return findViewById(ResourceUtil.getViewId(getContext(), name));
    }

    /**
     * The form binds a new phone (mode 1) or verifies the old one (mode 2); each mode has its own
     * focus styling of the inputs.
     */
    private void setFormMode(int mode) {
        // Stores the mode and swaps in that mode's focus listeners on the account, code, password
        // and name inputs, replacing the other mode's listeners; emailInput and nickInput keep
        // theirs.
        verifyMode = mode;
        if (mode == 1) {
            accountInput.setOnFocusChangeListener(new AccountFieldFocusListener(this));
            codeInput.setOnFocusChangeListener(new CodeFieldFocusListener(this));
            passwordInput.setOnFocusChangeListener(new PasswordFieldFocusListener(this));
            nameInput.setOnFocusChangeListener(new NameFieldFocusListener(this));
        } else {
            accountInput.setOnFocusChangeListener(new OldPhoneFieldFocusListener(this));
            codeInput.setOnFocusChangeListener(new CodeFocusListener(this));
            passwordInput.setOnFocusChangeListener(new OldPhonePasswordFocusListener(this));
            nameInput.setOnFocusChangeListener(new RealNameFocusListener(this));
        }
    }

    /**
     * Base query string for every platform request. The uid is the current SDK user's, or empty
     * when nobody is logged in, and the session is read from SdkPreferences, or empty when absent.
     * Both are Uri-encoded, so a uid "a b" is sent as "a%20b"; callers append further fields
     * starting with &.
     */
    String body() {
        BDPlatformUser user = SdkContext.getInstance().getCurrentUser();
        return "uid=" + Uri.encode(user == null ? "" : user.getUid()) + "&session="
                + Uri.encode(SdkPreferences.getInstance(activity).getString("91sessionId", ""));
    }

    /** Asks the platform for a verify code to the phone typed in; the button counts down. */
    private void sendCode(int mode) {
        // While a countdown runs, further taps on either button do nothing.
        if (counting) {
            return;
        }
        // The mode changes before the request, so the inputs' focus styling follows the button
        // that was tapped.
        setFormMode(mode);
        counting = true;
        Button button = mode == 1 ? verifyButton : verifyButtonAlt;
        // Only the tapped button is disabled and greyed; the other one stays as it was.
        button.setEnabled(false);
        button.setBackgroundResource(ResourceUtil.getDrawableId(activity, "dk_btn_small_gray"));
        // The phone comes from accountInput in both modes.
        com.bridetra.platform.g.RequestManager.getInstance().post("user/code", REQUEST_CODE, body() + "&phone=" + Uri.encode(accountInput.getText().toString()),
                new unnamed.LogOnlyResponseCallback(com.bridetra.platform.i.a.a(), null));
        // The countdown starts at 60 as soon as the request is sent, without waiting for the
        // platform's answer, and its first run is posted to the main looper.
        handler.post(new UserCentreVerifyCountdownTask(this, 60));
    }

    /** Sends the identity typed in (real name and ID number); empty fields are marked. */
    public void submit() {
        // Both values are trimmed and kept in fields, where getIdentifyName and getIdentifyNumber
        // give the callback what was sent.
        identifyName = nameInput.getText().toString().trim();
        identifyNumber = numberInput.getText().toString().trim();
        // When either value is empty nothing is sent. The name field is marked if it is empty,
        // else the number field, so with both empty only the name shows the error.
        if (identifyName.length() == 0 || identifyNumber.length() == 0) {
            (identifyName.length() == 0 ? nameInput : numberInput).setBackgroundResource(
                    ResourceUtil.getDrawableId(activity, "dk_edittext_error"));
            return;
        }
        // The progress is shown here and nothing in this method hides it; setLoading(false) clears
        // it.
        setLoading(this, true);
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_IDENTIFY, com.bridetra.platform.g.RequestManager.resolveUrl("user/identify"),
                body() + "&name=" + Uri.encode(identifyName) + "&number=" + Uri.encode(identifyNumber),
                new com.bridetra.platform.model.ResponseBase()), new IdentifyResultCallback(this));
    }

    /** The helper app is installed: bind its user service. */
    public void onHelperInstalled() {
        // The explicit package makes the action resolve only to the helper app. BIND_AUTO_CREATE
        // starts its service if needed, and remoteService stays null until onServiceConnected
        // runs.
        Intent intent = new Intent(HELPER_ACTION);
        intent.setPackage(HELPER_PACKAGE);
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing counting lets a new code request start after the view is attached again.
        counting = false;
    }

    /**
     * This and getHelperService return the same binder, which is null while unbound.
     */
    public com.bridetra.a.a.a.a.IDKUserService getRemoteService() {
        return remoteService;
    }

    public com.bridetra.a.a.a.a.IDKUserService getHelperService() {
        return remoteService;
    }

    /** The platform's service phone. */
    public String getPhoneNumber() {
        // Read from SdkPreferences on each call; empty when nothing was stored.
        return SdkPreferences.getInstance(activity).getString("servicephonenum", "");
    }

    public String getResString(String name) {
        return activity.getString(ResourceUtil.getStringId(activity, name));
    }

    /** The identity page of a verified user (shown from the identity mark), and its title. */
    public String b() {
        return identifyUrl;
    }

    public String d() {
        return getResString("dk_user_identify_title");
    }

    public String getUserId() {
        return userId;
    }

    /** Reloads the profile and the dou balance unless a load is running. */
    public static void refresh(UserConstants o) {
        // A call while a load runs returns at once. requesting stays true until resetState is
        // called, so later refreshes do nothing until then.
        if (o.requesting) {
            return;
        }
        o.requesting = true;
        o.progressView.setVisibility(View.VISIBLE);
        o.info = new UserInfoResponse();
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_USER_INFO,
                com.bridetra.platform.g.RequestManager.resolveUrl("user/info"), o.body(), o.info), new UserInfoCallback(o));
        // The balance query runs alongside the profile request, each with its own callback, and
        // neither waits for the other.
        SdkController.queryDouBalance(o.activity, new DouBalanceCallback(o));
    }

    public static void resetState(UserConstants o) {
        // Something must call this after a load ends, or refresh stays blocked by its guard.
        o.requesting = false;
    }

    /** Takes the focus off the inputs and hides the keyboard before a submit. */
    public static void clearInputs(UserConstants o) {
        // findFocus searches only this view's tree, so focus elsewhere in the activity is left
        // alone; with nothing focused, the keyboard is not touched.
        View focus = o.findFocus();
        if (focus != null) {
            focus.clearFocus();
            ((android.view.inputmethod.InputMethodManager) o.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Shows the progress while the identity is being checked. */
    public static void setLoading(UserConstants o, boolean loading) {
        o.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static Activity getActivity(UserConstants o) {
        return o.activity;
    }

    public static EditText getAccountInput(UserConstants o) {
        return o.accountInput;
    }

    public static EditText getCodeInput(UserConstants o) {
        return o.codeInput;
    }

    public static EditText getNameInput(UserConstants o) {
        return o.nameInput;
    }

    public static EditText getPasswordInput(UserConstants o) {
        return o.passwordInput;
    }

    public static EditText getEmailInput(UserConstants o) {
        return o.emailInput;
    }

    public static EditText getNickInput(UserConstants o) {
        return o.nickInput;
    }

    public static Button getVerifyButton(UserConstants o) {
        return o.verifyButton;
    }

    public static Button getVerifyButtonAlt(UserConstants o) {
        return o.verifyButtonAlt;
    }

    public static int getVerifyMode(UserConstants o) {
        return o.verifyMode;
    }

    public static boolean isCounting(UserConstants o) {
        return o.counting;
    }

    public static void setCounting(UserConstants o, boolean counting) {
        o.counting = counting;
    }

    public static Handler getHandler(UserConstants o) {
        return o.handler;
    }

    public static double getDouBalance(UserConstants o) {
        return o.douBalance;
    }

    public static void setDouBalance(UserConstants o, double balance) {
        o.douBalance = balance;
    }

    public static TextView getDouView(UserConstants o) {
        return o.douView;
    }

    public static View getProgressView(UserConstants o) {
        return o.progressView;
    }

    public static TextView getNicknameView(UserConstants o) {
        return o.nicknameView;
    }

    public static TextView getPhoneView(UserConstants o) {
        return o.phoneView;
    }

    public static TextView getBindInfoView(UserConstants o) {
        return o.bindInfoView;
    }

    public static void setUserId(UserConstants o, String value) {
        o.userId = value;
    }

    public static void setAccountType(UserConstants o, String value) {
        o.accountType = value;
    }

    public static void setLoginType(UserConstants o, String value) {
        o.loginType = value;
    }

    public static void setRegion(UserConstants o, String value) {
        o.region = value;
    }

    public static void setIdentifyFlag(UserConstants o, String value) {
        o.identifyFlag = value;
    }

    public static String getIdentifyFlag(UserConstants o) {
        return o.identifyFlag;
    }

    public static void setPhone(UserConstants o, String value) {
        o.phone = value;
    }

    public static void setEmail(UserConstants o, String value) {
        o.email = value;
    }

    public static void setAvatarUrl(UserConstants o, String value) {
        o.avatarUrl = value;
    }

    public static void setIdentifyUrl(UserConstants o, String value) {
        o.identifyUrl = value;
    }

    /** "2": identity just confirmed by the platform, which the profile shows with an animation. */
    public static String getIdentifyType(UserConstants o) {
        return o.info.data.optString("identifyType");
    }

    public static Animation getIdentifyAnimation(UserConstants o) {
        return o.identifyAnimation;
    }

    public static View getIdentifyView(UserConstants o) {
        return o.identifyView;
    }

    /** The identity is kept per Baidu user (the same key as the session's). */
    public static String getIdentifyUserKey(UserConstants o) {
        // Uses the same uid as body(), and is empty when no user is logged in.
        BDPlatformUser user = SdkContext.getInstance().getCurrentUser();
        return user == null ? "" : user.getUid();
    }

    public static String getIdentifyName(UserConstants o) {
        return o.identifyName;
    }

    public static String getIdentifyNumber(UserConstants o) {
        return o.identifyNumber;
    }

    /** The platform's notice for this user, sent along with the profile ("1" shows it). */
    public static String getNotificationFlag(UserConstants o) {
        // This and the two notice getters below read the info object that the latest refresh
        // created.
        return o.info.data.optString("noticeFlag");
    }

    public static String getNotificationMessage(UserConstants o) {
        return o.info.data.optString("notice");
    }

    public static String getNotificationUrl(UserConstants o) {
        return o.info.data.optString("noticeUrl");
    }

    public static View getNotificationView(UserConstants o) {
        return o.notificationView;
    }

    public static TextView getNotificationText(UserConstants o) {
        return o.notificationText;
    }
}
