/*
 * Supplies PbImageView instances to an object pool for the activity, and strips a view's
 * background, image, tag and click listener when it is recycled or reset, so a reused view carries
 * nothing from its last use.
 */
package unnamed;

import android.widget.ImageView;

import com.baidu.adp.lib.pool.ObjectFactory;
import com.baidu.tiebasdk.pb.NewPbActivity;
import com.baidu.tiebasdk.view.PbImageView;

public final class PbImageViewFactory implements ObjectFactory {

    private NewPbActivity activity;

    public PbImageViewFactory(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final Object createView() {
		return new PbImageView(this.activity);
	}

	@Override
	public final void recycleView(Object object) {
		// recycleView and resetView clear the same four properties; only resetView returns the
		// view.
		ImageView imageView = (ImageView)object;
		imageView.setBackgroundResource(0);
		imageView.setImageDrawable(null);
		imageView.setTag(null);
		imageView.setOnClickListener(null);
	}

	@Override
	public final Object wrapView(Object object) {
		// Returns the same object after an ImageView cast, so any other type fails here.
		return (ImageView)object;
	}

	@Override
	public final Object resetView(Object object) {
		ImageView imageView = (ImageView)object;
		imageView.setBackgroundResource(0);
		imageView.setImageDrawable(null);
		imageView.setTag(null);
		imageView.setOnClickListener(null);
		return imageView;
	}

}
