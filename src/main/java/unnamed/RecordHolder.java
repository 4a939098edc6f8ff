package unnamed;

import android.widget.TextView;

/**
 * Row view holder; the second constructor argument is ignored.
 */
public class RecordHolder {
	public TextView titleText;
	public TextView subtitleText;
	public TextView valueText;

	final com.bridetra.platform.a.d owner;

	private RecordHolder(com.bridetra.platform.a.d categoryAdapter) {
		owner = categoryAdapter;
	}

	public RecordHolder(com.bridetra.platform.a.d categoryAdapter, RecordHolder ignored) {
		this(categoryAdapter);
	}
}
