/*
 * Receives the result of the user-info request for a UserConstants owner. On success it swaps the
 * progress view for the form and result panels. It copies the response's account fields into the
 * owner's views and setters and into the static download fields. It then shows the notification
 * and the identify animation when their flags are "1". On failure it either closes the user-center
 * dialog for status 1004, or resets the owner and leaves only the progress view. resetState ends
 * both non-1004 paths, and onProgress and onResult do nothing.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.model.ResponseBase;
import com.bridetra.platform.model.UserInfoResponse;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.util.SdkPreferences;
import com.bridetra.platform.view.user.UserConstants;

/**
 * Handles the user-info response. It fills the profile views and stores the account fields on the
 * owner.
 */
public class UserInfoCallback implements RequestCallback
{
    /**
     * The owner's views and fields are reached through UserConstants' static accessors and through
     * its public formPanel and resultPanel fields.
     */
    final UserConstants owner;

    public UserInfoCallback(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onFailure(int requestCode, int responseCode, int statusCode, String message) {
        // Status 1004 closes the user-center dialog and returns before any owner state or view is
        // touched.
        if (statusCode == 1004)
        {
            // The dialog manager is attached to the user-center activity before dismiss, so
            // dismiss acts on that activity's dialog.
            DialogManager.getInstance().attach(SdkContext.getInstance().getPlatform().getUserCenter());
            DialogManager.getInstance().dismiss();
            return;
        }

        // Every other failure resets owner state, shows the progress view and hides both panels.
        UserConstants.resetState(this.owner);
        UserConstants.getProgressView(this.owner).setVisibility(View.VISIBLE);
        this.owner.formPanel.setVisibility(View.GONE);
        this.owner.resultPanel.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, ResponseBase response, int totalCount) {
        // The progress view hides and both panels show before the cast below, so a wrong response
        // type leaves the panels visible when the exception is thrown.
        UserConstants.getProgressView(this.owner).setVisibility(View.GONE);
        this.owner.resultPanel.setVisibility(View.VISIBLE);
        this.owner.formPanel.setVisibility(View.VISIBLE);

        // The cast assumes this request returns user info; any other response type throws
        // ClassCastException here.
        UserInfoResponse info = (UserInfoResponse) response;
        UserConstants.getNicknameView(this.owner).setText(info.getAccountName());
        UserConstants.getPhoneView(this.owner).setText(info.getPhoneNumber());
        UserConstants.getBindInfoView(this.owner).setText(info.getBindInfo());
        // downloadUrl and downloadPackage are static, so the latest response overwrites them for
        // every UserConstants instance.
        UserConstants.downloadUrl = info.getDownloadUrl();
        UserConstants.setUserId(this.owner, info.getUserId());
        UserConstants.downloadPackage = info.getDownloadPackage();
        UserConstants.setAccountType(this.owner, info.getAccountType());
        UserConstants.setLoginType(this.owner, info.getLoginType());
        UserConstants.setRegion(this.owner, info.getRegion());

        // The notification fields come from the owner, not from this response. "1".equals also
        // tolerates a null flag.
        if ("1".equals(UserConstants.getNotificationFlag(this.owner)))
        {
            UserConstants.getNotificationView(this.owner).setVisibility(View.VISIBLE);
            UserConstants.getNotificationText(this.owner).setText(UserConstants.getNotificationMessage(this.owner));
            SdkPreferences.getInstance(UserConstants.getActivity(this.owner)).putString(
                "notificationurl",
                UserConstants.getNotificationUrl(this.owner)
            );
        }

        // The identify flag is stored on the owner first and then read back, so the check below
        // sees this response's value.
        UserConstants.setIdentifyFlag(this.owner, info.getIdentifyFlagValue());
        UserConstants.setPhone(this.owner, info.getPhoneNumber());
        UserConstants.setEmail(this.owner, info.getEmail());
        UserConstants.setAvatarUrl(this.owner, info.getAvatarUrl());

        // This calls equals on the stored flag, so a null identify flag from the response throws
        // here.
        if (UserConstants.getIdentifyFlag(this.owner).equals("1"))
        {
            // The identify URL is replaced only when the flag is "1"; otherwise the owner keeps
            // its earlier URL.
            UserConstants.setIdentifyUrl(this.owner, info.getIdentifyUrl());
            // The animation plays only for identify type "2" and only when an animation exists.
            if (UserConstants.getIdentifyType(this.owner).equals("2") && UserConstants.getIdentifyAnimation(this.owner) != null)
            {
                // Identify type and animation are read from the owner, not from this response, so
                // they hold whatever was set there earlier.
                UserConstants.getIdentifyView(this.owner).startAnimation(UserConstants.getIdentifyAnimation(this.owner));
            }
        }

        // resetState runs last, after every field above has been stored.
        UserConstants.resetState(this.owner);
    }

    @Override
    public void onProgress(long current, long total, int code) {
    }

    @Override
    public void onResult(RequestCallback.RequestResult result, int code) {
    }
}
