/*
 * Handles sub-reply load results: the message is shown and loading stopped for every result, then
 * failures may close the activity and successes with data fill the sub-reply panel.
 */
package unnamed;

import com.baidu.tiebasdk.data.SubPbData;
import com.baidu.tiebasdk.model.SubPbModelCallback;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbSubDataCallback implements SubPbModelCallback {

    private NewPbActivity activity;

    public PbSubDataCallback(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onSubDataResult(boolean result, int errorCode, String errorMessage, SubPbData data) {
        // Runs before result is checked, so success and failure both show the message and stop the
        // loading indicator.
        this.activity.mView.showToast(errorMessage);
        this.activity.mView.stopSubPbLoading();
        if (!result) {
            // Error codes 4 and 28 close the activity only in sub-reply mode; other failures just
            // return.
            if ((errorCode == 4 || errorCode == 28)) {
                if (this.activity.mPbModel.isSubPbMode()) {
                	this.activity.closeActivity();
                }
            }
            return;
        }
        if (data != null) {
            // Also reads extra info from the thread model's PbData.
            this.activity.mView.showSubPbData(data, this.activity.mPbModel.getPbData().getExtraInfo());
        }
    }
}
