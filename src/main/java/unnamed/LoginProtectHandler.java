/*
 * Handler that ends the login-protect activity when a message arrives, holding the activity only
 * weakly. Message code 1 carries a LoginResponse whose error code and message become the activity
 * result; any other code finishes the activity without setting a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.baidu.sapi2.model.LoginResponse;
import com.baidu.sapi2.utils.LoginProtectAcitivity;

import java.lang.ref.WeakReference;

public class LoginProtectHandler extends Handler {

    /**
     * Weak, so messages still queued on the handler do not keep a finished activity in memory.
     */
    private WeakReference activityRef;

    public LoginProtectHandler(LoginProtectAcitivity acitivity) {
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
        // For code 1, a present response gives RESULT_OK with sapi_resultcode and sapi_resultmsg
        // extras, and a null response gives RESULT_CANCELED.
        if (message.what == 1) {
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
        } else {
            // Any other message code finishes the activity without calling setResult.
            activity.finish();
        }
    }
}
