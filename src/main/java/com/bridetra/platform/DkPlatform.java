/*
 * Holds the open user-centre activity so other code can look it up, and offers static entry points
 * that start the floating toolbar services and switch accounts through the Baidu session manager.
 * The user-centre reference belongs to one DkPlatform instance, and SdkContext owns the instance
 * the rest of the code reads.
 */
package com.bridetra.platform;

import android.content.Context;
import android.content.Intent;

import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.bridetra.platform.service.DKApplicationService;
import com.bridetra.platform.service.DKSuspensionService;

import java.util.ArrayList;

import unnamed.LogoutCallback;

/**
 * The platform's entry for the game: the floating toolbar, the account switch from it, and the
 * platform's own screen (the user centre) while it is open.
 */
public class DkPlatform {
    /**
     * RequestDispatcher reads this to decide whether a no-network dialog can be shown.
     */
    private com.bridetra.platform.ui.DKContainerActivity userCenter;

    /** The open user-centre activity, or null. */
    public com.bridetra.platform.ui.DKContainerActivity getUserCenter() {
        return userCenter;
    }

    public void setUserCenter(com.bridetra.platform.ui.DKContainerActivity activity) {
        userCenter = activity;
    }

    /** Starts the floating toolbar with the menu the platform sent for this user. */
    public static void startSuspensionView(ArrayList menuList) {
        // getContext() is null until SdkContext.init has run, so this must only be called after
        // init.
        Context context = SdkContext.getInstance().getContext();
        Intent intent = new Intent(context, DKSuspensionService.class);
        intent.putStringArrayListExtra(DKSuspensionService.EXTRA_MENUS, menuList);
        context.startService(intent);
        // The application service is started next to the toolbar service; starting a service that
        // is already running only delivers the new intent to it.
        context.startService(new Intent(context, DKApplicationService.class));
    }

    /** Switch account from the floating toolbar: logs out, then the game is told (2006). */
    public static void switchAccount() {
        UserSessionManager.getInstance().logout(SdkContext.getInstance().getContext(), new LogoutCallback());
    }
}
