/*
 * Forwards thread-page load results from the model to the activity's view, where success redraws
 * the page and failure may end the activity.
 */
package unnamed;

import com.baidu.tiebasdk.data.PbData;
import com.baidu.tiebasdk.model.PbModelCallback;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbDataCallback implements PbModelCallback {

    private NewPbActivity activity;

    public PbDataCallback(NewPbActivity activity) {
        this.activity = activity;
    }
    
	@Override
	public final void onDataLoaded(PbData data) {
        // Binds the delivered data as is, with no success check.
        this.activity.mView.bindPbData(data);
	}
    
	@Override
	public final void onLoadResult(boolean result, int errorCode, int loadType, int position, PbData data, String errorMessage) {
        // Success also needs data; then the list, header, list images and host-mode display are
        // refreshed in that order, using the model's current view and host modes.
        if (result && data != null) {
            this.activity.mView.showPbData(data, loadType, position, this.activity.mPbModel.getViewMode());
            this.activity.mView.updateHeader(data);
            this.activity.mView.loadListImages();
            this.activity.mView.setHostMode(this.activity.mPbModel.getHostMode());
            return;
        }
        // A failure without a message changes nothing on screen; with one, loading stops, the
        // message is shown, and error codes 4 and 28 also finish the activity.
        if(errorMessage != null) {
            this.activity.mView.stopLoading();
            this.activity.mView.showToast(errorMessage);
            if((errorCode == 4 || errorCode == 28)) {
                this.activity.finish();
            }
        }
	}
}
