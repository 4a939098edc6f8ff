/*
 * When the waiting dialog is cancelled, this tears it down on the WriteActivity and cancels the
 * pending post task if one exists.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.tiebasdk.write.WriteActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    private WriteActivity activity;
    
    public DialogCancelListener(WriteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
        activity.DeinitWaitingDialog();
        // mPostThreadTask may be null, so it is checked before cancel() is called.
        if(activity.mPostThreadTask != null)
            activity.mPostThreadTask.cancel();
    }
}
