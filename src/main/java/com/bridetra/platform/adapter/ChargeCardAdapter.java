package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetra.platform.model.ChargeCard;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.CardDetailHolder;
import unnamed.CardNumberCopyListener;
import unnamed.PasswordCopyListener;

/**
 * Adapter of ChargeCard card
 */
public class ChargeCardAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context = null;
	private ArrayList items = null;

	/**
	 * The list is kept by reference, so the row count follows later changes to it once the adapter
	 * is notified.
	 */
	public ChargeCardAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	// Accessors used by the long-click copy listeners
	public static Context getContext(ChargeCardAdapter adapter) {
		return adapter.context;
	}

	public static ArrayList getItems(ChargeCardAdapter adapter) {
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

	/**
	 * The holder is stored in the view tag, so recycled rows skip the id lookups. Every text and
	 * listener is set again on each bind.
	 */
	public View getView(int i, View view, ViewGroup viewGroup) {
		CardDetailHolder holder = null;
		if (view == null) {
			view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_tool_lv_chargecard_port"), null);
			holder = new CardDetailHolder(this, null);
			// The date goes in titleText, the value in subtitleText, the card number in valueText,
			// the password in statusText and the card type in amountText.
			holder.titleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_list_chargecarddate"));
			holder.subtitleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "textView_value"));
			holder.valueText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_chargecard_number"));
			holder.statusText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_chargecardpassword"));
			holder.amountText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_chargecardtype"));
			view.setTag(holder);
		} else {
			holder = (CardDetailHolder) view.getTag();
		}
		holder.titleText.setText(((ChargeCard) items.get(i)).getDate());
		holder.subtitleText.setText(((ChargeCard) items.get(i)).getValue());
		holder.valueText.setText(((ChargeCard) items.get(i)).getCardNumber());
		holder.statusText.setText(((ChargeCard) items.get(i)).getPassword());
		holder.amountText.setText(((ChargeCard) items.get(i)).getCardType());
		// New listeners are made on every bind with the current position. A recycled row then
		// copies the item it now shows.
		holder.valueText.setOnLongClickListener(new CardNumberCopyListener(this,i));
		holder.statusText.setOnLongClickListener(new PasswordCopyListener(this,i));
		
		return view;
	}
}
