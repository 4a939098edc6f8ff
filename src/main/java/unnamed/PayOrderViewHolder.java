/*
 * Holds the views of a recharge list entry for an hk owner. a(root) looks up each view by an id
 * that jq.a builds from a value returned by one of hk's accessors and a fixed name, then caches
 * the view in a field. The static getters hand these cached views to other code. They return null
 * until a(root) has run, and a lookup that finds no view also leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.hk;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.kt;

//充值列表
public class PayOrderViewHolder extends kt {
	//充值金额标签
	private TextView txtMoneyLabel;
	private TextView txtName;
	private TextView txtBean;
	private TextView txtTime;
	//充值金额
	private TextView txtMoney;
	//订单号
	private TextView txtOrderNo;
	private ImageView imgTriangle;
	private ImageView imgHaveMore;
	//详情
	private LinearLayout linDetail;

	/**
	 * Source of the id lookups in a(root); each view passes a different hk accessor, c through k,
	 * to jq.a.
	 */
	final hk owner;

	private PayOrderViewHolder(hk owner) {
		this.owner = owner;
	}

	/**
	 * Delegates to the private constructor, keeping only the owner.
	 */
	public PayOrderViewHolder(hk owner, ProductResultListener productResultListener) {
		this(owner);
	}

	/**
	 * The static getters only read the cached fields and do no lookup, so they return null before
	 * a(root) runs.
	 */
	public static TextView getTxtName(PayOrderViewHolder holder) {
		return holder.txtName;
	}

	public static TextView getTxtTime(PayOrderViewHolder holder) {
		return holder.txtTime;
	}

	public static TextView getTxtOrderNo(PayOrderViewHolder holder) {
		return holder.txtOrderNo;
	}

	public static TextView getTxtMoneyLabel(PayOrderViewHolder holder) {
		return holder.txtMoneyLabel;
	}

	public static TextView getTxtMoney(PayOrderViewHolder holder) {
		return holder.txtMoney;
	}

	public static TextView getTxtBean(PayOrderViewHolder holder) {
		return holder.txtBean;
	}

	public static LinearLayout getLinDetail(PayOrderViewHolder holder) {
		return holder.linDetail;
	}

	public static ImageView getImgHaveMore(PayOrderViewHolder holder) {
		return holder.imgHaveMore;
	}

	public static ImageView getImgTriangle(PayOrderViewHolder holder) {
		return holder.imgTriangle;
	}

	/**
	 * Must run with the entry's root view before any getter is used; calling it again with another
	 * root replaces every cached view.
	 */
	@Override
	public void a(View root) {
		txtName = (TextView) root.findViewById(jq.a(hk.c(owner), "txt_name"));
		txtBean = (TextView) root.findViewById(jq.a(hk.d(owner), "txt_bean"));
		txtTime = (TextView) root.findViewById(jq.a(hk.e(owner), "txt_time"));
		linDetail = (LinearLayout) root.findViewById(jq.a(hk.f(owner), "lin_detail"));
		txtMoneyLabel = (TextView) root
				.findViewById(jq.a(hk.g(owner), "txt_money_label"));
		txtMoney = (TextView) root.findViewById(jq.a(hk.h(owner), "txt_money"));
		txtOrderNo = (TextView) root.findViewById(jq.a(hk.i(owner), "txt_order_no"));

		imgTriangle = (ImageView) root.findViewById(jq.a(hk.j(owner), "img_triangle"));
		imgHaveMore = (ImageView) root.findViewById(jq.a(hk.k(owner), "img_have_more"));

	}

}
