/*
 * Draws the BdImage's own image field rather than the bitmap passed to the superclass, scaled to
 * the drawable bounds. It draws only while that superclass bitmap is non-null and not recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.baidu.adp.widget.ImageView.BdImage;

public final class BdImageDrawable extends BitmapDrawable {
  private BdImage image;
  
  public BdImageDrawable(BdImage image, Bitmap bitmap) {
    super(bitmap);
    this.image = image;
  }
  
  @Override
  public final void draw(Canvas canvas) {
    if (this.image.image != null) {
      Bitmap bitmap = getBitmap();
      if (bitmap != null && !bitmap.isRecycled())
        canvas.drawBitmap(this.image.image, null, getBounds(), getPaint()); 
      return;
    } 
  }
}
