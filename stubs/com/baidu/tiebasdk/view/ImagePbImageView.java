// Stands in for the forum SDK's image-mode post picture (outside code).
package com.baidu.tiebasdk.view;

import android.content.Context;
import android.widget.ImageView;

public class ImagePbImageView extends ImageView {
    public ImagePbImageView(Context context) {
        super(context);
    }
}
