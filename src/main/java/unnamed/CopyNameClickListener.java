/*
 * A clickable text span tied to one ContentData; a click builds, from the data's text, a copy with
 * every "@" and space removed, and changes neither the data nor the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.tiebasdk.data.ContentData;
import com.baidu.tiebasdk.util.TextLinkSpan;

/**
 * 点击时整理@用户名文本（结果未使用）
 * 
 */
public final class CopyNameClickListener extends TextLinkSpan {
    private ContentData data;

    public CopyNameClickListener(ContentData data, Context context) {
        super(context);
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        if (ContentData.getText(data) != null) {
            ContentData.getText(data).replace("@", "").replace(" ", "");
        }
    }
}
