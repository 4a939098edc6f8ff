/*
 * Registers itself as the platform's user centre for its whole life, builds its one view from the
 * starting Intent and listens for package installs. A user-centre event may swap the view for a
 * web page, after which refresh has nothing to reload.
 */
package com.bridetra.platform.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.bridetra.platform.SdkContext;

import unnamed.PackageAddedReceiver;

/**
 * The platform's own screen: shows one user-centre view, chosen by the int extra EXTRA_VIEW of
 * the starting Intent (one of the VIEW_* values below; see createView), and tells it when the
 * helper app gets installed.
 *
 *     Intent intent = new Intent(context, DKContainerActivity.class);
 *     intent.putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_GIFTS);
 */
public class DKContainerActivity extends Activity {
    public static final String EXTRA_VIEW = "dk_view";
    /** Gifts and the helper download: GiftsView. */
    public static final int VIEW_GIFTS = 1;
    /** Message centre: MessageCenterView. */
    public static final int VIEW_MESSAGES = 2;
    /** Customer service: FAQ, ask a question (QuestionFormView), my questions, in tabs. */
    public static final int VIEW_SERVICE = 3;
    /** The user centre: profile, account security, my cards, points and the number box. */
    public static final int VIEW_USER = 10;

    /**
     * The view last passed to setView; null when EXTRA_VIEW held an unknown value.
     */
    private View currentView;
    /**
     * Set only by updateUser.
     */
    private String userId;
    private PackageAddedReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done first, so the platform sees this activity as user centre while the view is built
        // and for as long as it lives.
        SdkContext.getInstance().getPlatform().setUserCenter(this);
        // An Intent without the extra yields 0, which matches no VIEW_* value and leaves the
        // screen without content.
        setView(createView(getIntent().getIntExtra(EXTRA_VIEW, 0)));
        receiver = new PackageAddedReceiver(this, null);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // no install.
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);
    }

    /** The view for an EXTRA_VIEW value; null for an unknown one. */
    private View createView(int which) {
        switch (which) {
            case VIEW_USER:
                return new com.bridetra.platform.view.user.UserConstants(this);
            case VIEW_GIFTS:
                return new com.bridetra.platform.view.menu.GiftsView(this);
            case VIEW_MESSAGES:
                return new com.bridetra.platform.view.menu.MessageCenterView(this);
            case VIEW_SERVICE:
                return new com.bridetra.platform.view.menu.ServiceView(this);
            default:
                return null;
        }
    }

    /** Shows view in place of the current one. */
    public void setView(View view) {
        currentView = view;
        // A null view keeps whatever content is shown but still becomes currentView, so refresh
        // then does nothing.
        if (view != null) {
            setContentView(view);
        }
    }

    /** The user centre now shows userId's account (extra: nothing more is kept). */
    public void updateUser(String userId, Object extra) {
        this.userId = userId;
    }

    /** A user-centre event: ET_GOExtendview shows the page at url titled title (data unused). */
    public void onEvent(String url, com.bridetra.platform.c.ContainerEvent event, Object data, String title) {
        if (event == com.bridetra.platform.c.ContainerEvent.ET_GOExtendview) {
            // The page replaces the current view, so refresh stops reaching the user centre until
            // another setView.
            android.webkit.WebView page = new android.webkit.WebView(this);
            page.loadUrl(url);
            setTitle(title);
            setView(page);
        }
    }

    /** Reloads the user centre's profile. */
    public void refresh() {
        // Once onEvent has put a web page in, currentView is no UserConstants and the reload is
        // skipped.
        if (currentView instanceof com.bridetra.platform.view.user.UserConstants) {
            com.bridetra.platform.view.user.UserConstants.refresh((com.bridetra.platform.view.user.UserConstants) currentView);
        }
    }

    public static View getCurrentView(DKContainerActivity activity) {
        return activity.currentView;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; Android throws on unregistering a receiver that
        // is not registered.
        unregisterReceiver(receiver);
        // Cleared only while this activity is still the user centre, so a newer one that
        // registered after it stays in place.
        if (SdkContext.getInstance().getPlatform().getUserCenter() == this) {
            SdkContext.getInstance().getPlatform().setUserCenter(null);
        }
        super.onDestroy();
    }
}
