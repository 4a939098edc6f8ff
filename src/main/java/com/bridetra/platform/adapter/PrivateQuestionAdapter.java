package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.ui.question.MyQuestion;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.ExpandableItemHolder;

/**
 * 在线客服-我的问题适配器
 */
public class PrivateQuestionAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private Context context;
    private ArrayList items;

    public PrivateQuestionAdapter(Context context, ArrayList values) {
        this.context = context;
        this.items = values;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Any element that is not a MyQuestion throws ClassCastException here.
     */
    public MyQuestion getEntry(int position) {
        return (MyQuestion) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpandableItemHolder holder;
        if (convertView == null) {

            // The holder is created once per inflated row and found again through the view tag
            // when the row is recycled.
            convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_fragment_private_item_title"), null);
            holder = new ExpandableItemHolder(this, null);
            holder.titleText = (TextView) convertView.findViewById(ResourceUtil.getViewId(context, "dk_tv_my_question_title"));
            holder.subtitleText = (TextView) convertView.findViewById(ResourceUtil.getViewId(context, "dk_tv_my_question_time"));
            holder.valueText = (TextView) convertView.findViewById(ResourceUtil.getViewId(context, "dk_tv_question_status"));
            holder.statusText = (TextView) convertView.findViewById(ResourceUtil.getViewId(context, "dk_tv_my_question_reply"));
            holder.contentLayout = (LinearLayout)convertView. findViewById(ResourceUtil.getViewId(context, "dk_layout_my_question_reply"));
            convertView.setTag(holder);
        } else {
            holder = (ExpandableItemHolder) convertView.getTag();
        }
        // With no entries, the row goes back unbound.
        if (items == null || items.size() == 0) {
            return convertView;
        }
        holder.titleText.setText(getEntry(position).getTitle());
        // Time and status are filled into string resources that supply the pattern. Changing a
        // resource's placeholder changes how these values appear.
        holder.subtitleText.setText(String.format(context.getString(ResourceUtil.getStringId(context, "dk_customer_question_time")),getEntry(position).getTime()));
        holder.valueText.setText(String.format(context.getString(ResourceUtil.getStringId(context, "dk_customer_question_status")),getEntry(position).getStatus()));
        holder.statusText.setText(getEntry(position).getReply());

        // The reply block is hidden for a null or empty reply and shown otherwise. Visibility is
        // set on every bind because the row may be recycled.
        if (getEntry(position).getReply() == null) {
            holder.contentLayout.setVisibility(View.GONE);
        } else if ("".equals(getEntry(position).getReply())) {
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);

        }
        return convertView;
    }
}
