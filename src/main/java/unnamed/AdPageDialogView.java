/*
 * An ad page view whose a() callback closes the shared ad dialog, clears the showing flag and then
 * reports completion to the listener given at construction.
 */
package unnamed;

import android.content.Context;

import com.bridetra.platform.DkPageCallbackListener;
import com.bridetra.platform.view.AdPageView;

public class AdPageDialogView extends AdPageView
{
    final DkPageCallbackListener.AdPageListener listener;
    
    public AdPageDialogView(DkPageCallbackListener.AdPageListener listener, Context context)
    {
        super(context);
        this.listener = listener;
    }

    @Override
    public void a()
    {
        // The dialog is cancelled and isShowing reset before onComplete runs, so the listener
        // already sees both changed.
        DkPageCallbackListener.adDialogView.cancel();
        DkPageCallbackListener.isShowing = false;
        listener.onComplete();
    }
}
