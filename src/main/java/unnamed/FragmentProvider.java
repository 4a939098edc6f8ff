/*
 * Abstract source of fragments by tag, a transaction spec and a visibility flag.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentProvider {
	public abstract Fragment getFragment(String tag);
	public abstract FragmentTransactionBase getFragmentSpec();
	public abstract boolean isVisible();
}
