package unnamed;

import android.view.View;

import com.bridetra.platform.util.m;
import com.bridetra.platform.view.user.a;

public class NickFocusListener implements View.OnFocusChangeListener {
    final a panel;

    public NickFocusListener(a panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only on gaining focus; losing focus leaves the a.o background unchanged.
        if (hasFocus) {
            a.o(panel).setBackgroundResource(m.c(
                    a.d(panel), "dk_edittext_selector"));
        }
    }
}
