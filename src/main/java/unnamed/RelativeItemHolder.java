/*
 * Holds four text views and a relative layout for one list row, tied to the PointAdapter that
 * created it.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class RelativeItemHolder 
{
	public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public TextView statusText;
    public RelativeLayout contentLayout;
	
	final com.bridetra.platform.adapter.PointAdapter owner;
	
	private RelativeItemHolder(com.bridetra.platform.adapter.PointAdapter categoryAdapter)
	{
		owner = categoryAdapter;
	}

	/**
	 * The second argument is never read; it only separates this constructor from the private one.
	 */
	public RelativeItemHolder(com.bridetra.platform.adapter.PointAdapter categoryAdapter, RelativeItemHolder ignored)
	{
		this(categoryAdapter);
	}
}
