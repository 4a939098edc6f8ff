// Stands in for the game SDK's login form (outside code, not rebuilt here): account, password
// and captcha fields, the saved-account drop-down, the login, quick-play, SMS, third-party, register and back
// buttons, number-pad keys and the help and find-password links, with the project's listeners
// attached. The passport form logs in through PassportLoginClickListener, the account server's form
// through AccountServerLoginClickListener.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.controller.ViewController;

import unnamed.LoginAccountListCallback;
import unnamed.LoginRegisterClickListener;
import unnamed.AddressLoadClickListener;
import unnamed.CancelClickListener;
import unnamed.CheckAccountCallable;
import unnamed.AccountServerLoginClickListener;
import unnamed.NumPadKey1Listener;
import unnamed.NumPadKey3Listener;
import unnamed.NumPadKey4Listener;
import unnamed.NumPadKey5Listener;
import unnamed.FindPasswordLinkClickListener;
import unnamed.UnfoldArrowFocusListener;
import unnamed.CaptchaClearIconFocusListener;
import unnamed.CaptchaClearIconWatcher;
import unnamed.CaptchaClearIconClickListener;
import unnamed.ClearInputClickListener;
import unnamed.KeyboardDoneListener;
import unnamed.CaptchaRefreshClickListener;
import unnamed.AccountClearIconFocusListener;
import unnamed.PasswordClearIconFocusListener;
import unnamed.ClearIconWatcher;
import unnamed.PasswordClearIconClickListener;
import unnamed.LoadAccountListCallable;
import unnamed.PassportLoginClickListener;
import unnamed.AccountClearIconWatcher;
import unnamed.QuickLoginClickListener;
import unnamed.ServicePhoneResultCallback;
import unnamed.SmsRegisterClickListener;
import unnamed.ToggleFoldClickListener;

public class LoginView {
    private final ViewController controller;
    private final View view;
    private final EditText account;
    private final EditText password;
    private final EditText captcha;
    private final View passwordClear;
    private final View accountList;
    private final ImageView fold;
    private Account selected;
    private AccountListAdapter adapter;
    private PassportLoginCallback loginCallback;
    private String smsKey;
    private String captchaId = "";
    private a actionListener;

    public LoginView(ViewController controller) {
        this(controller, false);
    }

