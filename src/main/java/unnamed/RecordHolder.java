/*
 * Holds three text views of one list row, tied to the IntroduceAdapter that created it.
 */
package unnamed;

import android.widget.TextView;

public class RecordHolder {
	public TextView titleText;
	public TextView subtitleText;
	public TextView valueText;

	final com.bridetra.platform.adapter.IntroduceAdapter owner;

	private RecordHolder(com.bridetra.platform.adapter.IntroduceAdapter categoryAdapter) {
		owner = categoryAdapter;
	}

	/**
	 * The second argument is never read; it only gives a signature distinct from the private
	 * constructor.
	 */
	public RecordHolder(com.bridetra.platform.adapter.IntroduceAdapter categoryAdapter, RecordHolder ignored) {
		this(categoryAdapter);
	}
}
