/*
 * When run, asks the WriteActivity given at construction to stop loading images, passing null.
 */
package unnamed;

import com.baidu.tiebasdk.write.WriteActivity;

public final class StopImageLoadRunnable implements Runnable
{
    private WriteActivity activity;
    
    public StopImageLoadRunnable(WriteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.stopLoadImage(null);
    }
}
