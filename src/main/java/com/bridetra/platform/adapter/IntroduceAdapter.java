package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetra.platform.model.IntroduceItem;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.RecordHolder;

/**
 * Lists question and answer pairs, each with a running number.
 */
public class IntroduceAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context = null;
	private ArrayList items = null;

	public IntroduceAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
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

	/**
	 * The holder is kept in the view tag, so a recycled row only has its texts reset.
	 */
	public View getView(int i, View view, ViewGroup viewGroup) {
		RecordHolder holder = null;
		if (view == null) {
			view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_introduce_lv_item_port"), null);
			holder = new RecordHolder(this, null);
			holder.titleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_introduce_question"));
	        holder.subtitleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_introduce_answer"));
			holder.valueText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "textView_index"));
			view.setTag(holder);
		} else {
			holder = (RecordHolder) view.getTag();
		}
		holder.titleText.setText(((IntroduceItem) items.get(i)).getQuestion());
		holder.subtitleText.setText(((IntroduceItem) items.get(i)).getAnswer());
		// The number shown is position plus one, so the first row reads "1".
		holder.valueText.setText(String.valueOf((i+1))+"");
		
		return view;
	}
}
