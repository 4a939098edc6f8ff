// Stands in for the forum SDK's picture screen of the reply editor (outside code): the full-screen
// viewer on the picture of the "bitmap" extra.
package com.baidu.tiebasdk.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.baidu.tiebasdk.pb.ImageActivity;

public class WriteImageActivity extends ImageActivity {
    public static void startActivityForResult(Activity activity, Bitmap bitmap, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WriteImageActivity.class).putExtra("bitmap", bitmap), requestCode);
    }
}
