package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bridetra.platform.view.user.SummaryPanel;

/**
 * OnTouchListener for resolving scroll conflict
 */
public class ScrollConflictTouchListener implements View.OnTouchListener {
    final SummaryPanel panel;

    /**
     * Creates a new instance of ScrollConflictTouchListener.
     *
     * @param   panel  the parent panel
     */
    public ScrollConflictTouchListener(final SummaryPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event){
        // Runs on every touch event and stops the outer scroll view from taking the gesture.
        // Returning false leaves the event to the touched view.
        SummaryPanel.getContainer(this.panel).scrollView.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
