/*
 * Loads the cached splash image off the UI thread and shows it on StartView's image view. The
 * worker reads a cached bean, and only when view.a accepts the bean's first two strings does it
 * read a bitmap named by the third. The UI step calls StartView.a with null, then with the bitmap.
 * It shows StartView.c(view), capped to StartView.d/e when too large, or else the dk_splash_logo
 * drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.bridetra.platform.view.StartView;

public class SplashImageTask extends AsyncTask<Void, Void, Bitmap> {
	final StartView view;

	public SplashImageTask(StartView view) {
		this.view = view;
	}

	protected Bitmap loadImage(Void[] params) {
		Bitmap loadedBitmap = null;
		com.bridetra.platform.bean.b bean = (com.bridetra.platform.bean.b)com.bridetra.platform.util.LoginNavigator.readObject(com.bridetra.platform.util.LoginNavigator.CACHE_DIR, com.bridetra.platform.util.LoginNavigator.SPLASH_FILE);
		if (bean != null) {
			String imageUrl = bean.a();
			String md5 = bean.b();
			String imagePath = bean.c();
			if (this.view.a(imageUrl, md5)) {
				if (imagePath != null) {
					// Keeps only the part after the last slash, so "splash/img.png" becomes
					// "img.png" inside CACHE_DIR; a path with no slash is used as is.
					int index = imagePath.lastIndexOf("/");
					if (index != -1) {
						imagePath = imagePath.substring(index + 1);
					}
				}
				loadedBitmap = com.bridetra.platform.util.LoginNavigator.readBitmap(com.bridetra.platform.util.LoginNavigator.CACHE_DIR, imagePath, (BitmapFactory.Options) null);
			}
			
		}
		if (loadedBitmap != null) {
			return loadedBitmap;
		} else {
			return null;
		}
	}
	
	
	protected void showImage(Bitmap bitmap) {
		StartView.a(this.view, null);
		if (bitmap != null) {
			StartView.a(this.view, bitmap);
			// Limits apply only when a side exceeds them. Example: a 1200-wide bitmap with d = 800
			// is capped to width 800 and aligned by FIT_END, since max sizes take effect with
			// adjustViewBounds.
			if ((StartView.c(this.view).getWidth() > StartView.d(this.view))
					|| (StartView.c(this.view).getHeight() > StartView.e(this.view))) {
				StartView.f(this.view).setAdjustViewBounds(true);
				StartView.f(this.view).setMaxHeight(StartView.e(this.view));
				StartView.f(this.view).setMaxWidth(StartView.d(this.view));
				StartView.f(this.view).setScaleType(android.widget.ImageView.ScaleType.FIT_END);
			}
			StartView.f(this.view).setImageBitmap(StartView.c(this.view));
		} else {
			StartView.f(this.view).setAdjustViewBounds(true);
			StartView.f(this.view).setMaxHeight(StartView.e(this.view));
			StartView.f(this.view).setMaxWidth(StartView.d(this.view));
			StartView.f(this.view).setScaleType(android.widget.ImageView.ScaleType.FIT_END);
			StartView.f(this.view).setImageResource(com.bridetra.platform.util.ResourceUtil.getDrawableId(StartView.g(this.view), "dk_splash_logo"));
		}
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		// Runs on the AsyncTask worker, so the file reads stay off the UI thread; onPostExecute
		// runs on the UI thread.
		return loadImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		showImage(bitmap);
	}
}
