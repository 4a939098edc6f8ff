// Stands in for the forum SDK's full-screen picture viewer (outside code): the "bitmap" extra, or
// the "index"-th "url", shown as a colour of its address (the image server is remote).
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
