/*
 * Holds five text views of one list row, tied to the ChargeCardAdapter that created it.
 */
package unnamed;

import android.widget.TextView;

public class CardDetailHolder 
{
	public TextView titleText;
	public TextView subtitleText;
	public TextView valueText;
	public TextView amountText;
	public TextView statusText;
	
	final com.bridetra.platform.adapter.ChargeCardAdapter owner;
	
	private CardDetailHolder(com.bridetra.platform.adapter.ChargeCardAdapter categoryAdapter)
	{
		owner = categoryAdapter;
	}

	/**
	 * The second argument is never read; it only separates this constructor's signature from the
	 * private one.
	 */
	public CardDetailHolder(com.bridetra.platform.adapter.ChargeCardAdapter categoryAdapter, CardDetailHolder ignored)
	{
		this(categoryAdapter);
	}
}
