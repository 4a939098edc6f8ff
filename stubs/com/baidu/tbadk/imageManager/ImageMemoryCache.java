/*
 * Stand-in for the Tieba base kit's image cache (com.baidu.tbadk.imageManager). It keeps up to
 * capacity images by URL in the project's BdImageRecycler, which recycles each image it drops.
 */
package com.baidu.tbadk.imageManager;

import com.baidu.adp.widget.ImageView.BdImage;

import unnamed.BdImageRecycler;

public class ImageMemoryCache {
	private final BdImageRecycler images;

	public ImageMemoryCache(int capacity) {
		images = new BdImageRecycler(this, capacity);
	}

	public void putImage(String url, BdImage image) {
		images.put(url, image);
	}

	public BdImage getImage(String url) {
		return (BdImage) images.get(url);
	}

	public void removeImage(String url) {
		images.remove(url);
	}
}
