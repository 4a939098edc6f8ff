// Stands in for the forum SDK's image-wall item (outside code): draws the image of the URL it is
// tagged with once the cache holds it; startAnim fades it in.
package com.baidu.tiebasdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.AlphaAnimation;

import com.baidu.adp.widget.ImageView.BdImage;
import com.baidu.tbadk.imageManager.ImageMemoryCache;

public class ImageViewDrawer extends android.view.View {
    private final ImageMemoryCache cache;

    public ImageViewDrawer(Context context, ImageMemoryCache cache, String url) {
        super(context);
        this.cache = cache;
        setTag(url);
    }

    public void startAnim() {
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(300);
        fade.setFillAfter(true);
        startAnimation(fade);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BdImage image = cache.getImage((String) getTag());
        if (image != null && image.image != null)
            canvas.drawBitmap(image.image, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
}
