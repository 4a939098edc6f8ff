/*
 * Adapts a support FragmentActivity to FragmentProvider. Fragments are looked up by tag in its
 * support fragment manager. Transactions are exposed through a FragmentTransactionBase that
 * forwards each call to one real transaction, and its builder methods return the same wrapper so
 * calls chain. Nothing takes effect until one of the commit methods runs.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * Serves the fragments of a FragmentActivity; each getFragmentSpec() starts a new transaction of
 * its fragment manager.
 */
public class ActivityFragmentProvider extends FragmentProvider {
    final FragmentActivity activity;

    public ActivityFragmentProvider(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Fragment getFragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public FragmentTransactionBase getFragmentSpec() {
        // A FragmentTransaction may be committed only once, so each wrapper serves one batch; call
        // getFragmentSpec() again for the next.
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        return new FragmentTransactionBase() {
            @Override
            public int commit() {
                return transaction.commit();
            }

            @Override
            public FragmentTransactionBase add(int i, Fragment fragment, String tag) {
                transaction.add(i, fragment, tag);
                return this;
            }

            @Override
            public FragmentTransactionBase remove(Fragment fragment) {
                transaction.remove(fragment);
                return this;
            }

            @Override
            public int commitAllowingStateLoss() {
                // Allowed after the activity has saved its state, but this change is lost if that
                // state is later restored.
                return transaction.commitAllowingStateLoss();
            }

            @Override
            public FragmentTransactionBase show(Fragment fragment) {
                transaction.show(fragment);
                return this;
            }
        };
    }

    /**
     * True while the activity's window is on screen.
     */
    @Override
    public boolean isVisible() {
        return activity.getWindow().getDecorView().isShown();
    }
}
