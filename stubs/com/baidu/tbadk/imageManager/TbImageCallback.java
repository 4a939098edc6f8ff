/*
 * Stand-in for the Tieba base kit's image-loaded callback (com.baidu.tbadk.imageManager).
 */
package com.baidu.tbadk.imageManager;

import com.baidu.adp.widget.ImageView.BdImage;

public interface TbImageCallback {
	void imageLoaded(BdImage image, String url, boolean flag);
}
