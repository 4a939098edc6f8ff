/*
 * Clickable text span that, when tapped, hands its ContentData's text, rather than its link, to
 * the inherited handleLink.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.tiebasdk.data.ContentData;
import com.baidu.tiebasdk.util.TextLinkSpan;

/**
 * 点击时按内容文本跳转
 * 
 */
public final class ForumClickListener extends TextLinkSpan {
    private ContentData data;

    public ForumClickListener(ContentData data, Context context) {
        super(context);
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        handleLink(ContentData.getText(data));
    }
}
