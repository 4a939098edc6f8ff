/*
 * Finishes the exit page's activity through its controller when clicked; the clicked view does not
 * matter.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ExitPage;

public final class ExitClickListener implements View.OnClickListener {
    final ExitPage owner;

    public ExitClickListener(ExitPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finishActivityFromController();
    }
}
