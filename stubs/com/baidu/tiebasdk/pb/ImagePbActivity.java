// Stands in for the forum SDK's image-mode thread screen (outside code): the pictures of the
// thread of the "thread_id" extra, taken in-process from the server's threads. Its download
// dialog offers to start the full forum app when it is installed, or else to download it.
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.baidu.tiebasdk.SdkConfig;
import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PostData;

import java.util.ArrayList;

public class ImagePbActivity extends Activity {
    public static final String FULL_APP = "com.baidu.tieba";
    public ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForumThread thread = ForumThread.all.get(getIntent().getStringExtra("thread_id"));
        mList = new ListView(this);
        mList.setAdapter(new ImagePbAdapter(this, thread == null ? new ArrayList<PostData>() : thread.posts));
        setContentView(mList);
    }

    /** Asks to start the full app (startMsg) or, not installed, to download it (downloadMsg); tag names the stat event of a yes. */
    public static void showDownLoadDialog(int downloadMsg, int startMsg, final String tag, final Activity activity) {
        final boolean installed = TiebaSdkApp.getInstance().isTiebaInstalled;
        new AlertDialog.Builder(activity)
                .setMessage(installed ? startMsg : downloadMsg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (SdkConfig.getInstance().isStatEnabled())
                            StatService.onEvent(activity, tag, installed ? "start" : "download", 1);
                        if (installed)
                            activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(FULL_APP));
                        else
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + FULL_APP)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
