/*
 * Holds one row's name, id, balance and value text views plus its icon and arrow images in public
 * fields that are set from outside. It also keeps the CashCouponAdapter passed to it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row view holder; the public constructor ignores its second argument and just calls the private
 * one.
 */
public class CashCouponHolder 
{
	public TextView nameText;
	public TextView idText;
	public TextView balanceText;
	public ImageView iconImage;
	public ImageView arrowImage;
	public TextView valueText;
	
	final com.bridetra.platform.adapter.CashCouponAdapter owner;
	
	private CashCouponHolder(com.bridetra.platform.adapter.CashCouponAdapter categoryAdapter)
	{
		owner = categoryAdapter;
	}

	public CashCouponHolder(com.bridetra.platform.adapter.CashCouponAdapter categoryAdapter, CashCouponHolder ignored)
	{
		this(categoryAdapter);
	}
}
