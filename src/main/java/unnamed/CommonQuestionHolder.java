/*
 * Holds one row's title and value text views as public fields, plus the CommonQuestionAdapter
 * passed at construction; it runs no logic of its own.
 */
package unnamed;

import android.widget.TextView;

/**
 * Row view holder; the second constructor argument is ignored.
 */
public class CommonQuestionHolder 
{
	public TextView titleText;
    public TextView valueText;
	
    final com.bridetra.platform.adapter.CommonQuestionAdapter owner;
	
	private CommonQuestionHolder(com.bridetra.platform.adapter.CommonQuestionAdapter categoryAdapter)
	{
		owner = categoryAdapter;
	}

	public CommonQuestionHolder(com.bridetra.platform.adapter.CommonQuestionAdapter categoryAdapter, CommonQuestionHolder ignored)
	{
		this(categoryAdapter);
	}
}
