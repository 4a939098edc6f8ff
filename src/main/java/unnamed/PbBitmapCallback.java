/*
 * Receives a loaded result for the reply editor of a NewPbActivity; a Bitmap is shown in the
 * writing area and the write model is marked as holding an image.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.adp.base.DataCallback;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbBitmapCallback extends DataCallback {

    private NewPbActivity activity;

    public PbBitmapCallback(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onBitmapLoaded(Object object) {
        // Results of any other type, null included, are ignored, so hasImage is set only together
        // with a bitmap.
        if(object instanceof Bitmap) {
            Bitmap bitmap = (Bitmap)object;
            if(bitmap != null) {
                this.activity.mView.setWriteImage(bitmap);
                this.activity.mWriteModel.setHasImage(true);
            }
        }
	}
}
