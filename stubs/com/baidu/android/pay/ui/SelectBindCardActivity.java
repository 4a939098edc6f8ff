/*
 * Stand-in for the Baidu wallet SDK's bound-card list (com.baidu.android.pay.ui): picking a card
 * goes on to the card pay with it; "add card" starts the bind flow. The order is "pay_params".
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.util.Account;

import unnamed.SelectBindCardClickListener;
import unnamed.SelectBindCardItemClickListener;

public class SelectBindCardActivity extends BaseActivity {
	private BondCard[] mCards;
	private int mSelected = -1;
	private BaseAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Account account = Account.findByToken(new DefaultLoginInfo(this).getToken());
		mCards = account == null ? new BondCard[0] : account.cards.toArray(new BondCard[0]);
		LinearLayout page = makePage("ebpay_select_card");
		ListView list = new ListView(this);
		list.setId(id("ebpay_card_list"));
		mAdapter = new ArrayAdapter<BondCard>(this, android.R.layout.simple_list_item_1, mCards) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				row.setText((position == mSelected ? "* " : "") + mCards[position].getTitle());
				return row;
			}
		};
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new SelectBindCardItemClickListener(this));
		page.addView(list);
		addText(page, "ebpay_add_card", str("ebpay_add_card"))
				.setOnClickListener(new SelectBindCardClickListener(this));
	}

	public static void addNewCard(SelectBindCardActivity a) {
		Bundle extras = a.getIntent().getExtras() == null ? new Bundle() : a.getIntent().getExtras();
		extras.putInt("bind_base_from", 1);
		a.startActivityWithExtras(extras, BindFirstActivity.class);
	}

	public static void setSelected(SelectBindCardActivity a, int selected) {
		a.mSelected = selected;
	}

	public static int getSelected(SelectBindCardActivity a) {
		return a.mSelected;
	}

	public static BaseAdapter getAdapter(SelectBindCardActivity a) {
		return a.mAdapter;
	}

	/** Goes on to the card pay with the chosen card. */
	public static void updatePayChannel(SelectBindCardActivity a, int selected) {
		Bundle extras = a.getIntent().getExtras() == null ? new Bundle() : a.getIntent().getExtras();
		extras.putInt("card_index", selected);
		a.startActivityWithExtras(extras, PwdPayActivity.class);
		a.finish();
	}
}
