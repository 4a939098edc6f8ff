package unnamed;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class PasswordCopyListener implements View.OnLongClickListener {
	private final int position;
	final com.bridetra.platform.a.b owner;

	public PasswordCopyListener(com.bridetra.platform.a.b adapter, int position) {
		owner = adapter;
		this.position = position;
	}

	/**
	 * Copies the trimmed e() of the row at position, which is fixed at construction. Returning
	 * false leaves the long click unconsumed.
	 */
	@Override
	public boolean onLongClick(View v) {
		ClipboardManager cbm = (ClipboardManager) com.bridetra.platform.a.b.a(owner).getSystemService(Context.CLIPBOARD_SERVICE);
		cbm.setText(((com.bridetra.platform.h.d) com.bridetra.platform.a.b.b(owner).get(position)).e().trim());
		Toast.makeText(com.bridetra.platform.a.b.a(owner), "\u5BC6\u7801\u5DF2\u590D\u5236\u5230\u526A\u8D34\u677F", Toast.LENGTH_SHORT).show();

		return false;
	}
}
