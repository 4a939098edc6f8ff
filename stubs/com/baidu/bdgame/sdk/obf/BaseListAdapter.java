// Stands in for the pay center's channel list adapter base (outside code, not rebuilt here): one
// row per channel with icon, title and subtitle; a click on an enabled row selects it.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseListAdapter extends BaseAdapter {
    private final Context context;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemTotal();

    public abstract String getItemTitle(int i);

    public abstract String getItemSubtitle(int i);

    public abstract int getItemIcon(int i);

    public abstract boolean isItemEnabled(int i);

    public abstract void onItemSelected(int i);

    protected abstract int getSelectedPosition();

    public abstract ChannelItem getChannelItem(int i);

    @Override
    public int getCount() {
        return getItemTotal();
    }

    @Override
    public Object getItem(int i) {
        return getChannelItem(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        ImageView icon = new ImageView(context);
        icon.setImageResource(getItemIcon(i));
        TextView title = new TextView(context);
        title.setText(getItemTitle(i));
        TextView subtitle = new TextView(context);
        subtitle.setText(getItemSubtitle(i));
        row.addView(icon);
        row.addView(title);
        row.addView(subtitle);
        row.setEnabled(isItemEnabled(i));
        row.setSelected(i == getSelectedPosition());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemEnabled(i)) {
                    onItemSelected(i);
                }
            }
        });
        return row;
    }
}
