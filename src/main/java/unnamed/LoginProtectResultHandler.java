/*
 * Receives the parsed login-protect result and finishes the activity with it, holding the activity
 * only weakly. Any message counts and its code is never read. A LoginResponse in obj yields
 * RESULT_OK with the sapi_resultcode and sapi_resultmsg extras, and a null obj yields
 * RESULT_CANCELED.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.baidu.sapi2.model.LoginResponse;
import com.baidu.sapi2.utils.LoginProtectAcitivity;

import java.lang.ref.WeakReference;

public class LoginProtectResultHandler extends Handler {

    /**
     * Weak, so a message still in the queue does not pin an activity that has already gone.
     */
    private WeakReference activityRef;

    public LoginProtectResultHandler(LoginProtectAcitivity acitivity) {
        activityRef = null;
        activityRef = new WeakReference(acitivity);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // A message queued before the activity was collected has nothing left to finish.
        LoginProtectAcitivity activity = (LoginProtectAcitivity) activityRef.get();
        if (activity == null) {
            return;
        }
        // obj is cast without a type check, so senders must put a LoginResponse or null there, as
        // LoginProtectJsBridge does.
        LoginResponse loginresponse = (LoginResponse) message.obj;
        if (loginresponse != null && activityRef != null) {
            Intent intent = new Intent();
            intent.putExtra("sapi_resultcode", loginresponse.errorCode);
            intent.putExtra("sapi_resultmsg", loginresponse.errorMsg);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
