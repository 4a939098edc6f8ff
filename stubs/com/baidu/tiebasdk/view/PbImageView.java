// Stands in for the forum SDK's post image view (outside code).
package com.baidu.tiebasdk.view;

import android.content.Context;
import android.widget.ImageView;

public class PbImageView extends ImageView {
    public PbImageView(Context context) {
        super(context);
    }
}
