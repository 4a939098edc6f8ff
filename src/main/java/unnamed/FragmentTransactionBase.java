/*
 * Abstract fragment transaction: add, remove and show return the transaction for chaining, and
 * commit or commitAllowingStateLoss end it, returning an int.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentTransactionBase {

    public abstract int commit();

    public abstract FragmentTransactionBase add(int i, Fragment fragment, String tag);

    public abstract FragmentTransactionBase remove(Fragment fragment);

    public abstract int commitAllowingStateLoss();

    public abstract FragmentTransactionBase show(Fragment fragment);
}
