/*
 * Holds the title, subtitle, value, icon and button views of one list row, tied to the
 * PrizeCardAdapter that created it.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ButtonItemHolder 
{
	public TextView titleText;
	public TextView subtitleText;
	public TextView valueText;
	public ImageView iconImage;
	public Button actionButton;
	
	final com.bridetra.platform.adapter.PrizeCardAdapter owner;
	
	private ButtonItemHolder(com.bridetra.platform.adapter.PrizeCardAdapter categoryAdapter)
	{
		owner = categoryAdapter;
	}

	/**
	 * The second argument is never read; it only gives this public constructor a signature
	 * distinct from the private one.
	 */
	public ButtonItemHolder(com.bridetra.platform.adapter.PrizeCardAdapter categoryAdapter, ButtonItemHolder ignored)
	{
		this(categoryAdapter);
	}
}
