// Stands in for the forum SDK's full-screen picture viewer (outside code): the pictures of the
// "url" extra from the "index"-th on; a tap shows the next. The image server is remote, so each
// picture shows as a plain colour of its address.
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tiebasdk.data.PbData;
import com.telvavio.plus.R;

import java.util.ArrayList;

public class ImageActivity extends Activity {
    public TextView mCounter;
    public ImageView mImage;
    public int mIndex;
    private ArrayList<String> mUrls;

    public static void startActivity(Context context, ArrayList urls, int index, PbData data) {
        context.startActivity(new Intent(context, ImageActivity.class).putStringArrayListExtra("url", urls).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrls = getIntent().getStringArrayListExtra("url");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mCounter = new TextView(this);
        layout.addView(mCounter);
        mImage = new ImageView(this);
        layout.addView(mImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
        mImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(mIndex + 1);
            }
        });
        show(getIntent().getIntExtra("index", 0));
    }

    private void show(int index) {
        mIndex = (index + mUrls.size()) % mUrls.size();
        mImage.setImageDrawable(new ColorDrawable(mUrls.get(mIndex).hashCode() | 0xff000000));
        mCounter.setText(getString(R.string.tieba_pb_image_index, mIndex + 1, mUrls.size()));
    }
}
