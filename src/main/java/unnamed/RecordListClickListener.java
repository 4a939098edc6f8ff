package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.RecordListLauncher;
import com.bridetra.platform.view.user.RecordListPanel;

/**
 * OnClickListener that opens a RecordListLauncher of type 2.
 */
public class RecordListClickListener implements View.OnClickListener {
    final RecordListPanel panel;

    /**
     * Creates a new instance of RecordListClickListener.
     *
     * @param   panel  the parent panel
     */
    public RecordListClickListener(final RecordListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {

        // Creates the launcher for type 2 with the panel's container and context. The new instance
        // is not kept.
        new RecordListLauncher(RecordListPanel.getContainer(this.panel), RecordListPanel.getContext(this.panel), 2);
    }
}
