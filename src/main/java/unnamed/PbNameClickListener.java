/*
 * On a click, shows ImagePbActivity's download dialog with two string resources found by name and
 * the label name_click, resolving the activity from the stored ImagePbAdapter through getActivity
 * for each argument.
 */
package unnamed;

import android.view.View;

import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.pb.ImagePbActivity;

public final class PbNameClickListener implements View.OnClickListener {

    private com.baidu.tiebasdk.pb.ImagePbAdapter activity;

    public PbNameClickListener(com.baidu.tiebasdk.pb.ImagePbAdapter activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View view) {
		ImagePbActivity.showDownLoadDialog(TiebaSDK.getStringIdByName(com.baidu.tiebasdk.pb.ImagePbAdapter.getActivity(this.activity), "download_tieba_full_from_name"), TiebaSDK.getStringIdByName(com.baidu.tiebasdk.pb.ImagePbAdapter.getActivity(this.activity), "start_full_tieba_from_name"), "name_click", com.baidu.tiebasdk.pb.ImagePbAdapter.getActivity(this.activity));
	}
}
