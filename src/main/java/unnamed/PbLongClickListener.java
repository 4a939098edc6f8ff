/*
 * On a long press, puts the post stored under tag_clip_board in the view's SparseArray tag into
 * activity.postData and opens the copy dialog when a post is found.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbLongClickListener implements View.OnLongClickListener {

    private NewPbActivity activity;

    public PbLongClickListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final boolean onLongClick(View view) {
		// The tag must be a SparseArray or null; true is returned on both paths, so every long
		// press is consumed.
		SparseArray tag = (SparseArray)view.getTag();
        if(tag != null) {
        	// postData is overwritten, even with null, on each tagged long press.
        	this.activity.postData = (PostData)tag.get(TiebaSDK.getResIdByName(this.activity, "tag_clip_board"));
            if(this.activity.postData != null) {
                this.activity.mView.showCopyDialog(this.activity.mOnCopyClickListener);
            }
            return true;
        }
        return true;
	}
}
