package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.RecordListPanel;
import com.bridetra.platform.view.user.SummaryPanel;

/**
 * OnClickListener for opening a RecordListPanel of type 2
 */
public class OpenType2ClickListener implements View.OnClickListener {
    final SummaryPanel panel;

    /**
     * Creates a new instance of OpenType2ClickListener.
     *
     * @param   panel  the parent panel
     */
    public OpenType2ClickListener(final SummaryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        // Type 2 selects the charge-card record list in the panel's scroll listener and request
        // callback. The new panel is not kept here.
        new RecordListPanel(SummaryPanel.getContainer(this.panel), SummaryPanel.getContext(this.panel), 2,
                SummaryPanel.getHelperService(this.panel), SummaryPanel.getServiceConnection(this.panel));
    }
}
