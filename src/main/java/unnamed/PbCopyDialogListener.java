/*
 * Handles choices in the copy dialog: item 0 copies the text of the post held in activity.postData
 * and then clears that field, so a later choice finds nothing to copy.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbCopyDialogListener implements DialogInterface.OnClickListener {

    private NewPbActivity activity;

    public PbCopyDialogListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(DialogInterface dialog, int id) {
        if (this.activity.postData != null && id == 0) {
        	this.activity.postData.copyText(this.activity);
        	this.activity.postData = null;
        }
	}
}
