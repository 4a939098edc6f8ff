/*
 * Back button handler for a NavigationPage. It calls showPrevious with null and falls back to
 * finishActivityFromController only when that call returns false.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.NavigationPage;

/**
 * Goes back one page, or closes the activity when there is no previous page.
 */
public final class NavigationBackClickListener implements View.OnClickListener {
    final NavigationPage owner;

    public NavigationBackClickListener(NavigationPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        boolean shown = owner.showPrevious(null);
        // showPrevious returning false means nothing was shown, so the whole activity is finished
        // instead.
        if (!shown) {
            owner.finishActivityFromController();
        }
    }
}
