// Stands in for the forum SDK's photo helper (outside code): asks the camera app for a photo or
// the album for a picture, for the host's onActivityResult.
package com.baidu.tbadk.widget.richText;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PhotoHelper {
    public static final int REQUEST_CAMERA = 12001, REQUEST_ALBUM = 12002;

    public static void takePhoto(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public static void pickFromAlbum(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
    }
}
