// Stands in for the forum SDK's link span (outside code): a thread id opens the thread; a link
// with a scheme opens in the browser, any other text opens the forum of that name.
package com.baidu.tiebasdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;

import com.baidu.tiebasdk.frs.FrsActivity;
import com.baidu.tiebasdk.pb.NewPbActivity;

public abstract class TextLinkSpan extends ClickableSpan {
    private final Context context;

    public TextLinkSpan(Context context) {
        this.context = context;
    }

    protected void handleLink(String link) {
        if (link == null)
            return;
        if (link.contains("://"))
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        else
            FrsActivity.startAcitivity(context, link, null);
    }

    protected void handleThreadId(String tid) {
        context.startActivity(new Intent(context, NewPbActivity.class).putExtra("thread_id", tid));
    }
}
