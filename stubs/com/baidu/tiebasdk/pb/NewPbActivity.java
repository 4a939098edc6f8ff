// Stands in for the forum SDK's thread screen (outside code): the thread of the "thread_id"
// extra, opened at page "pn" (1 by default); its editors reply to the thread or to a post.
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.baidu.adp.base.DataCallback;
import com.baidu.tbadk.widget.richText.PhotoHelper;
import com.baidu.tbadk.widget.richText.RichText;
import com.baidu.tbadk.widget.richText.RichTextItem;
import com.baidu.tiebasdk.data.PostData;
import com.telvavio.plus.R;

import java.io.InputStream;
import java.util.ArrayList;

import unnamed.PbBitmapCallback;
import unnamed.PbClickListener;
import unnamed.PbCopyDialogListener;
import unnamed.PbDataCallback;
import unnamed.PbDialogClickListener;
import unnamed.PbEmptyListener;
import unnamed.PbImageClickListener;
import unnamed.PbImageViewFactory;
import unnamed.PbLoadMoreListener;
import unnamed.PbLongClickListener;
import unnamed.PbMessageHandler;
import unnamed.PbNoopClickListener;
import unnamed.PbPullDownListener;
import unnamed.PbRefreshRunnable;
import unnamed.PbScrollReloadListener;
import unnamed.PbScrollStateListener;
import unnamed.PbSubDataCallback;

public class NewPbActivity extends Activity {
    public PbView mView;
    public PbModel mPbModel;
    public PbModel.SubPbModel mSubPbModel;
    public final PbModel.WriteModel mWriteModel = new PbModel.WriteModel();
    public Handler mHandler;
    public PostData postData;
    public DialogInterface.OnClickListener mOnCopyClickListener;
    public boolean isShowKeyboard;
    public int imgIndex;
    private final DataCallback mBitmapCallback = new PbBitmapCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(new PbMessageHandler(this));
        mView = new PbView(this, new PbImageViewFactory(this), new PbClickListener(this));
        setContentView(mView);
        addContentView(mView.guide, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mView.setOnLoadMoreListener(new PbLoadMoreListener(this));
        mView.setOnPullDownListener(new PbPullDownListener(this));
        mView.setOnScrollListener(new PbScrollStateListener(this));
        mView.subList.setOnScrollListener(new PbScrollReloadListener(this));
        mView.eventListener = new PbEmptyListener(this);
        mView.imageSourceListener = new PbDialogClickListener(this);
        mView.imageClickListener = new PbImageClickListener(this);
        mOnCopyClickListener = new PbCopyDialogListener(this);
        mView.setOnPostLongClickListener(new PbLongClickListener(this));
        mView.title.setOnClickListener(new PbNoopClickListener(this));
        mSubPbModel = new PbModel.SubPbModel(new PbSubDataCallback(this));
        mPbModel = new PbModel(this, getIntent().getStringExtra("thread_id"), new PbDataCallback(this));
        mPbModel.loadPage(getIntent().getIntExtra("pn", 1));
    }

    public void closeActivity() { finish(); }

    public void showDownLoadDialog(int downloadMsg, int startMsg, String tag) {
        ImagePbActivity.showDownLoadDialog(downloadMsg, startMsg, tag, this);
    }

    /** Posts the editor's text and picture, then shows the last page. */
    public void postPbReply() {
        if (send(mView.replyEdit, null, (Bitmap) mView.camera.getTag())) {
            mView.setWriteImage(null);
            mWriteModel.setHasImage(false);
            mPbModel.loadPage(mPbModel.getPbData().totalPages + 1);
            mView.post(new PbRefreshRunnable(this));
        }
    }

    public void postSubPbReply(String postId) {
        if (send(mView.subEdit, postId, null))
            mSubPbModel.load();
    }

    /** Sends the edit's text, unless blank, and empties the edit. */
    private boolean send(EditText edit, String postId, Bitmap image) {
        String text = edit.getText().toString();
        if (text.trim().length() == 0) {
            mView.showToast(getString(R.string.tieba_pb_empty));
            return false;
        }
        mWriteModel.post(mPbModel.getThreadId(), postId, text, image);
        edit.setText("");
        return true;
    }

    /** The content of the post whose index-th picture (item) is url; imgIndex is set to it. */
    public RichText validImage(String url, int index) {
        for (PostData post : mPbModel.getPbData().getPostList()) {
            ArrayList<RichTextItem> items = post.getContent().getItems();
            if (index < items.size() && items.get(index).getUrl().equals(url)) {
                imgIndex = index;
                return post.getContent();
            }
        }
        return null;
    }

    public String encodeImageUrl(RichTextItem item) {
        return item.getImage().getUrl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 12004 || requestCode == 12005) {
            (requestCode == 12004 ? mView.replyEdit : mView.subEdit).append("@" + data.getStringExtra("name") + " ");
        } else if (requestCode == PhotoHelper.REQUEST_CAMERA || requestCode == PhotoHelper.REQUEST_ALBUM) {
            // The camera's photo, or the album's picture at its address
            Object bitmap = data.getParcelableExtra("data");
            if (data.getData() != null)
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
            mBitmapCallback.onBitmapLoaded(bitmap);
        }
    }
}
