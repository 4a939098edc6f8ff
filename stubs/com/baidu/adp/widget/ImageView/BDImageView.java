/*
 * Stand-in for the adp framework's image view (com.baidu.adp.widget.ImageView). It shows a
 * BdImage that is still in memory, and its default resource in place of a missing or recycled
 * one.
 */
package com.baidu.adp.widget.ImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.adp.lib.listener.ImageListener;

import unnamed.EmptyImageListener;

public class BDImageView extends ImageView {
	private ImageListener mImageListener;
	private int mDefaultResource = 0;

	public BDImageView(Context context) {
		this(context, null);
	}

	public BDImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImageListener = new EmptyImageListener(this);
	}

	public void setDefaultResource(int resId) {
		mDefaultResource = resId;
	}

	public void setImage(BdImage image) {
		if (image != null && image.image != null)
			setImageDrawable(image.getDrawable());
		else
			setImageResource(mDefaultResource);
	}
}
