/*
 * Clickable span for a link in post content: it first tries to read a thread id from the link with
 * the thread-path pattern, then with the thread-parameter pattern, and opens that thread through
 * handleThreadId. Only when neither pattern yields an id that is handled without an exception is
 * the whole link passed to handleLink.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.tiebasdk.data.ContentData;
import com.baidu.tiebasdk.util.TextLinkSpan;
import com.baidu.tiebasdk.util.TiebaLog;

import java.util.regex.Matcher;

/**
 * 
 * 超链接跳转
 * 
 */
public final class LinkClickListener extends TextLinkSpan {
    private ContentData data;
    /** The login form of an address link (UrlResultHandler); the forum's links have none. */
    com.baidu.bdgame.sdk.obf.LoginView loginView;

    public LinkClickListener(ContentData data, Context context) {
        super(context);
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Matcher matcher = ContentData.getThreadPathPattern().matcher(ContentData.getLink(data));
        if (matcher.find()) {
            try {
                String pid = matcher.group();
                // 取最后一个"/"之后的部分
                handleThreadId(pid.substring(pid.lastIndexOf("/") + 1));
                return;
            } catch (Exception ex) {
                TiebaLog.e(getClass().getName(), "onClick", ex.toString());
            }
        }

        matcher = ContentData.getThreadParamPattern().matcher(ContentData.getLink(data));
        if (matcher.find()) {
            try {
                String pid = matcher.group();
                // 取最后一个"="之后的部分
                handleThreadId(pid.substring(pid.lastIndexOf("=") + 1));
                return;
            } catch (Exception ex) {
                TiebaLog.e(getClass().getName(), "onClick", ex.toString());
            }
        }

        handleLink(ContentData.getLink(data));
    }
}
