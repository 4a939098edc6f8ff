// Stands in for the platform SDK's login Activity (outside code, not rebuilt here): hosts the
// login pages, forwards activity results to its listeners, and answers the game's login call.
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.BindMailView;
import com.baidu.bdgame.sdk.obf.BindPhoneView;
import com.baidu.bdgame.sdk.obf.InputPage;
import com.baidu.bdgame.sdk.obf.NavigationPage;
import com.baidu.bdgame.sdk.obf.PasswordDialog;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.SettingsProvider;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.bdgame.sdk.obf.VerifyPage;
import com.baidu.bdgame.sdk.obf.ViewControllerManager;
import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.gamesdk.IResponse;

import unnamed.ModeOneDialog;
import unnamed.ModeTwoDialog;
import unnamed.ModeZeroDialog;

public class LoginActivity extends Activity {
    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface a {
        void a(int requestCode, int resultCode, Intent data);
    }

    /** The page to open instead of the login start page: PAGE_MODIFY_PASSWORD, PAGE_BIND, PAGE_VERIFY_PHONE,
     *  PAGE_VERIFY_MAIL, PAGE_BIND_PHONE, PAGE_UPGRADE, PAGE_INPUT. */
    public static final String EXTRA_PAGE = "bdp_page";
    public static final String PAGE_MODIFY_PASSWORD = "modify_password";
    public static final String PAGE_BIND = "bind";
    public static final String PAGE_VERIFY_PHONE = "verify_phone";
    public static final String PAGE_VERIFY_MAIL = "verify_mail";
    public static final String PAGE_BIND_PHONE = "bind_phone";
    public static final String PAGE_UPGRADE = "upgrade";
    public static final String PAGE_INPUT = "input";
    /** The start page with the login dialog over it, in the layout mode of EXTRA_LAYOUT_MODE (0, 1, 2). */
    public static final String PAGE_LOGIN_DIALOG = "login_dialog";
    public static final String EXTRA_LAYOUT_MODE = "bdp_layout_mode";

    private static IResponse<Void> callback;
    private static int mode;
    private ViewControllerManager manager;
    private ActivityResultListener resultListener;
    private a listener;

    /** Opens the login screen; callback hears the game's login result. */
    public static void start(Context context, int loginMode, IResponse<Void> cb) {
        callback = cb;
        mode = loginMode;
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new ViewControllerManager(this);
        if (PAGE_MODIFY_PASSWORD.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new PasswordDialog(manager), null, false);
        } else if (PAGE_BIND.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new BindController(manager), null, false);
        } else if (PAGE_VERIFY_PHONE.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new BindPhoneView(manager), null, false);
        } else if (PAGE_VERIFY_MAIL.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new BindMailView(manager), null, false);
        } else if (PAGE_BIND_PHONE.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new gx(manager), getIntent().getExtras(), false);
        } else if (PAGE_UPGRADE.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new VerifyPage(manager), null, false);
        } else if (PAGE_INPUT.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            manager.show(new InputPage(manager), null, false);
        } else {
            manager.show(new NavigationPage(manager), null, false);
        }
        if (PAGE_LOGIN_DIALOG.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            int layout = getIntent().getIntExtra(EXTRA_LAYOUT_MODE, 0);
            SettingsProvider settings = SettingsProvider.getInstance();
            (layout == 1 ? new ModeOneDialog(this, "bdp_account_login", settings) : layout == 2
                    ? new ModeTwoDialog(this, "bdp_account_login", settings) : new ModeZeroDialog(this, "bdp_account_login", settings)).show();
        }
    }

    public ViewControllerManager getViewControllerManager() {
        return manager;
    }

    public void setActivityResultListener(ActivityResultListener l) {
        resultListener = l;
    }

    public void a(a l) {
        listener = l;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
        if (listener != null) {
            listener.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!manager.back()) {
            finishWithResult(-20, null);
        }
    }

    /** Ends the screen: 0 signs the remembered account in for the game, else the game hears -20. */
    public void finishWithResult(int code, String msg) {
        IResponse<Void> cb = callback;
        callback = null;
        finish();
        if (code == 0) {
            SdkController.login(this, mode, cb);
        } else if (cb != null) {
            cb.onResponse(-20, StringResolver.getString(this, "bd_game_login_fail"), null);
        }
    }
}
