package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.RecordListPanel;
import com.bridetra.platform.view.user.SummaryPanel;

/**
 * OnClickListener for opening a RecordListPanel of type 3
 */
public class OpenType3ClickListener implements View.OnClickListener {
    final SummaryPanel panel;

    /**
     * Creates a new instance of OpenType3ClickListener.
     *
     * @param   panel  the parent panel
     */
    public OpenType3ClickListener(final SummaryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        // Type 3 is the prize-card list, whose adapter receives the helper service and connection
        // passed here. The new panel is not kept.
        new RecordListPanel(SummaryPanel.getContainer(this.panel), SummaryPanel.getContext(this.panel), 3,
                SummaryPanel.getHelperService(this.panel), SummaryPanel.getServiceConnection(this.panel));
    }
}
