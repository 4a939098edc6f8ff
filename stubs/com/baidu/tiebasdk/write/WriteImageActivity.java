// Stands in for the forum SDK's picture screen of the reply editor (outside code): the picture of
// the "bitmap" extra and a button that removes it from the reply (RESULT_OK).
package com.baidu.tiebasdk.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavio.plus.R;

public class WriteImageActivity extends Activity {
    public Button mRemove;

    public static void startActivityForResult(Activity activity, Bitmap bitmap, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WriteImageActivity.class).putExtra("bitmap", bitmap), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mRemove = new Button(this);
        mRemove.setText(R.string.tieba_write_remove_image);
        layout.addView(mRemove);
        ImageView image = new ImageView(this);
        image.setImageBitmap((Bitmap) getIntent().getParcelableExtra("bitmap"));
        layout.addView(image);
        setContentView(layout);
        mRemove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
