package com.bridetra.platform.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetra.platform.model.NumberBoxItem;
import com.bridetra.platform.util.ImageLoader;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.CopyClickListener;

/**
 * Adapter of Box number
 */
public class NumberBoxAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context = null;
    private ArrayList items = null;
    private ImageLoader imageLoader;

    public NumberBoxAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = new ImageLoader();
    }

    /**
     * The copy listener receives the adapter itself and reads its context and list through these
     * static accessors.
     */
    public static Context getContext(NumberBoxAdapter adapter) {
        return adapter.context;
    }

    public static ArrayList getItems(NumberBoxAdapter adapter) {
        return adapter.items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    boolean loaded = false;

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Orientation is read only when a row is inflated, and a recycled row keeps the layout
            // it was made with. Both layouts must define every id looked up below.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_numberbox_lv_item_land"), null);
            } else {
                view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_numberbox_lv_item_port"), null);
            }
            holder = new ViewHolder(this);
            holder.titleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_game_title"));
            holder.endTimeText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_game_endtime"));
            holder.numberText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_game_number"));
            holder.valueText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_gamebox_value"));
            holder.contentText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_numberbox_content"));
            holder.logoImage = (ImageView) view.findViewById(ResourceUtil.getViewId(context, "iv_numberbox_gamelogo"));
            holder.moreImage = (ImageView) view.findViewById(ResourceUtil.getViewId(context, "iv_numberbox_more"));
            holder.copyButton = (Button) view.findViewById(ResourceUtil.getViewId(context, "btn_gamenumberbox_copy"));
            holder.contentLayout = (RelativeLayout) view.findViewById(ResourceUtil.getViewId(context, "rl_content"));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleText.setText(((NumberBoxItem) items.get(i)).getTitle());
        holder.endTimeText.setText(((NumberBoxItem) items.get(i)).getEndTime());
        holder.numberText.setText(((NumberBoxItem) items.get(i)).getNumber());
        // The value gets a currency suffix, so "50" shows as "50元".
        holder.valueText.setText(((NumberBoxItem) items.get(i)).getValue() + "元");
        // The content text is prefixed with a label, so "A" shows as "礼包内容：A".
        holder.contentText.setText("礼包内容：" + ((NumberBoxItem) items.get(i)).getContent());
        Log.e("iamge", ((NumberBoxItem) items.get(i)).getLogoUrl());
        // The logo is requested on every bind, for the URL of the item this row now shows.
        imageLoader.loadImage(((NumberBoxItem) items.get(i)).getLogoUrl(), this,holder);
        // The more icon is hidden on every row.
        holder.moreImage.setVisibility(View.GONE);
        // The copy listener is remade with the current position, so a recycled row copies its
        // present item.
        holder.copyButton.setOnClickListener(new CopyClickListener(this,i));
        return view;
    }
}
