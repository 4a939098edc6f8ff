// Stands in for the forum SDK's full-screen picture viewer (outside code): the "index"-th of the
// pictures of the "url" extra, titled with its place, or the "bitmap" extra. The image server is
// remote, so a picture of it shows as a colour of its address.
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.baidu.tiebasdk.data.PbData;

import java.util.ArrayList;

public class ImageActivity extends Activity {
    public static void startActivity(Context context, ArrayList urls, int index, PbData data) {
        context.startActivity(new Intent(context, ImageActivity.class).putStringArrayListExtra("url", urls).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("url");
        int index = getIntent().getIntExtra("index", 0);
        ImageView picture = new ImageView(this);
        picture.setImageBitmap((Bitmap) getIntent().getParcelableExtra("bitmap"));
        if (urls != null) {
            setTitle((index + 1) + " / " + urls.size());
            picture.setBackgroundColor(urls.get(index).hashCode() | 0xff000000);
        }
        setContentView(picture);
    }
}
