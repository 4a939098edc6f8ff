package com.bridetra.platform.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetra.platform.model.PointRecord;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.RelativeItemHolder;

public class PointAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context = null;
	private ArrayList items = null;

	public PointAdapter(Context context, ArrayList items) {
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
	
	public View getView(int i, View view, ViewGroup viewGroup) {
		RelativeItemHolder holder = null;
		if (view == null) {
			view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_point_lv_item_port"),null);
			holder = new RelativeItemHolder(this, null);
			holder.titleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "lv_point_time"));
		    holder.subtitleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "lv_point_description"));
			holder.valueText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "lv_point_amount"));
			holder.statusText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "lv_point_info"));
			holder.contentLayout = (RelativeLayout)view.findViewById(ResourceUtil.getViewId(context, "lv_point_rl_title"));
			view.setTag(holder);
		} else {
			holder = (RelativeItemHolder) view.getTag();
		}
		holder.titleText.setText(((PointRecord) items.get(i)).getTime());
		holder.subtitleText.setText(((PointRecord) items.get(i)).getDescription());
		// Type "1" is a credit, with a plus sign in green; any other type is a debit, with a minus
		// sign in red. An amount of "20" becomes "+20积分".
		if(((PointRecord) items.get(i)).getType().equals("1")){
			holder.valueText.setText("+"+((PointRecord) items.get(i)).getAmount() + "积分");
			holder.valueText.setTextColor(Color.parseColor("#67b64b"));
		}else{
			holder.valueText.setText("-"+((PointRecord) items.get(i)).getAmount() + "积分");
			holder.valueText.setTextColor(Color.parseColor("#e04e34"));
		}
		// The time header is hidden when the time equals the previous row's time. Records with the
		// same time therefore share one header only when they are adjacent.
		if(i>0&&((PointRecord) items.get(i)).getTime().equals(((PointRecord) items.get(i-1)).getTime())){
			holder.contentLayout.setVisibility(View.GONE);
		}else{
			holder.contentLayout.setVisibility(View.VISIBLE);
		}
		
		// The first row always shows its header.
		if(i==0){
			holder.contentLayout.setVisibility(View.VISIBLE);
		}
		 
		return view;
	}
}
