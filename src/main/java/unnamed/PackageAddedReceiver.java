/*
 * Broadcast receiver that handles package-install broadcasts by reading the installed package name
 * from the intent data. For one specific package, it calls onHelperInstalled on whichever of three
 * view types the activity is showing. Other actions, other packages and other view types are
 * ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.view.menu.MenuHomeView;
import com.bridetra.platform.view.menu.MenuMoreView;
import com.bridetra.platform.view.user.UserConstants;

/**
 * Tells the current menu view when the package "com.bridetra.game.helper" is installed.
 */
public class PackageAddedReceiver extends BroadcastReceiver{

    /**
     * Activity whose current view is looked up on each matching broadcast.
     */
    final DKContainerActivity activity;

    private PackageAddedReceiver(final DKContainerActivity activity){
        this.activity = activity;
    }

    /**
     * Delegates to the private constructor, and only the activity is kept.
     */
    public PackageAddedReceiver(final DKContainerActivity activity, PackageAddedReceiver ignored){
        this(activity);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            // For package broadcasts the data is a package: URI, so its scheme-specific part is
            // the bare package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            if ("com.bridetra.game.helper".equals(packageName)) {
                // The type checks run in order and the first match wins; the current view is
                // fetched again for each test and for the cast.
                if (DKContainerActivity.getCurrentView(activity) instanceof MenuHomeView) {
                    ((MenuHomeView) DKContainerActivity.getCurrentView(activity)).onHelperInstalled();
                } else if (DKContainerActivity.getCurrentView(activity) instanceof UserConstants) {
                    ((UserConstants) DKContainerActivity.getCurrentView(activity)).onHelperInstalled();
                } else if (DKContainerActivity.getCurrentView(activity) instanceof MenuMoreView) {
                    ((MenuMoreView) DKContainerActivity.getCurrentView(activity)).onHelperInstalled();
                }
            }
        }
    }
}
