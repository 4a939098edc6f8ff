/*
 * Touch listener that, on every touch, asks the owner's form panel not to intercept touch events.
 * It returns false, so the touched view still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bridetra.platform.view.user.RecordListPanel;

public class ScrollParentTouchListener implements View.OnTouchListener
{
    final RecordListPanel owner;

    public ScrollParentTouchListener(RecordListPanel parent)
    {
        this.owner = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RecordListPanel.getUserConstants(this.owner).formPanel.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
