/*
 * Clickable span that stores its text, URL and context, ignores its ThreadData argument and does
 * nothing on click, so its only effect is how the linked text is drawn.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.tiebasdk.data.ThreadData;

/** 
 * 超链接span
 * */
public final class LinkSpan extends ClickableSpan {
    private String text = null;
    private String url = null;
    private Context context = null;

    public LinkSpan(ThreadData mThreadInfo, Context context, String text, String url) {
        this.text = text;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The colour is an opaque ARGB value (alpha FF); turning off underline and fake bold
        // overrides the default link look.
        ds.setColor(0xFF6793DA);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(false);
    }

}
