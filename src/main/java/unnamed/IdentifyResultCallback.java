/*
 * Callback for an identity verification request. Failures hide the loading state and show a toast
 * for some status codes. Success shows a toast, updates and refreshes the user in the platform
 * user center, and saves the verified name and number in SDK preferences, keyed per user.
 */
package unnamed;

import android.content.res.Resources;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.model.ResponseBase;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.util.SdkPreferences;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class IdentifyResultCallback implements RequestCallback
{
    final UserConstants owner;

    public IdentifyResultCallback(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onFailure(int requestCode, int responseCode, int statusCode, String message) {
        switch (statusCode)
        {
            case 504:
            // Status codes 504 and 1000 are handled alike: loading is turned off and a fixed
            // network-error toast is shown.
            case 1000:
                UserConstants.setLoading(this.owner, false);
                ToastUtil.show(UserConstants.getActivity(this.owner), "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5\uff01");
                break;

            // 1001 hides the progress and shows the dk_identify_fail string. Unlisted codes are
            // ignored.
            case 1001:
                UserConstants.setLoading(this.owner, false);
                Resources resources = UserConstants.getActivity(this.owner).getResources();
                int stringId = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_identify_fail");
                String text = resources.getString(stringId);
                ToastUtil.show(UserConstants.getActivity(this.owner), text);
                break;

            case 1004:
                // Code 1004 attaches the dialog manager to the user center and dismisses the
                // dialog, leaving the loading state unchanged.
                DialogManager.getInstance().attach(SdkContext.getInstance().getPlatform().getUserCenter());
                DialogManager.getInstance().dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseBase response, int totalCount) {
        ToastUtil.show(UserConstants.getActivity(this.owner), this.owner.getResString("dk_identify_sucess"));
        // updateUser receives the owner's user id and a null second argument; refresh is called
        // after it.
        SdkContext.getInstance().getPlatform().getUserCenter().updateUser(this.owner.getUserId(), null);
        SdkContext.getInstance().getPlatform().getUserCenter().refresh();

        SdkPreferences prefs = SdkPreferences.getInstance(UserConstants.getActivity(this.owner));
        String userKey = UserConstants.getIdentifyUserKey(this.owner);

        // Each key is a fixed prefix followed by the user key, so entries for different users stay
        // apart; for user key 42 the keys are identification42, identifyname42 and
        // identifynumber42. The flag is stored as the string "1".
        prefs.putString("identification" + userKey, "1");
        prefs.putString("identifyname" + userKey, UserConstants.getIdentifyName(this.owner));
        prefs.putString("identifynumber" + userKey, UserConstants.getIdentifyNumber(this.owner));
    }

    @Override
    public void onProgress(long current, long total, int code) {
    }

    @Override
    public void onResult(RequestCallback.RequestResult result, int code) {
    }
}
