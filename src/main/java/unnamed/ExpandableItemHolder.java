/*
 * Holds four text views and a content layout for one list row, tied to the PrivateQuestionAdapter
 * that created it.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableItemHolder 
{
	public TextView titleText;
	public TextView subtitleText;
	public TextView valueText;
	public TextView statusText;
	public LinearLayout contentLayout;

	final com.bridetra.platform.adapter.PrivateQuestionAdapter owner;
	
	private ExpandableItemHolder(com.bridetra.platform.adapter.PrivateQuestionAdapter categoryAdapter)
	{
		owner = categoryAdapter;
	}

	/**
	 * The second argument is never read; it only separates this constructor from the private one.
	 */
	public ExpandableItemHolder(com.bridetra.platform.adapter.PrivateQuestionAdapter categoryAdapter, ExpandableItemHolder ignored)
	{
		this(categoryAdapter);
	}
}
