// Stands in for the forum SDK's waterfall (outside code): three columns ("lines") of items in a
// scroll view.
package com.baidu.tiebasdk.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class WaterfallView extends ScrollView {
    private final LinearLayout[] lines = new LinearLayout[3];
    private int count;

    public WaterfallView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new LinearLayout(context);
            lines[i].setOrientation(LinearLayout.VERTICAL);
            row.addView(lines[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row);
    }

    public View getLine(int index) {
        return lines[index];
    }

    public void addItem(View item, int height) {
        lines[count++ % lines.length].addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void removeAllItems() {
        for (LinearLayout line : lines)
            line.removeAllViews();
        count = 0;
    }
}
