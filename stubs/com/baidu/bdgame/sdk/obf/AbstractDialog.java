// Stands in for the game SDK's login dialog (outside code, not rebuilt here): the account
// server's login form over the login screen, titled by the string resource key, its window laid
// out in the subclass's layout mode: 0 a centred window, 1 the right half of the screen, 2 the
// whole screen.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platformsdk.LoginActivity;

public abstract class AbstractDialog extends Dialog {
    protected AbstractDialog(Context context, String key, SettingsProvider settings, Object extra) {
        super(context);
        ViewStyle style = new ViewStyle();
        configure(style);
        View form = new LoginView(new AccountLoginController(((LoginActivity) context).getViewControllerManager()), true).getView();
        form.setScaleX(style.scale);
        form.setScaleY(style.scale);
        setTitle(StringResolver.getString(context, key));
        setContentView(form);
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        int mode = style.layoutMode;
        getWindow().setLayout(mode == 2 ? ViewGroup.LayoutParams.MATCH_PARENT : mode == 1 ? screen.widthPixels / 2 : screen.widthPixels * 4 / 5,
                mode == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(mode == 1 ? Gravity.RIGHT : Gravity.CENTER);
    }

    protected abstract void configure(ViewStyle style);
}
