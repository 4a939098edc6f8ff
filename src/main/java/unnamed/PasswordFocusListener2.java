package unnamed;

import android.view.View;

import com.bridetra.platform.util.m;
import com.bridetra.platform.view.user.a;

public class PasswordFocusListener2 implements View.OnFocusChangeListener {
    final a panel;

    public PasswordFocusListener2(a panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so the selector is applied on both focus gain and loss.
        a.l(panel).setBackgroundResource(m.c(
                a.d(panel), "dk_edittext_selector"));
    }
}
