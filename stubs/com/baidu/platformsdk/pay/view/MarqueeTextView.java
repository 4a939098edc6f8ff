// Stands in for the pay center's notice line (outside code, not rebuilt here): the first notice of
// its adapter that has a title, scrolled along the line by the project's MarqueeHandler; a tap
// hands that notice's link to the link listener.
package com.baidu.platformsdk.pay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.MarqueeAdapter;

import unnamed.MarqueeHandler;

public class MarqueeTextView extends TextView {
    public interface OnLinkClickListener {
        void onLinkClick(int index, String url);
    }

    private final MarqueeHandler marquee = new MarqueeHandler(this);
    private MarqueeAdapter adapter;
    private int index = -1;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setHorizontallyScrolling(true);
    }

    public MarqueeHandler getMarquee() {
        return marquee;
    }

    public void setAdapter(MarqueeAdapter adapter) {
        this.adapter = adapter;
        index = -1;
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            if (adapter.isSelectable(i)) {
                index = i;
            }
        }
        setVisibility(index < 0 ? GONE : VISIBLE);
        setText(index < 0 ? "" : adapter.getTitle(index));
    }

    public void setOnLinkClickListener(final OnLinkClickListener l) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onLinkClick(index, adapter.getDescription(index));
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && index >= 0) {
            marquee.start(-1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(-marquee.getOffset(), 0);
        super.onDraw(canvas);
    }
}
