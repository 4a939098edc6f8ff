// Stands in for the forum SDK's thread screen (outside code): the thread of the "thread_id"
// extra, opened at page "pn" (1 by default).
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.tiebasdk.data.PostData;

import unnamed.PbCopyDialogListener;
import unnamed.PbDataCallback;
import unnamed.PbEmptyListener;
import unnamed.PbImageViewFactory;
import unnamed.PbLoadMoreListener;
import unnamed.PbLongClickListener;
import unnamed.PbMessageHandler;
import unnamed.PbNoopClickListener;
import unnamed.PbPullDownListener;
import unnamed.PbScrollStateListener;

public class NewPbActivity extends Activity {
    public PbView mView;
    public PbModel mPbModel;
    public Handler mHandler;
    public PostData postData;
    public DialogInterface.OnClickListener mOnCopyClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(new PbMessageHandler(this));
        mView = new PbView(this, new PbImageViewFactory(this));
        setContentView(mView);
        mView.setOnLoadMoreListener(new PbLoadMoreListener(this));
        mView.setOnPullDownListener(new PbPullDownListener(this));
        mView.setOnScrollListener(new PbScrollStateListener(this));
        mView.eventListener = new PbEmptyListener(this);
        mOnCopyClickListener = new PbCopyDialogListener(this);
        mView.setOnPostLongClickListener(new PbLongClickListener(this));
        mView.title.setOnClickListener(new PbNoopClickListener(this));
        mPbModel = new PbModel(getIntent().getStringExtra("thread_id"), new PbDataCallback(this));
        mPbModel.loadPage(getIntent().getIntExtra("pn", 1));
    }
}
