/*
 * A PageDialog built with an ad page listener, which it keeps in a package-visible field; this
 * class changes only the back handling.
 */
package unnamed;

import android.content.Context;

import com.bridetra.platform.DkPageCallbackListener;
import com.bridetra.platform.view.AdPageView;

public class AdPageDialog extends com.bridetra.platform.view.PageDialog
{

    final DkPageCallbackListener.AdPageListener listener;
    
    public AdPageDialog(DkPageCallbackListener.AdPageListener listener, Context context)
    {
        super(context);
        this.listener = listener;
    }

    /**
     * Runs the default back handling first, then calls c() on the AdPageView returned by a().
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        ((AdPageView)a()).c();
    }
}
