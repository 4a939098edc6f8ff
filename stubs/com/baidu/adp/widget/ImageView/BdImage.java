/*
 * Stand-in for the adp framework's image holder (com.baidu.adp.widget.ImageView). Its drawable is
 * the project's BdImageDrawable, which draws nothing once the image is recycled.
 */
package com.baidu.adp.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import unnamed.BdImageDrawable;

public class BdImage {
	public Bitmap image;

	public BdImage(Bitmap image) {
		this.image = image;
	}

	public Drawable getDrawable() {
		return new BdImageDrawable(this, image);
	}

	public void recycle() {
		if (image != null) {
			image.recycle();
			image = null;
		}
	}
}
