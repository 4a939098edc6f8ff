/*
 * Handles the image source dialog through PhotoHelper: item 0 takes a photo and item 1 picks one
 * from the album.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.tbadk.widget.richText.PhotoHelper;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbDialogClickListener implements DialogInterface.OnClickListener {

    private NewPbActivity activity;

    public PbDialogClickListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(DialogInterface dialog, int id) {
        // The keyboard state is saved and the keyboard hidden for every choice, including ones
        // other than 0 and 1.
        this.activity.isShowKeyboard = this.activity.mView.isKeyboardShown();
        this.activity.mView.hideKeyboard();
        if (id == 0) {
            PhotoHelper.takePhoto(this.activity);
        } else if (id == 1) {
            PhotoHelper.pickFromAlbum(this.activity);
        }

	}
}
