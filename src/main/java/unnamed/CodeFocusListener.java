package unnamed;

import android.view.View;

import com.bridetra.platform.util.m;
import com.bridetra.platform.view.user.a;

public class CodeFocusListener implements View.OnFocusChangeListener {
    final a panel;

    public CodeFocusListener(a panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so the a.m background is reset on both gain and loss.
        a.m(panel).setBackgroundResource(m.c(
                a.d(panel), "dk_edittext_selector"));
    }
}
