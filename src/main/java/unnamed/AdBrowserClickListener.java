/*
 * Opens the URL from AdPageView.a(view).c() in an activity chosen by probing a fixed http URI. It
 * resolves the probe, walks the activities that can handle it, and launches the chosen one with
 * the real URL as a VIEW intent. The chosen package and class stay in fields across clicks, so
 * when the query yields nothing an earlier choice is reused.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.bridetra.platform.view.AdPageView;

import java.util.List;

public class AdBrowserClickListener implements View.OnClickListener {
	final AdPageView view;
	private final Context context;
	String resolvedPackage = null;
	String resolvedClass = null;
	public AdBrowserClickListener(AdPageView view, Context context) {
		this.view = view;
	    this.context = context;
	}
	public void onClick(View v) {
		if (AdPageView.a(this.view) != null) {
			String url = AdPageView.a(this.view).c();
			if (url != null) {
				Uri uri = Uri.parse("http://api.m.platform.example");
				Intent probe = new Intent("android.intent.action.VIEW", uri);
				ResolveInfo launchInfo = this.context.getPackageManager()
						.resolveActivity(probe, 0);
				List<ResolveInfo> queryInfo = null;
				// The list is queried only when some activity resolves the probe; with no resolver
				// nothing launches unless an earlier click already filled the fields.
				if ((launchInfo != null) && (launchInfo.activityInfo != null))
					queryInfo = this.context.getPackageManager()
							.queryIntentActivities(probe, 65536);
				// Stops at the first system app that handles web links, else keeps the last match.
				if (queryInfo != null)
					for (ResolveInfo info : queryInfo) {
						this.resolvedPackage = info.activityInfo.packageName;
						this.resolvedClass = info.activityInfo.name;
						if ((info.activityInfo.applicationInfo.flags & 0x1) == 1)
							break;
					}
				if ((this.resolvedPackage != null)
						&& (this.resolvedClass != null)) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					intent.setData(Uri.parse(AdPageView.a(this.view).c()));
					// Naming the class makes the intent explicit, so only the chosen activity
					// receives it and no chooser appears.
					intent.setClassName(this.resolvedPackage,
							this.resolvedClass);
					this.context.startActivity(intent);
				}
			}
		}
	}
}
