package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetra.platform.ui.question.CommonQuestion;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.CommonQuestionHolder;

/**
 * 在线客服-常见问题适配器
 */
public class CommonQuestionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList items;

    public CommonQuestionAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Any element that is not a CommonQuestion throws ClassCastException here.
     */
    public CommonQuestion getEntry(int position) {
        return (CommonQuestion) items.get(position);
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
        CommonQuestionHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_fragment_common_item_title"), null);
            holder = new CommonQuestionHolder(this, null);
            // titleText shows the running number and valueText the question title, matching the
            // view ids they bind to.
            holder.titleText = (TextView) convertView.findViewById(ResourceUtil.getViewId(context, "dk_tv_question_number"));
            holder.valueText = (TextView) convertView.findViewById(ResourceUtil.getViewId(context, "dk_tv_question_title"));
            convertView.setTag(holder);
        } else {
            holder = (CommonQuestionHolder) convertView.getTag();
        }
        // With no entries, the row goes back unbound.
        if (items == null || items.size() == 0) {
            return convertView;
        }
        // The number is position plus one, so the first row reads "1".
        holder.titleText.setText(new StringBuilder(String.valueOf(position+1)).toString());
        holder.valueText.setText(getEntry(position).getTitle());
        return convertView;
    }
}
