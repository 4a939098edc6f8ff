// Stands in for the forum SDK's forum screen (outside code): the sidebar counts over the list of
// the threads of the forum named by the "bar" extra, 20 a page, with previous/next page rows; a
// thread's row opens it, the write button a new thread. A signed-in account without a user name is asked to fill one in.
// The forum server is remote; the page is taken in-process from the threads it holds.
package com.baidu.tiebasdk.frs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.widget.ListView.BdListPage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.account.AccountData;
import com.baidu.tiebasdk.account.FillUserNameDialog;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.pb.NewPbActivity;
import com.baidu.tiebasdk.write.WriteActivity;
import com.telvavio.plus.R;

import java.util.ArrayList;

import unnamed.FrsScrollListener;
import unnamed.FrsSidebarReceiver;

public class FrsActivity extends Activity {
    public static class FrsView extends LinearLayout {
        public final TextView sidebarCounts;
        public final Button write;
        public final BdListView list;

        public FrsView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            sidebarCounts = new TextView(context);
            addView(sidebarCounts);
            write = new Button(context);
            write.setText(R.string.tieba_write_new);
            addView(write);
            list = new BdListView(context);
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        public void updateSidebar(SidebarModel model) {
            sidebarCounts.setText(getContext().getString(R.string.tieba_sidebar_counts, model.relayCount, model.atMeCount));
        }
    }

    public FrsView frsView;
    public SidebarModel mSidebarModel = new SidebarModel();
    public final FrsAdapter mAdapter = new FrsAdapter();
    public int mPage;
    private String mForumName;
    private FrsSidebarReceiver mReceiver;
    private TextView mPrePage, mNextPage;
    public FillUserNameDialog mFillUserNameDialog;

    public static void startAcitivity(Context context, String name, String from) {
        Intent intent = new Intent(context, FrsActivity.class);
        intent.putExtra("bar", name);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The usage clock starts when a forum opens, from openBar or from a link.
        TiebaSdkApp.init(this);
        TiebaSdkApp.onForumOpened();
        mForumName = getIntent().getStringExtra("bar");
        setTitle(mForumName);
        frsView = new FrsView(this);
        setContentView(frsView);
        frsView.updateSidebar(mSidebarModel);
        frsView.list.setAdapter(mAdapter);
        frsView.list.setOnScrollToBottomListener(new FrsScrollListener(this));
        frsView.write.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(FrsActivity.this, WriteActivity.class).putExtra("bar", mForumName));
            }
        });
        frsView.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(FrsActivity.this, NewPbActivity.class).putExtra("thread_id", ((ForumThread) mAdapter.getItem(position)).id).putExtra("from_frs", true));
            }
        });
        mPrePage = new TextView(this);
        mPrePage.setText(R.string.tieba_pre_page);
        mNextPage = new TextView(this);
        mNextPage.setText(R.string.tieba_next_page);
        mReceiver = new FrsSidebarReceiver(this);
        registerReceiver(mReceiver, new IntentFilter(FrsImageActivity.ACTION_SIDEBAR), RECEIVER_NOT_EXPORTED);
        showPage(1);
        if (TiebaSDK.accountBduss != null && (TiebaSDK.accountName == null || TiebaSDK.accountName.length() == 0)) {
            AccountData account = new AccountData();
            account.setBDUSS(TiebaSDK.accountBduss);
            mFillUserNameDialog = new FillUserNameDialog(this, account, new FillUserNameDialog.Callback() {
                public void onSuccess(AccountData named) {
                    TiebaSDK.accountName = named.getAccount();
                }
            });
            mFillUserNameDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        TiebaSdkApp.onForumClosed();
        super.onDestroy();
    }

    private void showPage(int page) {
        ArrayList<ForumThread> threads = ForumThread.inForum(mForumName);
        mPage = page;
        mAdapter.setThreads(threads.subList(Math.min((page - 1) * 20, threads.size()), Math.min(page * 20, threads.size())));
        frsView.list.setPrePage(page > 1 ? new BdListPage() {
            public View getView() { return mPrePage; }
            public void onClick() { showPage(mPage - 1); }
        } : null);
        frsView.list.setNextPage(threads.size() > page * 20 ? new BdListPage() {
            public View getView() { return mNextPage; }
            public void onClick() { showPage(mPage + 1); }
        } : null);
        frsView.list.setSelection(0);
    }
}
