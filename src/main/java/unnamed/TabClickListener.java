/*
 * Tab click handler. It sets the current item on the object from DKTabPageIndicator.a to the
 * tapped TabItemView's index and logs statistic "8" when that index is 2. On a repeat tap of the
 * current tab, it calls a(newT) on c(indicator) if that is not null.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.page.DKTabPageIndicator;

public class TabClickListener implements View.OnClickListener {
    final DKTabPageIndicator indicator;

    public TabClickListener(DKTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
        // The cast requires every view given this listener to be a TabItemView.
        TabItemView tabItemView = (TabItemView) v;
        // oldT is read before setCurrentItem, so a tap on the tab that is already selected can be
        // detected further down.
        int oldT = DKTabPageIndicator.a(indicator).getCurrentItem();
        int newT = tabItemView.getTabIndex();
        DKTabPageIndicator.a(indicator).setCurrentItem(newT);
        if (newT == 2) {
            com.bridetra.platform.i.a.a().a("8");
            com.bridetra.platform.i.a.a().a(DKTabPageIndicator.b(indicator), "cp_private_statistic");
        }
        if (oldT == newT && DKTabPageIndicator.c(indicator) != null) {
            DKTabPageIndicator.c(indicator).a(newT);
        }
    }
}
