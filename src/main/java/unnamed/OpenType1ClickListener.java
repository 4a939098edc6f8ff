package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.RecordListPanel;
import com.bridetra.platform.view.user.SummaryPanel;

/**
 * OnClickListener for opening a RecordListPanel of type 1
 */
public class OpenType1ClickListener implements View.OnClickListener {
    final SummaryPanel panel;

    /**
     * Creates a new instance of OpenType1ClickListener.
     *
     * @param   panel  the parent panel
     */
    public OpenType1ClickListener(final SummaryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v){
        // Type 1 selects the coupon record list in the panel's scroll listener and request
        // callback. The new panel is not kept here.
        new RecordListPanel(SummaryPanel.getContainer(this.panel), SummaryPanel.getContext(this.panel), 1,
                SummaryPanel.getHelperService(this.panel), SummaryPanel.getServiceConnection(this.panel));
    }
}
