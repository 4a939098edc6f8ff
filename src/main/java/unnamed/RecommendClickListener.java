/*
 * Passes the title 推荐 and the value stored under recommend_url in c.z(owner) to c.a(owner, ...).
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.common.c;

public class RecommendClickListener implements View.OnClickListener {
	final c owner;

	public RecommendClickListener(c owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		c.a(this.owner, "推荐", (String) c.z(this.owner).get("recommend_url"));
	}
}