    public LoginView(ViewController controller, boolean accountServer) {
        this.controller = controller;
        Context ctx = controller.getContext();
        view = LayoutInflater.from(ctx).inflate(ResourceUtil.getLayoutId(ctx, "bdp_layout_login"), null);
        account = (EditText) find("bdp_login_account");
        password = (EditText) find("bdp_login_password");
        captcha = (EditText) find("bdp_login_captcha");
        passwordClear = find("bdp_login_password_clear");
        accountList = find("bdp_login_account_list");
        fold = (ImageView) find("bdp_login_fold");

        find("bdp_login_btn").setOnClickListener(accountServer ? new AccountServerLoginClickListener(this) : new PassportLoginClickListener(this));
        find("bdp_login_quick").setOnClickListener(new QuickLoginClickListener(this));
        find("bdp_login_sms").setOnClickListener(new SmsRegisterClickListener(this));
        find("bdp_login_register").setOnClickListener(new LoginRegisterClickListener(this));
        find("bdp_login_cancel").setOnClickListener(new CancelClickListener(this));
        find("bdp_login_key_1").setOnClickListener(new NumPadKey1Listener(this));
        find("bdp_login_key_3").setOnClickListener(new NumPadKey3Listener(this));
        find("bdp_login_key_4").setOnClickListener(new NumPadKey4Listener(this));
        find("bdp_login_key_5").setOnClickListener(new NumPadKey5Listener(this));
        getTitleView(this).setOnClickListener(new AddressLoadClickListener(this));
        getAddressLinkView(this).setOnClickListener(new FindPasswordLinkClickListener(this));
        accountList.setOnFocusChangeListener(new UnfoldArrowFocusListener(this));
        fold.setOnClickListener(new ToggleFoldClickListener(this));
        password.addTextChangedListener(new ClearIconWatcher(this));
        password.setOnFocusChangeListener(new PasswordClearIconFocusListener(this));
        passwordClear.setOnClickListener(new PasswordClearIconClickListener(this));
        account.setOnFocusChangeListener(new AccountClearIconFocusListener(this));
        account.addTextChangedListener(new AccountClearIconWatcher(this));
        account.addTextChangedListener(new unnamed.EmailAutoCompleteWatcher((android.widget.AutoCompleteTextView) account));
        find("bdp_login_third").setOnClickListener(b -> VerifyCodeRequester.thirdPartyLogin(ctx, new unnamed.ThirdPartyLoginCallback(this)));
        getAccountClearIcon(this).setOnClickListener(new ClearInputClickListener(this));
        captcha.addTextChangedListener(new CaptchaClearIconWatcher(this));
        captcha.setOnFocusChangeListener(new CaptchaClearIconFocusListener(this));
        getCaptchaClearIcon(this).setOnClickListener(new CaptchaClearIconClickListener(this));
        find("bdp_login_captcha_image").setOnClickListener(new CaptchaRefreshClickListener(this));
        KeyboardDoneListener done = new KeyboardDoneListener(this);
        account.setOnEditorActionListener(done);
        password.setOnEditorActionListener(done);
        captcha.setOnEditorActionListener(done);

        // The service phone is the account server's number.
        VerifyCodeRequester.servicePhone(ctx, new ServicePhoneResultCallback(this));

        // The saved accounts load off the main thread and fill the form on it.
        new BaseLoader(ctx.getApplicationContext()) {
            private java.util.List<Account> accounts;

            public void load(Object listener) {
                accounts = new LoadAccountListCallable(context, 5).call();
                post(0, null);
            }

            public void handleAction(Object listener, int code, String msg) {
                ((LoginAccountListCallback) listener).handleResult(code, msg, accounts);
            }
        }.start(new LoginAccountListCallback(this));
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(controller.getContext(), name));
    }

    public View getView() {
        return view;
    }

    public View a() {
        return view;
    }

    public static ViewController getViewController(LoginView v) {
        return v.controller;
    }

    public static EditText getAccountEdit(LoginView v) {
        return v.account;
    }

    public static EditText getAccountInput(LoginView v) {
        return v.account;
    }

    public static EditText getPasswordEdit(LoginView v) {
        return v.password;
    }

    public static EditText getPasswordInput(LoginView v) {
        return v.password;
    }

    public static EditText getCaptchaEdit(LoginView v) {
        return v.captcha;
    }

    /** The key of the captcha shown; empty while the passport asks for none. */
    public static String getCaptchaId(LoginView v) {
        return v.captchaId;
    }

    /** Shows the captcha row with a new captcha. */
    public static void refreshCaptcha(LoginView v) {
        android.graphics.Bitmap[] image = new android.graphics.Bitmap[1];
        v.captchaId = AccountService.getInstance().newCaptcha(image);
        ((ImageView) v.find("bdp_login_captcha_image")).setImageBitmap(image[0]);
        v.captcha.setText("");
        v.find("bdp_login_captcha_row").setVisibility(View.VISIBLE);
    }

    public static View getAccountClearIcon(LoginView v) {
        return v.find("bdp_login_account_clear");
    }

    public static View getClearButton(LoginView v) {
        return v.find("bdp_login_account_clear");
    }

    public static View getCaptchaClearIcon(LoginView v) {
        return v.find("bdp_login_captcha_clear");
    }

    public static View getPasswordClearIcon(LoginView v) {
        return v.passwordClear;
    }

    /** Recomputes whether the login button is enabled: both fields hold text. */
    public static void onInputChanged(LoginView v) {
        v.find("bdp_login_btn").setEnabled(v.account.length() > 0 && v.password.length() > 0);
    }

    public static Account getSelectedAccount(LoginView v) {
        return v.selected;
    }

    public static void setSelectedAccount(LoginView v, Account a) {
        v.selected = a;
    }

    public static AccountListAdapter getAccountAdapter(LoginView v) {
        return v.adapter;
    }

    public static void setAccountAdapter(LoginView v, AccountListAdapter a) {
        v.adapter = a;
    }

    public static View getAccountListView(LoginView v) {
        return v.accountList;
    }

    public static View getAccountDropdown(LoginView v) {
        return v.accountList;
    }

    public static View getAccountList(LoginView v) {
        return v.accountList;
    }

    public static ImageView getDropDownArrow(LoginView v) {
        return v.fold;
    }

    public static ImageView getFoldIcon(LoginView v) {
        return v.fold;
    }

    public static PassportLoginCallback getLoginCallback(LoginView v) {
        return v.loginCallback;
    }

    public static void setLoginCallback(LoginView v, PassportLoginCallback cb) {
        v.loginCallback = cb;
    }

    public static View getServicePhoneLayout(LoginView v) {
        return v.find("bdp_login_service_layout");
    }

    public static android.widget.TextView getServicePhoneView(LoginView v) {
        return (android.widget.TextView) v.find("bdp_login_service_phone");
    }

    public static View getSmsButton(LoginView v) {
        return v.find("bdp_login_sms");
    }

    public static String getSmsKey(LoginView v) {
        return v.smsKey;
    }

    public static void setSmsKey(LoginView v, String key) {
        v.smsKey = key;
    }

    /** Register mode while no account is saved on the device; else the SMS button is fast play. */
    public static boolean isRegisterMode(LoginView v) {
        return !new CheckAccountCallable(v.controller.getContext(), 1).call();
    }

    /** The passport's answer: 0 signs the account in, remembers it and finishes; else a toast. */
    public static void onLoginResult(LoginView v, String account, int code, PassportUserInfo info) {
        Context ctx = v.controller.getContext();
        v.controller.loadStatusHide();
        if (code == PassportManager.CAPTCHA_NEEDED) {
            refreshCaptcha(v);
            ToastUtil.show(ctx, ResourceUtil.getStringId(ctx, "bdp_error_captcha"));
            return;
        }
        if (code != 0 || info == null) {
            ToastUtil.show(ctx, ResourceUtil.getStringId(ctx, "bdp_error_fail_login"));
            return;
        }
        AccountStore.getInstance().save(ctx, new Session(info.getToken(), account, new UserId(info.getUid(), 0)));
        VerifyCodeRequester.setLoginType(ctx, 0);
        UserSessionManager.getInstance().remember(
                new BDPlatformUser(info.getUid(), BDPlatformUser.UserType.Baidu, false, account, info.getToken()));
        v.controller.setFinishActivityCallbackResult(0, ctx.getString(ResourceUtil.getStringId(ctx, "bdp_passport_login")), null);
    }

    /** What the owning page does on the form's action and cancel buttons. */
    public interface a {
        void a();

        void b();

        default void onAction() {
            a();
        }

        default void onCancel() {
            b();
        }
    }

    public static a getActionListener(LoginView v) {
        return v.actionListener;
    }

    public static void setActionListener(LoginView v, a l) {
        v.actionListener = l;
    }

    public static android.widget.TextView getServicePhoneText(LoginView v) {
        return getServicePhoneView(v);
    }

    /** The help link; its text titles the page it opens. */
    public static android.widget.TextView getTitleView(LoginView v) {
        return (android.widget.TextView) v.find("bdp_login_help");
    }

    /** The find-password link; its text titles the page it opens. */
    public static android.widget.TextView getAddressLinkView(LoginView v) {
        return (android.widget.TextView) v.find("bdp_login_find_pass");
    }

    // The same accessors under the short names the twin listeners call.
    public static EditText a(LoginView v) {
        return v.account;
    }

    public static View b(LoginView v) {
        return getAccountClearIcon(v);
    }

    public static void c(LoginView v) {
        onInputChanged(v);
    }

    public static EditText d(LoginView v) {
        return v.password;
    }

    public static ViewController e(LoginView v) {
        return v.controller;
    }

    public static ImageView f(LoginView v) {
        return v.fold;
    }

    public static View g(LoginView v) {
        return v.accountList;
    }

    public static View h(LoginView v) {
        return v.accountList;
    }

    public static View i(LoginView v) {
        return v.passwordClear;
    }

    public static android.widget.TextView j(LoginView v) {
        return getTitleView(v);
    }

    public static Account k(LoginView v) {
        return v.selected;
    }

    public static View l(LoginView v) {
        return getServicePhoneLayout(v);
    }

    public static android.widget.TextView m(LoginView v) {
        return getServicePhoneView(v);
    }

    public static AccountListAdapter n(LoginView v) {
        return v.adapter;
    }

    public static void a(LoginView v, Account account) {
        v.selected = account;
    }

    public static void a(LoginView v, AccountListAdapter adapter) {
        v.adapter = adapter;
    }

    /** A number-pad key: its digit is typed into the password field. */
    public static void a(LoginView v, String key) {
        v.password.append(key);
    }

    /** Quick play's answer: 0 finishes (the guest is signed in), else a toast of data. */
    public static void onQuickLoginResult(LoginView v, int code, String data) {
        Context ctx = v.controller.getContext();
        v.controller.loadStatusHide();
        if (code == 0) {
            VerifyCodeRequester.setLoginType(ctx, 2);
            v.controller.setFinishActivityCallbackResult(0, ctx.getString(ResourceUtil.getStringId(ctx, "bdp_passport_login")), null);
        } else {
            ToastUtil.show(ctx, data);
        }
    }
}
