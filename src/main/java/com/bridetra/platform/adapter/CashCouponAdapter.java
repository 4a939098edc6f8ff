package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetra.platform.model.CashCoupon;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.CashCouponHolder;

/**
 * Adapter of CashCoupon card
 */
public class CashCouponAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context = null;
	private ArrayList items = null;

	public CashCouponAdapter(Context context, ArrayList items) {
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
	 * Rows are recycled. The holder in the view tag keeps the findViewById results, so every field
	 * must be set again on each bind.
	 */
	public View getView(int i, View view, ViewGroup viewGroup) {
		CashCouponHolder holder = null;
		if (view == null) {
			// The layout is looked up by resource name, so renaming it in the resources breaks
			// this lookup.
			view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_tool_lv_cashcard_port"), null);
			holder = new CashCouponHolder(this, null);
			holder.nameText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "dk_cashcoupon_platform_type_tv"));
			holder.idText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "dk_cashcoupon_date_type_tv"));
			holder.valueText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "dk_cashcoupon_number"));
			holder.iconImage = (ImageView) view.findViewById(ResourceUtil.getViewId(context, "dk_cashcoupon_use_iv"));
			holder.arrowImage = (ImageView) view.findViewById(ResourceUtil.getViewId(context, "dk_cashcoupon_platform_type_iv"));
			holder.balanceText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "dk_cashcoupon_use_tv"));
			view.setTag(holder);
		} else {
			holder = (CashCouponHolder) view.getTag();
		}
		holder.nameText.setText(((CashCoupon) items.get(i)).getPlatformName());
		holder.idText.setText("有效期："+((CashCoupon) items.get(i)).getStartDate() + "-"
				+ ((CashCoupon) items.get(i)).getEndDate());
		holder.valueText.setText(((CashCoupon) items.get(i)).getNumber());
		// Use state "0" shows the used stamp and "2" the invalid stamp, and both hide the balance
		// text. State "1" shows only the balance text. Any other value changes neither view.
		if(((CashCoupon) items.get(i)).getUseState().equals("0")){
			holder.iconImage.setVisibility(View.VISIBLE);
			holder.balanceText.setVisibility(View.INVISIBLE);
			holder.iconImage.setBackgroundResource(ResourceUtil.getDrawableId(context, "dk_prizecard_used"));
		}else if(((CashCoupon) items.get(i)).getUseState().equals("1")){
			holder.iconImage.setVisibility(View.INVISIBLE);
			holder.balanceText.setVisibility(View.VISIBLE);
		}else if(((CashCoupon) items.get(i)).getUseState().equals("2")){
			holder.iconImage.setVisibility(View.VISIBLE);
			holder.balanceText.setVisibility(View.INVISIBLE);
			holder.iconImage.setBackgroundResource(ResourceUtil.getDrawableId(context, "dk_prizecard_invaild"));
		}
		// Platform type "0" gets the no-platform icon. Every other value gets the platform icon.
		if(((CashCoupon) items.get(i)).getPlatformType().equals("0")){
			holder.arrowImage.setImageResource(ResourceUtil.getDrawableId(context, "dk_cashcoupon_no_platform"));
		}else{
			holder.arrowImage.setImageResource(ResourceUtil.getDrawableId(context, "dk_cashcoupon_platform"));
		}
		return view;
	}
	
	
}
