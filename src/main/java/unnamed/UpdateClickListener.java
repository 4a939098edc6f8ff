/*
 * Only when c.b(owner) returns 0 does a click store false under update_type, call owner.d(), and
 * record "10" and "cp_update_safe_statistic". Any other value does nothing.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.common.c;

public class UpdateClickListener implements View.OnClickListener {
	final c owner;

	public UpdateClickListener(c owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		if (c.b(this.owner) == 0) {
			com.bridetra.platform.util.SdkPreferences.getInstance(SdkContext
					.getInstance().getContext()).putBoolean("update_type", false);
			this.owner.d();
			
			com.bridetra.platform.i.a.a().a("10");
			com.bridetra.platform.i.a.a().a(c.c(this.owner),"cp_update_safe_statistic");
		}
	}
}
