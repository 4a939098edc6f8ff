package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.menu.g;

public class SubmitClickListener implements View.OnClickListener {
    final g group;

    public SubmitClickListener(g group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Runs only when TapGuard.isTooSoon() is false and g.c(group) is true. It resets both input backgrounds,
        // calls g.f, then records statistic "7".
        if (!com.bridetra.platform.ui.b.TapGuard.isTooSoon() && g.c(group)) {
            g.d(group).setBackgroundResource(
                    ResourceUtil.getDrawableId(group.a_3, "dk_payment_edittext_selector"));
            g.e(group).setBackgroundResource(
                    ResourceUtil.getDrawableId(group.a_3, "dk_payment_edittext_selector"));
            g.d(group).setPadding(com.bridetra.platform.util.DensityUtil.dipToPx(group.a_3, 4.0f), com.bridetra.platform.util.DensityUtil.dipToPx(group.a_3, 4.0f), 0, 0);
            g.f(group);
            com.bridetra.platform.i.a.a().a("7");
            com.bridetra.platform.i.a.a().a(group.a_3, "cp_submit_statistic");
        }
    }
}
