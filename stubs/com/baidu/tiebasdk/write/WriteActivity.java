// Stands in for the forum SDK's new-thread screen (outside code) for the forum of the "bar"
// extra: title, content and an optional picture from the album. Posting shows a cancellable
// waiting dialog while the post task talks to the forum server, which is remote; here the task
// puts the thread among the server's threads (data.ForumThread) after a network delay (0.5 s),
// unless it was cancelled. A posted thread ends the screen with RESULT_OK.
package com.baidu.tiebasdk.write;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PostData;
import com.telvavio.plus.R;

import java.io.InputStream;

import unnamed.DialogCancelListener;
import unnamed.StopImageLoadRunnable;

public class WriteActivity extends Activity {
    public static final int REQUEST_ALBUM = 12002;
    public EditText mTitle, mContent;
    public ImageView mImage;
    public Button mPost, mPickImage, mRemoveImage;
    public ProgressDialog mWaitingDialog;
    public BdAsyncTask mPostThreadTask;
    private BdAsyncTask mImageTask;
    private String mForum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mForum = getIntent().getStringExtra("bar");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mTitle = new EditText(this);
        layout.addView(mTitle);
        mContent = new EditText(this);
        layout.addView(mContent);
        mImage = new ImageView(this);
        layout.addView(mImage, new LinearLayout.LayoutParams(160, 120));
        mPickImage = new Button(this);
        mPickImage.setText(R.string.tieba_write_image);
        layout.addView(mPickImage);
        mRemoveImage = new Button(this);
        mRemoveImage.setText(R.string.tieba_write_remove_image);
        layout.addView(mRemoveImage);
        mPost = new Button(this);
        mPost.setText(R.string.tieba_write_post);
        layout.addView(mPost);
        setContentView(layout);
        mPickImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
            }
        });
        mRemoveImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mImage.post(new StopImageLoadRunnable(WriteActivity.this));
            }
        });
        mPost.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                post();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        stopLoadImage(null);
        final Uri uri = data.getData();
        mImageTask = new BdAsyncTask() {
            protected Object doInBackground(Object... params) {
                try {
                    InputStream in = getContentResolver().openInputStream(uri);
                    try {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    return null;
                }
            }

            protected void onPostExecute(Object bitmap) {
                mImageTask = null;
                if (bitmap != null)
                    mImage.setImageBitmap((Bitmap) bitmap);
            }
        };
        mImageTask.execute();
    }

    /** Stops a picture still loading and shows the given one (null: none). */
    public void stopLoadImage(Bitmap shown) {
        if (mImageTask != null) {
            mImageTask.cancel();
            mImageTask = null;
        }
        if (shown == null)
            mImage.setImageDrawable(null);
        else
            mImage.setImageBitmap(shown);
    }

    public void DeinitWaitingDialog() {
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
            mWaitingDialog = null;
        }
    }

    private void post() {
        final String title = mTitle.getText().toString().trim();
        final String content = mContent.getText().toString();
        if (title.length() == 0) {
            mTitle.setError(getString(R.string.tieba_write_no_title));
            return;
        }
        final boolean image = mImage.getDrawable() != null;
        mWaitingDialog = ProgressDialog.show(this, null, getString(R.string.tieba_write_posting), true, true);
        mWaitingDialog.setOnCancelListener(new DialogCancelListener(this));
        mPostThreadTask = new BdAsyncTask() {
            protected Object doInBackground(Object... params) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return null;
                }
                if (isCancelled())
                    return null;
                synchronized (ForumThread.all) {
                    String id = "w" + ForumThread.all.size();
                    ForumThread thread = ForumThread.post(id, mForum, title);
                    thread.posts.add(new PostData(id + "-1", content, image ? "forum://server/img/" + id : null));
                    return id;
                }
            }

            protected void onPostExecute(Object id) {
                mPostThreadTask = null;
                DeinitWaitingDialog();
                setResult(RESULT_OK, new Intent().putExtra("thread_id", (String) id));
                finish();
            }
        };
        mPostThreadTask.execute();
    }
}
