package unnamed;

import android.widget.TextView;

/**
 * Row view holder; the second constructor argument is ignored.
 */
public class TitleValueHolder 
{
	public TextView titleText;
    public TextView valueText;
	
    final com.bridetra.platform.a.h owner;
	
	private TitleValueHolder(com.bridetra.platform.a.h categoryAdapter)
	{
		owner = categoryAdapter;
	}

	public TitleValueHolder(com.bridetra.platform.a.h categoryAdapter, TitleValueHolder ignored)
	{
		this(categoryAdapter);
	}
}
