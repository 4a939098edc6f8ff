/*
 * When c.b(owner) returns 0, a click stores false under update_type and calls owner.d(); otherwise
 * it calls c.C(owner). Either way it then records "9" and "cp_gifts_statistic" through i.a.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.common.c;

public class GiftsClickListener implements View.OnClickListener {
	final c owner;

	public GiftsClickListener(c owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		if (c.b(this.owner) == 0) {
			com.bridetra.platform.util.SdkPreferences.getInstance(SdkContext
					.getInstance().getContext()).putBoolean("update_type", false);
			this.owner.d();
		} else {
			c.C(this.owner);
		}
		com.bridetra.platform.i.a.a().a("9");
		com.bridetra.platform.i.a.a().a(c.c(this.owner),"cp_gifts_statistic");
	}
}
