/*
 * Calls c.B(owner) on each click, then records "6" and "cp_customer_statistic" through i.a, in
 * that order.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.common.c;

public class ServiceClickListener implements View.OnClickListener {
	final c owner;

	public ServiceClickListener(c owner) {
		this.owner = owner;
	}
	public void onClick(View v) {
		c.B(this.owner);
		com.bridetra.platform.i.a.a().a("6");
		com.bridetra.platform.i.a.a().a(c.c(this.owner),"cp_customer_statistic");
	}
}
