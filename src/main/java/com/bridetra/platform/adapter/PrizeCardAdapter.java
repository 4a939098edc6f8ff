package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetra.common.net.http.callback.RequestCallback;
import com.bridetra.platform.model.PrizeCard;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

import java.util.ArrayList;

import unnamed.ButtonItemHolder;
import unnamed.ExchangeClickListener;

/**
 * Adapter of prize cards
 */
public class PrizeCardAdapter extends BaseAdapter {
	
	private LayoutInflater inflater = null;
	private Context context = null;
	public RequestCallback callback;
	private String label;
	private ArrayList items = null;
	private UserConstants userView;
	/**
	 * The context, list and user view are kept so the click listener can reach them through the
	 * static accessors.
	 */
	public PrizeCardAdapter(Context context, ArrayList items,
			RequestCallback callback, String label,UserConstants userView) {
		this.context = context;
		this.label = label;
		this.items = items;
		this.callback = callback;
		this.userView = userView;
		this.inflater = LayoutInflater.from(context);
	}

	// Accessors used by the exchange click listener
	public static UserConstants getUserView(PrizeCardAdapter adapter) {
		return adapter.userView;
	}

	public static Context getContext(PrizeCardAdapter adapter) {
		return adapter.context;
	}

	public static ArrayList getItems(PrizeCardAdapter adapter) {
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
	 * The holder is kept in the view tag. Every visibility is set again on each bind because rows
	 * are recycled.
	 */
	public View getView(int i, View view, ViewGroup viewGroup) {
		ButtonItemHolder holder = null;
		if (view == null) {
			view = inflater.inflate(ResourceUtil.getLayoutId(context, "dk_tool_lv_prizecard_port"), null);
			holder = new ButtonItemHolder(this, null);
			holder.titleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_list_prizecard_title"));
			holder.subtitleText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_valuetime"));
			holder.valueText = (TextView) view.findViewById(ResourceUtil.getViewId(context, "tv_use_state"));
			holder.actionButton = (Button) view.findViewById(ResourceUtil.getViewId(context, "btn_goprize"));
			holder.iconImage = (ImageView)view.findViewById(ResourceUtil.getViewId(context, "iv_use_state"));
			view.setTag(holder);
		} else {
			holder = (ButtonItemHolder) view.getTag();
		}
		holder.titleText.setText(((PrizeCard) items.get(i)).getTitle());
		// Shows the range as start, then "至", then end.
		holder.subtitleText.setText(((PrizeCard) items.get(i)).getStartTime() + "至"
				+ ((PrizeCard) items.get(i)).getEndTime() );
		// Use state "0" shows the used stamp, "1" shows only the exchange button, and any other
		// state shows the invalid stamp. The status text stays hidden in every case.
		if(((PrizeCard) items.get(i)).getUseState().equals("0")){
			holder.actionButton.setVisibility(View.INVISIBLE);
			holder.iconImage.setImageResource(ResourceUtil.getDrawableId(context, "dk_prizecard_used"));
			holder.iconImage.setVisibility(View.VISIBLE);
			holder.valueText.setVisibility(View.INVISIBLE);
		}else if(((PrizeCard) items.get(i)).getUseState().equals("1")){
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.iconImage.setVisibility(View.INVISIBLE);
			holder.valueText.setVisibility(View.INVISIBLE);
		}else{
			holder.actionButton.setVisibility(View.INVISIBLE);
			holder.iconImage.setImageResource(ResourceUtil.getDrawableId(context, "dk_prizecard_invaild"));
			holder.iconImage.setVisibility(View.VISIBLE);
			holder.valueText.setVisibility(View.INVISIBLE);
		}
			// A listener is bound for every row with its current position, even when the button is
			// invisible.
			holder.actionButton.setOnClickListener(new ExchangeClickListener(this,i));
		return view;
	}
}
